package com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor;

import com.skitudeapi.models.TrackResponseAllOfObject;
import com.skitudeapi.models.TrackResponseAllOfObjectBounds;

/**
 * One run (tram) of a track, as the track detail shows it on its own.
 */
public class TramItem {
    private final TrackResponseAllOfObject.Run run;
    private final int position;

    public TramItem(TrackResponseAllOfObject.Run run, int position) {
        this.run = run;
        this.position = position;
    }

    public TrackResponseAllOfObject.Run getRun() {
        return run;
    }

    public int getPosition() {
        return position;
    }

    public TrackResponseAllOfObjectBounds getBounds() {
        return run.getBounds();
    }

    public TrackResponseAllOfObject.Summary[] getDistanceSummary() {
        return run.getDistanceSummary();
    }

    /**
     * The run's path on the server, as KML.
     */
    public String getKmlUrl() {
        return run.getKmlUrl();
    }
}
