/*
 * Hosts a full-size Google map for the track or run held in Globalvariables, choosing between them
 * with the isTram argument. It builds the MapView in code and forwards lifecycle calls to it. When
 * the map is ready, it hands drawing to a MapPresenter with controls, tiles and centring enabled.
 * The presenter calls back into setMapCenterTo once the path has loaded.
 */
package com.syrivan.skitudelibrary.trackdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.skitudeapi.models.TrackResponseAllOfObjectBounds;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.map.interfaces.MapView;
import com.syrivan.skitudelibrary.map.presenter.MapPresenter;

/**
 * The track on show, or its selected run when "isTram" is set, on a full-size map.
 */
public class TrackDetailMap extends SkitudeFragment implements OnMapReadyCallback, MapView {
    private com.google.android.gms.maps.MapView mapView;
    private MapPresenter presenter;
    private boolean isTram;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // isTram is read before the map can be ready, because onMapReady and setMapCenterTo both
        // depend on it.
        isTram = requireArguments().getBoolean("isTram");
        mapView = new com.google.android.gms.maps.MapView(context);
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(this);
        return mapView;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the view rather than with the fragment, since onCreateView
        // builds a new MapView each time.
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Each ready map gets a new presenter, so no points carry over from an earlier view.
        presenter = new MapPresenter(this);
        presenter.carregarMapa(googleMap, true, true, activity);
        presenter.createTileProvider();
        if (isTram)
            presenter.showTramKmlPathOnMap(Globalvariables.getSelectedTram(), true, activity);
        else
            presenter.showKmlPathOnMap(Globalvariables.getObject(), true, activity);
    }

    @Override
    public void setMapCenterTo(double lat, double lon) {
        // The camera fits the shared object's stored south-west and north-east bounds, not the
        // given point, with 50 pixels of padding.
        TrackResponseAllOfObjectBounds bounds = isTram ? Globalvariables.getSelectedTram().getBounds() : Globalvariables.getObject().getBounds();
        presenter.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds(
                new LatLng(bounds.getSwLat(), bounds.getSwLon()), new LatLng(bounds.getNeLat(), bounds.getNeLon())), 50));
    }
}
