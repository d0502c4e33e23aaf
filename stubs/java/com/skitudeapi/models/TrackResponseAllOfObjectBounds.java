package com.skitudeapi.models;

/**
 * Stand-in for the API client's model of a track's bounds (outside code): called members only.
 */
public class TrackResponseAllOfObjectBounds {
    private Double swLat;
    private Double swLon;
    private Double neLat;
    private Double neLon;

    public Double getSwLat() {
        return swLat;
    }

    public Double getSwLon() {
        return swLon;
    }

    public Double getNeLat() {
        return neLat;
    }

    public Double getNeLon() {
        return neLon;
    }
}
