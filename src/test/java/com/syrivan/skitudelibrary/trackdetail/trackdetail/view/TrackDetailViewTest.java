package com.syrivan.skitudelibrary.trackdetail.trackdetail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.StubServerRule;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.appmenu.ResortMenu;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.TrackLikesList;
import com.syrivan.skitudelibrary.gallery.PhotoViewer;
import com.syrivan.skitudelibrary.map.ResortMapActivity;
import com.syrivan.skitudelibrary.trackdetail.DialogPromotion3Dtrack;
import com.syrivan.skitudelibrary.trackdetail.DialogVelocityMapPremium;
import com.syrivan.skitudelibrary.trackdetail.TrackDetailActivity;
import com.syrivan.skitudelibrary.trackdetail.map3D.WebviewTrack3D;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryList;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.view.TramDetailView;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TrackDetailViewTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private MainActivity activity;
    private TrackDetailView screen;

    @Before
    public void setUp() {
        Globalvariables.setObject(null);
        Globalvariables.setShowMapVelocity(false);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void premium(String... flags) {
        for (String flag : flags)
            CorePreferences.get(context).edit().putBoolean(flag, true).commit();
    }

    /** Launches the host on the track as the app does and waits for the screen's server read. */
    private TrackDetailView open(Class<? extends MainActivity> host, String trackId, Bundle extras) throws InterruptedException {
        Intent intent = new Intent(context, host).putExtra("track_id", trackId).putExtras(extras);
        activity = Robolectric.buildActivity(host, intent).setup().get();
        waitFor(() -> top() instanceof TrackDetailView && (Globalvariables.getObject() == null || ((TrackDetailView) top()).object.getLikes() != null && ((TrackDetailView) top()).mBinding.progressbarMap.getVisibility() == View.GONE));
        screen = (TrackDetailView) top();
        return screen;
    }

    private TrackDetailView open(String trackId) throws InterruptedException {
        return open(MainActivity.class, trackId, new Bundle());
    }

    private Fragment top() {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trackScreenShowsTheTrackReadAgain() throws Exception {
        TrackDetailView v = open(TrackDetailActivity.class, "t1", new Bundle());
        assertEquals("anna", v.mBinding.username.getText().toString());
        assertEquals("14/02/2026", v.mBinding.textDayOfYearTrack.getText().toString());
        assertEquals("Val Nevosa", v.mBinding.resortTrack.getText().toString());
        assertEquals("5.7 km", v.mBinding.dada1.getText().toString());
        assertEquals("0:28 h", v.mBinding.dada2.getText().toString());
        assertEquals("Distance", v.mBinding.labeldada1.getText().toString());
        assertEquals("5.7 km", v.distance_s);
        assertEquals("Sunny morning", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, v.mBinding.padlock.getVisibility());
        assertNotNull(v.mBinding.imageType.getDrawable());
    }

    @Test
    public void trackOutsideTheServerHidesTheGraphCards() throws Exception {
        TrackDetailView v = open("unknown");
        assertEquals(View.GONE, v.mBinding.cardViewVelocity.getRoot().getVisibility());
        assertEquals(View.GONE, v.mBinding.cardViewElevation.getRoot().getVisibility());
    }

    @Test
    public void privateTrackShowsPadlockAndCityInGrey() throws Exception {
        StubServerRule.logIn(context);
        TrackDetailView v = open("t3");
        assertEquals(View.VISIBLE, v.mBinding.padlock.getVisibility());
        assertEquals("Vilanova", v.mBinding.resortTrack.getText().toString());
        assertEquals(0xFF7C7C7C, v.mBinding.resortTrack.getCurrentTextColor());
    }

    @Test
    public void likeGoesToServerAndRedraws() throws Exception {
        StubServerRule.logIn(context);
        CorePreferences.get(context).edit().putBoolean("private_profile", false).commit();
        TrackDetailView v = open("t1");
        assertEquals("2 likes", v.mBinding.likes.textLikes.getText().toString());
        click(v.mBinding.likes.like);
        waitFor(() -> !v.loadingLike);
        assertEquals("3 likes", v.mBinding.likes.textLikes.getText().toString());
        assertEquals(View.VISIBLE, v.mBinding.likes.constraintAvatars.getVisibility());
        click(v.mBinding.likes.like);
        waitFor(() -> top() instanceof TrackLikesList && ((ListView) top().getView()).getCount() == 3);
    }

    @Test
    public void likeNeedsLoginConnectionPublicProfileAndServer() throws Exception {
        TrackDetailView v = open("t1");
        click(v.mBinding.likes.like);
        assertEquals("Log in to go on", dialogMessage());
        StubServerRule.logIn(context);
        click(v.mBinding.likes.like);
        assertEquals("Make your profile public to like tracks", dialogMessage());
        CorePreferences.get(context).edit().putBoolean("private_profile", false).commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        click(v.mBinding.likes.like);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        stub.server.stop(0);
        click(v.mBinding.likes.like);
        waitFor(() -> !v.loadingLike);
        assertEquals("Something went wrong", dialogMessage());
    }
}
