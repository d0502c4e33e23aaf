/*
 * Holds the fixed title and figure text for one row of the runs list. It is Serializable so a list
 * of rows can travel in a Bundle.
 */
package com.syrivan.skitudelibrary.trackdetail.summary;

import java.io.Serializable;

/**
 * One run of a track in the runs breakdown: its name and figures as shown.
 */
public class SummaryItem implements Serializable {
    private final String title;
    private final String data;

    public SummaryItem(String title, String data) {
        this.title = title;
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }
}
