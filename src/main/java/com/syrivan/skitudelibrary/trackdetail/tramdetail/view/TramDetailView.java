/*
 * Marks the shared track detail screen as showing one run by setting isTram in the constructor,
 * before any lifecycle method runs.
 */
package com.syrivan.skitudelibrary.trackdetail.tramdetail.view;

import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView;

/**
 * The track detail on the run selected in Globalvariables.
 */
public class TramDetailView extends TrackDetailView {
    public TramDetailView() {
        isTram = true;
    }
}
