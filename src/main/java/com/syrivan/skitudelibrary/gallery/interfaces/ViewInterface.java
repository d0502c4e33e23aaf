/*
 * Callbacks from the photo viewer to its host for deleting, showing on the map, privacy changes
 * and login.
 */
package com.syrivan.skitudelibrary.gallery.interfaces;

import com.syrivan.skitudelibrary.apptimeline.TimelineItem;

/**
 * What the photo viewer tells the screen that opened it.
 */
public interface ViewInterface {
    void onDeleteClick(int position);

    void showImageOnMap(TimelineItem photo);

    void privacyChanged(int oldPrivacy, int newPrivacy);

    void goToLoginWindow();
}
