/*
 * Holds one track photo with its position; the single image string serves both as a URI and as the
 * thumbnail address.
 */
package com.syrivan.skitudelibrary.apptimeline;

import android.net.Uri;

/**
 * A photo of a track: a local file not yet uploaded, or the server's image.
 */
public class TimelineItem {
    private final boolean local;
    private final String image;
    private final double lat;
    private final double lon;

    public TimelineItem(boolean local, String image, double lat, double lon) {
        this.local = local;
        this.image = image;
        this.lat = lat;
        this.lon = lon;
    }

    public boolean isLocal() {
        return local;
    }

    public Uri getImageUri() {
        // Parsed anew on every call.
        return Uri.parse(image);
    }

    public String getActivityThumbnail() {
        return image;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
