package com.syrivan.skitudelibrary.tracker;

/**
 * Data of a recorded track.
 */
public class DataTrackItem {
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }
}
