/*
 * Declares the callbacks a track detail presenter makes on its screen. They pass the track to
 * draw, report the end of a server read, send one summary figure at a time, and hand over the runs
 * breakdown as a full list plus a shorter list for the card.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces;

import com.skitudeapi.models.TrackResponseAllOfObject;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;

import java.util.ArrayList;

/**
 * What the track detail's presenter tells its screen.
 */
public interface ViewInterface {
    void setTrackData(TrackResponseAllOfObject track);

    void onFinishReadTrackFromServer();

    /**
     * Shows a summary figure; key names the label's string.
     */
    void setDadaSummary(String label, String data, int position, String key);

    /**
     * data: all the runs; dataAll: the runs the card lists.
     */
    void getDesglosePorBajadas(ArrayList<SummaryItem> data, ArrayList<SummaryItem> dataAll);
}
