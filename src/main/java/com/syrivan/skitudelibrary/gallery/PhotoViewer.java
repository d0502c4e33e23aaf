/*
 * Shows one photo full-width above a column of buttons and hands every action back to the
 * ViewInterface that opened it. newInstance stores the listener, photo, list position and
 * ownership flag in fields, so it must be used before the view is created. The delete and privacy
 * buttons appear only when own is true. Both check login first and send the user to the login
 * window otherwise. Privacy changes go through Tracks and report the old and new values to the
 * listener.
 */
package com.syrivan.skitudelibrary.gallery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.skitudeapi.models.TrackResponseAllOfObject;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.Tracks;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface;

/**
 * A track's photo: show it on the map; on one's own track, delete it or change its privacy.
 */
public class PhotoViewer extends SkitudeFragment {
    private ViewInterface listener;
    private TimelineItem photo;
    private int position;
    private boolean own;

    public static PhotoViewer newInstance(ViewInterface listener, TimelineItem photo, int position, boolean own) {
        PhotoViewer viewer = new PhotoViewer();
        viewer.listener = listener;
        viewer.photo = photo;
        viewer.position = position;
        viewer.own = own;
        return viewer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView image = new ImageView(context);
        // Height 0 with weight 1 lets the image take all the space the buttons leave.
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // A local photo loads from its image URI and a remote one from its activity thumbnail.
        Glide.with(this).load(photo.isLocal() ? photo.getImageUri() : photo.getActivityThumbnail()).into(image);
        addButton(layout, R.string.LB_VIEW_ON_MAP, v -> listener.showImageOnMap(photo));
        if (own) {
            addButton(layout, R.string.LAB_DELETE, v -> ifLogged(() -> listener.onDeleteClick(position)));
            addButton(layout, R.string.LAB_PRIVACY, v -> ifLogged(this::switchPrivacy));
        }
        return layout;
    }

    private void switchPrivacy() {
        TrackResponseAllOfObject track = Globalvariables.getObject();
        // position indexes both the photo list of the shared track object and the API call, so it
        // must match the photo's place in that track.
        int privacy = track.getPhotos().get(position).getPrivacy();
        // Toggles between 2 and 0. A photo at 2 becomes 0, and any other value, such as 0 or 1,
        // becomes 2.
        int newPrivacy = privacy == 2 ? 0 : 2;
        Tracks.setPhotoPrivacy(context, track.getUuid(), position, newPrivacy, new Tracks.DeleteTrackListener() {
            @Override
            public void onComplete() {
                // The shared flag is set before the listener hears of the change. Unlike the error
                // toast, the listener call is not posted to the UI thread.
                Globalvariables.setPrivacyPhotoHasChanged(true);
                listener.privacyChanged(privacy, newPrivacy);
            }

            @Override
            public void onError() {
                activity.runOnUiThread(() -> Toast.makeText(context, R.string.MSG_ALERT_UNEXPECTED, Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void addButton(LinearLayout layout, int text, View.OnClickListener onClick) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(onClick);
        layout.addView(button);
    }

    /**
     * Runs the action only when CorePreferences reports a logged-in user; otherwise the listener
     * is asked to open the login window.
     */
    private void ifLogged(Runnable action) {
        CorePreferences.islogged(activity, logged -> {
            if (logged)
                action.run();
            else
                listener.goToLoginWindow();
        });
    }
}
