/*
 * Shows a photo in the top third of the screen and, below it, a map with a marker where the photo
 * was taken. The title, coordinates and photo URL come from the launching intent. The map view is
 * built in code, so the activity forwards its lifecycle calls to it.
 */
package com.syrivan.skitudelibrary.map;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syrivan.skitudelibrary.SkitudeActivity;

/**
 * A photo ("geophotoUrl") and the map where it was taken ("lat", "lon").
 */
public class ResortMapActivity extends SkitudeActivity {
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // Missing lat or lon extras default to 0, which puts the marker at 0,0.
        LatLng place = new LatLng(getIntent().getDoubleExtra("lat", 0), getIntent().getDoubleExtra("lon", 0));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        ImageView photo = new ImageView(this);
        layout.addView(photo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        mapView = new MapView(this);
        // Weights of 1 and 2 give the photo one third of the height and the map two thirds.
        layout.addView(mapView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 2));
        setContentView(layout);
        Glide.with(this).load(getIntent().getStringExtra("geophotoUrl")).into(photo);
        // The MapView needs onCreate with the saved state before getMapAsync. The lambda runs once
        // the map is ready, adds a marker titled like the screen, and zooms to level 15 on it.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(map -> {
            map.addMarker(new MarkerOptions().position(place).title(getTitle().toString()));
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 15));
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused and destroyed before the activity's super call, the reverse of
        // onResume.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }
}
