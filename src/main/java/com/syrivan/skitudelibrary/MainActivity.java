/*
 * Starts the app in a container built in code and, when launched with a "track_id" extra, fetches
 * that track, stores it in Globalvariables and shows TrackDetailView with all launch extras as its
 * arguments. loadResortAndOpenMenuResort swaps a ResortMenu into the same container; both screens
 * are pushed onto the back stack.
 */
package com.syrivan.skitudelibrary;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.skitudeapi.models.TrackResponseAllOfObject;
import com.syrivan.skitudelibrary.apiskitude.Tracks;
import com.syrivan.skitudelibrary.appmenu.ResortMenu;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView;

/**
 * The start: with a "track_id" extra it opens that track's detail, the extras as its arguments.
 */
public class MainActivity extends SkitudeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before any screen opens so fragments see the build's purchase setting.
        Globalvariables.setInAppPurchase(getResources().getBoolean(R.bool.in_app_purchase));
        FrameLayout container = new FrameLayout(this);
        // Every fragment transaction here targets this id, and it lets the FragmentManager restore
        // fragments into the container.
        container.setId(R.id.main_container);
        setContentView(container);
        String trackId = getIntent().getStringExtra("track_id");
        // On recreation the restored back stack already holds the detail, so the track is fetched
        // only on a fresh start.
        if (savedInstanceState == null && trackId != null)
            openTrack(trackId, getIntent().getExtras());
    }

    /**
     * Reads the track into Globalvariables, then opens its detail (without it if unprocessed).
     */
    public void openTrack(String trackId, Bundle args) {
        Globalvariables.setPrivacyPhotoHasChanged(false);
        Tracks.get(this, trackId, new Tracks.TrackListener() {
            @Override
            public void onComplete(TrackResponseAllOfObject track) {
                // Tracks calls back on a worker thread, so the fragment work moves to the UI
                // thread; on error the detail still opens, with a null track.
                runOnUiThread(() -> show(track, args));
            }

            @Override
            public void onError(String error) {
                runOnUiThread(() -> show(null, args));
            }
        });
    }

    private void show(TrackResponseAllOfObject track, Bundle args) {
        Globalvariables.setObject(track);
        TrackDetailView detail = new TrackDetailView();
        detail.setArguments(args);
        // Allowing state loss keeps a late response, arriving after the activity saved its state,
        // from throwing.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, detail).addToBackStack(null).commitAllowingStateLoss();
    }

    public void loadResortAndOpenMenuResort(int resortId, String resortUuid, String resortName) {
        Bundle args = new Bundle();
        args.putInt("resort_id", resortId);
        args.putString("title", resortName);
        ResortMenu menu = new ResortMenu();
        menu.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, menu).addToBackStack(null).commit();
    }
}
