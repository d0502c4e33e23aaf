/*
 * Wraps one run of a track and hands out the parts a run screen needs: the run itself, its map
 * bounds, its distance summary for the slopes views and its KML link. Every getter reads straight
 * from the wrapped run.
 */
package com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor;

import com.skitudeapi.models.TrackResponseAllOfObject;
import com.skitudeapi.models.TrackResponseAllOfObjectBounds;

/**
 * One run (tram) of a track, as the track detail shows it on its own.
 */
public class TramItem {
    private final TrackResponseAllOfObject.Run run;

    public TramItem(TrackResponseAllOfObject.Run run) {
        this.run = run;
    }

    public TrackResponseAllOfObject.Run getRun() {
        return run;
    }

    public TrackResponseAllOfObjectBounds getBounds() {
        return run.getBounds();
    }

    public TrackResponseAllOfObject.Summary[] getDistanceSummary() {
        return run.getDistanceSummary();
    }

    public String getKmlUrl() {
        return run.getKmlUrl();
    }
}
