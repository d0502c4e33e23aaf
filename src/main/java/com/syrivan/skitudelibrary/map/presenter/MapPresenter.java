/*
 * Loads a track's or run's path from a KML file and draws it on a Google map as a chain of
 * two-point polylines, one per segment. carregarMapa must run first, because it stores the map and
 * activity that drawing, tiles and colours use. loadPath downloads and parses on a background
 * thread, then on the UI thread replaces the shared points and speeds, redraws, and may ask the
 * MapView to centre. The velocity flag set by loadVelocityMap picks between the accent colour and
 * speed bands. Drawn polylines are kept so each redraw can remove the previous ones first.
 */
package com.syrivan.skitudelibrary.map.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;
import com.google.android.gms.maps.model.UrlTileProvider;
import com.skitudeapi.models.TrackResponseAllOfObject;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.map.interfaces.MapView;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Draws a track or run's path, read from its KML, on a Google map, plain or coloured by speed.
 */
public class MapPresenter {
    /**
     * DOTALL lets the lazy group span line breaks. Only the first coordinates block in the file is
     * used.
     */
    private static final Pattern COORDINATES = Pattern.compile("<coordinates>(.*?)</coordinates>", Pattern.DOTALL);
    private final MapView view;
    private GoogleMap map;
    private Activity activity;
    /**
     * points and speeds are parallel lists, matched by index, and are changed only on the UI
     * thread inside loadPath.
     */
    private final List<LatLng> points = new ArrayList<>();
    private final List<Double> speeds = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();
    private boolean velocity;

    public MapPresenter(MapView view) {
        this.view = view;
    }

    /**
     * Must be called before drawing or createTileProvider, which uses map and activity directly.
     */
    public void carregarMapa(GoogleMap googleMap, boolean myLocation, boolean zoomControls, Activity activity) {
        this.map = googleMap;
        this.activity = activity;
        map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        map.getUiSettings().setZoomControlsEnabled(zoomControls);
        map.getUiSettings().setMyLocationButtonEnabled(myLocation);
    }

    public GoogleMap getMap() {
        return map;
    }

    /**
     * Draws the path: on the velocity map green under 20 km/h, orange under 40, red above.
     */
    public void drawMapLines() {
        // Returns quietly before carregarMapa has run. Old lines are removed first so a redraw
        // never stacks a new path on the previous one.
        if (map == null)
            return;
        for (Polyline line : lines)
            line.remove();
        lines.clear();
        // Segment i joins points i-1 and i and takes the speed of its end point, so the first
        // speed is never used and fewer than two points draw nothing. For example, a speed of 35
        // gives orange and exactly 40 gives red.
        for (int i = 1; i < points.size(); i++) {
            double speed = speeds.get(i);
            int color = !velocity ? AppColors.getInstance(activity).getAccent_color()
                    : speed < 20 ? Color.rgb(67, 160, 71) : speed < 40 ? Color.rgb(251, 140, 0) : Color.rgb(229, 57, 53);
            lines.add(map.addPolyline(new PolylineOptions().add(points.get(i - 1), points.get(i)).color(color).width(8)));
        }
    }

    /**
     * Lays the piste map's tiles (setting tiles_url) over the map.
     */
    public void createTileProvider() {
        // tiles_url is a format string taking zoom, x and y in that order, and Locale.ROOT keeps
        // the digits ASCII. A URL that fails to build returns null, which leaves that tile blank.
        String tilesUrl = activity.getString(R.string.tiles_url);
        map.addTileOverlay(new TileOverlayOptions().tileProvider(new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    return new URL(String.format(java.util.Locale.ROOT, tilesUrl, zoom, x, y));
                } catch (Exception e) {
                    return null;
                }
            }
        }));
    }

    /**
     * A null track or a null KML URL draws nothing and keeps any points already loaded.
     */
    public void showKmlPathOnMap(TrackResponseAllOfObject track, boolean center, Activity activity) {
        if (track != null)
            loadPath(track.getKmlUrl(), center, activity, null);
    }

    public void showTramKmlPathOnMap(TramItem tram, boolean center, Activity activity) {
        if (tram != null)
            loadPath(tram.getKmlUrl(), center, activity, null);
    }

    public void moveCamera(CameraUpdate cameraUpdate) {
        if (map != null)
            map.moveCamera(cameraUpdate);
    }

    /**
     * Draws the velocity map while the shared flag is set (segmentation premium, processed track
     * only), the plain path otherwise, and shows it on the button.
     */
    public void loadVelocityMap(boolean segmentationPremium, boolean promote, boolean processed, boolean isTram,
                                ImageView button, TramItem tram, TrackResponseAllOfObject track, boolean center,
                                Activity activity, View view, ProgressBar progressBar) {
        // Velocity colouring needs all three conditions at once.
        velocity = segmentationPremium && processed && Globalvariables.getShowMapVelocity();
        int accent = AppColors.getInstance(activity).getAccent_color();
        // The button inverts with the mode: a white icon on the accent colour when velocity is on,
        // and an accent icon on white when it is off.
        button.setColorFilter(velocity ? Color.WHITE : accent, android.graphics.PorterDuff.Mode.SRC_IN);
        button.setBackgroundColor(velocity ? accent : Color.WHITE);
        // Points already loaded are only recoloured. Otherwise the run's KML is used when isTram
        // is set and a run is given, else the track's; with neither, nothing loads.
        if (!points.isEmpty()) {
            drawMapLines();
        } else {
            loadPath(isTram && tram != null ? tram.getKmlUrl() : track != null ? track.getKmlUrl() : null, center, activity, progressBar);
        }
    }

    /**
     * Reads the KML off the main thread: each point is "lon,lat,speed".
     */
    private void loadPath(String kmlUrl, boolean center, Activity activity, ProgressBar progressBar) {
        if (kmlUrl == null)
            return;
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        new Thread(() -> {
            // Points are collected in a local list, so a failure partway keeps what was read
            // before it. The UI step still runs afterwards, so a network error gives an empty path
            // that clears the old one.
            List<double[]> read = new ArrayList<>();
            try (InputStream in = new URL(kmlUrl).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                // The \A delimiter makes next() return the whole stream as one string.
                Matcher m = COORDINATES.matcher(scanner.useDelimiter("\\A").next());
                if (m.find()) {
                    for (String point : m.group(1).trim().split("\\s+")) {
                        String[] v = point.split(",");
                        // Each point is ordered longitude first, so index 1 is latitude, and a
                        // missing third value counts as speed 0. For example, "2.5,42.1,18"
                        // becomes lat 42.1, lon 2.5, speed 18.
                        read.add(new double[]{Double.parseDouble(v[1]), Double.parseDouble(v[0]), v.length > 2 ? Double.parseDouble(v[2]) : 0});
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.runOnUiThread(() -> {
                points.clear();
                speeds.clear();
                for (double[] p : read) {
                    points.add(new LatLng(p[0], p[1]));
                    speeds.add(p[2]);
                }
                if (progressBar != null)
                    progressBar.setVisibility(View.GONE);
                drawMapLines();
                // Centring is requested only when center was asked for and at least one point was
                // read.
                if (center && !points.isEmpty())
                    view.setMapCenterTo(points.get(0).latitude, points.get(0).longitude);
            });
        }).start();
    }
}
