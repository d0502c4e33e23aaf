package com.syrivan.skitudelibrary.map.interfaces;

/**
 * A screen with a map that MapPresenter draws on.
 */
public interface MapView {
    /**
     * The path is drawn; the screen fits its camera, starting at the path's first point.
     */
    void setMapCenterTo(double lat, double lon);
}
