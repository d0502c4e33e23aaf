/*
 * Reuses the track detail presenter for one run, selected earlier into Globalvariables by
 * onSummaryClick. It reads nothing from the server: the track stored by the earlier read is drawn
 * again, but the summary figures and the slopes come from the selected run, and the photos section
 * is always hidden.
 */
package com.syrivan.skitudelibrary.trackdetail.tramdetail.presenter;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.skitudeapi.models.TrackResponseAllOfObject;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.ViewInterface;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter;

/**
 * The track detail of the selected run, from the track already read.
 */
public class TramDetailPresenter extends TrackDetailPresenter {

    public TramDetailPresenter(ViewInterface view, AppCompatActivity activity, boolean isTram, String trackId, boolean trackProcessed,
                               boolean isOwnProfile, String typeTrack, String city, String resortName, String urlMap3D,
                               String share3DUrl, TrackDetailBinding binding, DetachableResultReceiver receiver) {
        super(view, activity, isTram, trackId, trackProcessed, isOwnProfile, typeTrack, city, resortName, urlMap3D, share3DUrl, binding, receiver);
    }

    @Override
    public void readTrackFromServer() {
        // There is no server call here, so the options menu is not rebuilt and the photos are not
        // configured.
        TrackResponseAllOfObject track = Globalvariables.getObject();
        view.onFinishReadTrackFromServer();
        view.setTrackData(track);
        showSummary(track);
    }

    @Override
    protected void showSummary(TrackResponseAllOfObject track) {
        TrackResponseAllOfObject.Run run = Globalvariables.getSelectedTram().getRun();
        // Only three figures: setFigures skips the null vertical drop, so positions 0 to 2 are
        // filled.
        setFigures(run.getDistance(), run.getDuration(), run.getMaxSpeed(), null);
    }

    @Override
    public void configurePhotosSection() {
        // Hides the section without reading the track or its photos.
        binding.getRoot().findViewById(R.id.relativePhotos).setVisibility(View.GONE);
    }

    @Override
    protected TrackResponseAllOfObject.Summary[] slopes() {
        return Globalvariables.getSelectedTram().getDistanceSummary();
    }
}
