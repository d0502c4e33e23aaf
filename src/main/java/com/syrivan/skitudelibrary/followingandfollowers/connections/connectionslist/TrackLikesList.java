/*
 * Shows, as a plain list, the usernames of users who liked a track. The screen title and track id
 * come from the fragment arguments. The list starts empty and fills in when Tracks.likes calls
 * back.
 */
package com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.skitudeapi.models.TrackResponseAllOfObject;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.Tracks;

import java.util.List;

/**
 * The users who liked the track whose id comes as "uuid", titled by "title".
 */
public class TrackLikesList extends SkitudeFragment {
    private ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        activity.setTitle(requireArguments().getString("title"));
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        Tracks.likes(context, requireArguments().getString("uuid"), new Tracks.UsersListener() {
            @Override
            public void onComplete(List<TrackResponseAllOfObject.User> users) {
                // Adapter changes are posted to the UI thread because the callback is not assumed
                // to arrive there. Each add appends, so rows keep the order the server returned.
                activity.runOnUiThread(() -> {
                    for (TrackResponseAllOfObject.User user : users)
                        adapter.add(user.getUsername());
                });
            }

            // A failed request leaves the list empty and shows no message.
            @Override
            public void onError(String error) {
            }
        });
        return list;
    }
}
