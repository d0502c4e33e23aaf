/*
 * Keeps process-wide static state that one screen sets and another reads, so nothing here survives
 * the process being killed and every reader must cope with the defaults, false and null.
 */
package com.syrivan.skitudelibrary;

import com.skitudeapi.models.TrackResponseAllOfObject;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;

/**
 * State shared by the screens: the track on show, its selected run, the user's avatar, flags.
 */
public class Globalvariables {
    private static boolean inAppPurchase;
    /**
     * Set by MainActivity.show before the detail screen opens; it is null when the track request
     * failed.
     */
    private static TrackResponseAllOfObject object;
    private static TramItem selectedTram;
    /**
     * Cleared by MainActivity.openTrack each time a track is opened, so a change from an earlier
     * track never carries over.
     */
    private static boolean privacyPhotoChanged;
    private static boolean showMapVelocity;
    /**
     * Read by ApiClient for the X-Avatar header, which is left out while this is null.
     */
    private static String userAvatarUrl;

    /**
     * Whether this build sells premiums (bool in_app_purchase, set at start).
     */
    public static boolean hasInAppPurchase() {
        return inAppPurchase;
    }

    public static void setInAppPurchase(boolean inAppPurchase) {
        Globalvariables.inAppPurchase = inAppPurchase;
    }

    public static TrackResponseAllOfObject getObject() {
        return object;
    }

    public static void setObject(TrackResponseAllOfObject object) {
        Globalvariables.object = object;
    }

    public static TramItem getSelectedTram() {
        return selectedTram;
    }

    public static void setSelectedTram(TramItem selectedTram) {
        Globalvariables.selectedTram = selectedTram;
    }

    /**
     * Set when a photo's privacy changed: the track screen under the viewer then leaves.
     */
    public static boolean privacyPhotoHasChanged() {
        return privacyPhotoChanged;
    }

    public static void setPrivacyPhotoHasChanged(boolean changed) {
        privacyPhotoChanged = changed;
    }

    public static boolean getShowMapVelocity() {
        return showMapVelocity;
    }

    public static void setShowMapVelocity(boolean show) {
        showMapVelocity = show;
    }

    public static String getUserAvatarUrl() {
        return userAvatarUrl;
    }
}
