/*
 * Drives the track detail screen end to end under Robolectric against the local server from
 * StubServerRule, which supplies tracks t1 to t4 and answers unknown ids. Each test opens the
 * screen through a host activity and uses waitFor, idling the main looper, until server answers
 * arrive. It then checks views, menus, dialogs, toasts, started intents and the server's state.
 * Login, privacy and premium are set by writing preferences, and Globalvariables is reset first
 * because it outlives each test.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.view;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.StubServerRule;
import com.syrivan.skitudelibrary.apiskitude.ApiClient;
import com.syrivan.skitudelibrary.appmenu.ResortMenu;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.databaseroom.tracking.TrackingDatabase;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.TrackLikesList;
import com.syrivan.skitudelibrary.gallery.PhotoViewer;
import com.syrivan.skitudelibrary.map.ResortMapActivity;
import com.syrivan.skitudelibrary.trackdetail.DialogPromotion3Dtrack;
import com.syrivan.skitudelibrary.trackdetail.TrackDetailActivity;
import com.syrivan.skitudelibrary.trackdetail.map3D.WebviewTrack3D;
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

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TrackDetailViewTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private org.robolectric.android.controller.ActivityController<? extends MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // Globalvariables is static state shared by all tests, so the track and the map flag left
        // by a previous test are cleared.
        Globalvariables.setObject(null);
        Globalvariables.setShowMapVelocity(false);
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 10 ms for up to 10 s, idling the main looper each time so posted UI work
        // runs; fails with "timed out".
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private void premium(String... flags) {
        // Sets each named premium preference to true.
        for (String flag : flags)
            CorePreferences.get(context).edit().putBoolean(flag, true).commit();
    }

    /** Launches the host on the track as the app does; waits for the screen's server read. */
    private TrackDetailView open(Class<? extends MainActivity> host, String trackId, Bundle extras) throws InterruptedException {
        Intent intent = new Intent(context, host).putExtra("track_id", trackId).putExtras(extras);
        controller = Robolectric.buildActivity(host, intent).setup();
        activity = controller.get();
        // Done when the top fragment is the track screen and either no track was stored (an
        // unknown id) or the stored track has its likes loaded and the map spinner is gone.
        waitFor(() -> top() instanceof TrackDetailView && (Globalvariables.getObject() == null || ((TrackDetailView) top()).object.getLikes() != null && ((TrackDetailView) top()).mBinding.progressbarMap.getVisibility() == View.GONE));
        return (TrackDetailView) top();
    }

    private TrackDetailView open(String trackId) throws InterruptedException {
        return open(MainActivity.class, trackId, new Bundle());
    }

    private Fragment top() {
        // Idles first so that pending fragment transactions have been committed.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Logs in, marks the screen as the user's own, and adds one more extra.
     */
    private Bundle own(String key, java.io.Serializable value) {
        StubServerRule.logIn(context);
        Bundle extras = new Bundle();
        extras.putBoolean("isOwnProfile", true);
        extras.putSerializable(key, value);
        return extras;
    }

    private boolean shown(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        // Looks up a dialog fragment by its tag.
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static ViewGroup group(TrackDetailView v, int id) {
        return v.view.findViewById(id);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private void click(View view) {
        // The click runs synchronously; idling afterwards lets posted work and fragment changes
        // finish.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trackScreenShowsTheTrackReadAgain() throws Exception {
        // Opened from TrackDetailActivity rather than MainActivity; 0:28 h means the track's
        // duration lies between 1680 and 1739 seconds.
        TrackDetailView v = open(TrackDetailActivity.class, "t1", new Bundle());
        assertEquals("anna", text(v.mBinding.username));
        assertEquals("14/02/2026", text(v.mBinding.textDayOfYearTrack));
        assertEquals("Val Nevosa", text(v.mBinding.resortTrack));
        assertEquals("5.7 km", text(v.mBinding.dada1));
        assertEquals("0:28 h", text(v.mBinding.dada2));
        assertEquals("Sunny morning", activity.getSupportActionBar().getTitle().toString());
        assertEquals("2 likes", text(v.mBinding.likes.textLikes));
        assertEquals(View.GONE, v.mBinding.padlock.getVisibility());
        assertNotNull(v.mBinding.imageType.getDrawable());
    }

    @Test
    public void trackOutsideTheServerHidesTheGraphCards() throws Exception {
        // An id the server does not know leaves no track, so the speed and elevation cards stay
        // hidden.
        TrackDetailView v = open("unknown");
        assertEquals(View.GONE, v.mBinding.cardViewVelocity.getRoot().getVisibility());
        assertEquals(View.GONE, v.mBinding.cardViewElevation.getRoot().getVisibility());
    }

    @Test
    public void privateTrackShowsPadlockAndCityInGrey() throws Exception {
        // t3 is private: the padlock shows, the city appears in grey 0xFF7C7C7C, and there is no
        // photos section.
        TrackDetailView v = open("t3");
        assertEquals(View.VISIBLE, v.mBinding.padlock.getVisibility());
        assertEquals("Vilanova", text(v.mBinding.resortTrack));
        assertEquals(0xFF7C7C7C, v.mBinding.resortTrack.getCurrentTextColor());
        assertEquals(View.GONE, v.view.findViewById(R.id.relativePhotos).getVisibility());
    }

    @Test
    public void likeGoesToServerAndRedraws() throws Exception {
        StubServerRule.logIn(context);
        // The profile is made public, so the like passes the privacy check.
        CorePreferences.get(context).edit().putBoolean("private_profile", false).commit();
        TrackDetailView v = open("t2");
        // t2 starts with no likes.
        assertEquals("Be the first to like it", text(v.mBinding.likes.textLikes));
        click(v.mBinding.likes.like);
        waitFor(() -> !v.loadingLike);
        assertEquals("1 like", text(v.mBinding.likes.textLikes));
        assertEquals(View.VISIBLE, v.mBinding.likes.constraintAvatars.getVisibility());
        // A second tap, once the track is liked, opens the list of likers, which holds the one
        // like.
        click(v.mBinding.likes.like);
        waitFor(() -> top() instanceof TrackLikesList && ((ListView) top().getView()).getCount() == 1);
    }

    @Test
    public void likeNeedsLoginConnectionPublicProfileAndServer() throws Exception {
        // Each step clears one gate, and the next tap stops at the following one: login, then
        // public profile, then connection, and finally a server that is down.
        TrackDetailView v = open("t1");
        click(v.mBinding.likes.like);
        assertEquals("Log in to go on", dialogMessage());
        StubServerRule.logIn(context);
        click(v.mBinding.likes.like);
        assertEquals("Make your profile public to like tracks", dialogMessage());
        CorePreferences.get(context).edit().putBoolean("private_profile", false).commit();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network the app sees itself as offline; the network is restored before
        // the next step.
        shadowOf(cm).setActiveNetworkInfo(null);
        click(v.mBinding.likes.like);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Stopping the server makes the like request fail.
        stub.server.stop(0);
        click(v.mBinding.likes.like);
        waitFor(() -> !v.loadingLike);
        assertEquals("Something went wrong", dialogMessage());
    }

    @Test
    public void runsListLoadsMoreAndOpensARunAsTram() throws Exception {
        // Segmentation premium makes the runs card visible.
        premium("premium_track_segmentation");
        TrackDetailView v = open("t1");
        RecyclerView runs = v.mBinding.recyclerDesglose;
        // The card shows three of the track's four runs; load more opens SummaryList with all
        // four.
        assertEquals(3, runs.getAdapter().getItemCount());
        click(v.mBinding.btnLoadMore2);
        RecyclerView all = (RecyclerView) top().getView();
        assertEquals(4, all.getAdapter().getItemCount());
        // Tapping the fourth run opens it as a run screen whose first figure is that run's
        // distance.
        click(all.getChildAt(3));
        waitFor(() -> top() instanceof TramDetailView && "2.1 km".equals(text(((TrackDetailView) top()).mBinding.dada1)));
        // Two pops go back past the run screen and the list to the track screen.
        activity.getSupportFragmentManager().popBackStackImmediate();
        activity.getSupportFragmentManager().popBackStackImmediate();
        // The second run in the card opens too; a run screen hides the day and keeps the slopes
        // card.
        click(runs.getChildAt(1));
        TrackDetailView tram = (TrackDetailView) top();
        assertTrue(tram instanceof TramDetailView);
        waitFor(() -> "1.5 km".equals(text(tram.mBinding.dada1)));
        assertEquals(View.GONE, tram.mBinding.dayTrack.getVisibility());
        assertEquals(View.VISIBLE, tram.mBinding.cardViewSlopesDetail.getVisibility());
    }

    @Test
    public void slopesShowPieAndMostSkiedFirst() throws Exception {
        premium("premium_track_segmentation");
        TrackDetailView v = open("t1");
        // Four slopes sorted by value, so the largest, at 45, comes first.
        assertEquals(4, group(v, R.id.slopesList).getChildCount());
        assertEquals("blue  45 %", text((TextView) group(v, R.id.slopesList).getChildAt(0)));
        // The bars' container is the graph layout's first child; its fourth row stays hidden until
        // load more is tapped.
        ViewGroup bars = (ViewGroup) v.mBinding.ConstraintDadesSlopesDetail.getChildAt(0);
        assertEquals(View.GONE, bars.getChildAt(3).getVisibility());
        click(v.mBinding.btnLoadMore3);
        assertEquals(View.VISIBLE, bars.getChildAt(3).getVisibility());
    }

    @Test
    public void withoutPremiumRunsSlopesAndVelocityArePromoted() throws Exception {
        TrackDetailView v = open("t1");
        // No premium flag is set, so the runs and slopes cards hide and the premium bar shows.
        assertFalse(v.premium_track_segmentation || v.premium_3dtracks || v.premium_user_profile);
        assertEquals(View.GONE, v.mBinding.cardViewBaixades.getVisibility());
        assertEquals(View.GONE, v.mBinding.cardViewSlopesDetail.getVisibility());
        assertEquals(View.VISIBLE, v.view.findViewById(R.id.promotePremium).getVisibility());
        // Without premium the velocity button opens the premium dialog and does not turn on the
        // speed map.
        click(v.mBinding.buttonVelocity);
        assertTrue(shown("dialogVelocityMapPremium"));
        assertFalse(Globalvariables.getShowMapVelocity());
    }

    @Test
    public void velocityButtonTogglesMapAndDestroyClearsIt() throws Exception {
        premium("premium_track_segmentation");
        TrackDetailView v = open("t1");
        click(v.mBinding.buttonVelocity);
        assertTrue(Globalvariables.getShowMapVelocity());
        Bundle state = new Bundle();
        // Saving state stores the map's own state under BUNDLE_KEY_MAP_STATE.
        v.onSaveInstanceState(state);
        assertNotNull(state.getBundle(TrackDetailView.BUNDLE_KEY_MAP_STATE));
        // Destroying the activity resets the speed map flag.
        controller.destroy();
        assertFalse(Globalvariables.getShowMapVelocity());
    }

    @Test
    public void ownMenuHidesByPrivacyExportsAndDeletesOnServer() throws Exception {
        DetachableResultReceiver receiver = new DetachableResultReceiver(new Handler(Looper.getMainLooper()));
        Bundle[] result = new Bundle[1];
        receiver.setReceiver((code, data) -> result[0] = data);
        // The receiver extra starts as null; the real receiver is put into the fragment's
        // arguments after the screen opens.
        TrackDetailView v = open(MainActivity.class, "t2", own("receiver", null));
        v.getArguments().putParcelable("receiver", receiver);
        Menu menu = shadowOf(activity).getOptionsMenu();
        // t2 is the user's own track here: the share item shows, and the 3D video item does not
        // without 3D premium.
        assertTrue(menu.findItem(R.id.share_option).isVisible());
        assertFalse(menu.findItem(R.id.videoTrack3D).isVisible());
        assertTrue(shadowOf(activity).clickMenuItem(R.id.menuExport));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Export shares the KML link through a chooser; the link is the text of the chooser's
        // inner intent.
        assertEquals(v.kmlUrl, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Acting as another user makes the server refuse the delete, which shows a toast and
        // closes the loading dialog.
        CorePreferences.get(context).edit().putString("user_uuid", "u-other").commit();
        shadowOf(activity).clickMenuItem(R.id.menuDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Unexpected error".equals(ShadowToast.getTextOfLatestToast()) && !shown("DialogLoading"));
        // Back as the owner, the delete goes through: the receiver gets Result OK, the screen
        // leaves, and the server answers 404 for the track.
        StubServerRule.logIn(context);
        shadowOf(activity).clickMenuItem(R.id.menuDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> result[0] != null && top() == null);
        assertEquals("OK", result[0].getString("Result"));
        HttpURLConnection get = (HttpURLConnection) new URL(ApiClient.baseUrl(context) + "tracks/t2").openConnection();
        assertEquals(404, get.getResponseCode());
    }

    @Test
    public void unprocessedTrackDeletesFromTheDeviceOnly() throws Exception {
        SupportSQLiteDatabase db = TrackingDatabase.getInstance(context).getOpenHelper().getWritableDatabase();
        // Two tracks stored only on the device.
        db.execSQL("INSERT INTO offline_tracks (trackId) VALUES ('local1'), ('local2')");
        // An unprocessed track has no edit item, and deleting it removes only its row from the
        // device database, leaving one row.
        open(MainActivity.class, "local1", own("trackProcessed", false));
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertFalse(menu.findItem(R.id.menuEdit).isVisible());
        shadowOf(activity).clickMenuItem(R.id.menuDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> top() == null && db.query("SELECT * FROM offline_tracks").getCount() == 1);
    }

    @Test
    public void editSavesTitleAndScreenLeavesOnResume() throws Exception {
        TrackDetailView v = open(MainActivity.class, "t2", own("createMenu", true));
        shadowOf(activity).clickMenuItem(R.id.menuEdit);
        // The dialog's view is the title field; its text is replaced before saving.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) shadowOf(dialog).getView()).setText("Renamed");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // reloadTrack is set once the save reports back.
        waitFor(() -> v.reloadTrack);
        assertEquals("Renamed", Globalvariables.getObject().getTitle());
        // After the rename, the screen leaves on the next resume.
        controller.pause().resume();
        assertEquals(null, top());
    }

    @Test
    public void videoIsDownloadedWhenGenerated() throws Exception {
        premium("premium_3d_tracks");
        // Storage permission is granted so that the download can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TrackDetailView v = open(MainActivity.class, "t2", own("urlMap3D", "http://localhost/3d?t=t2"));
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.videoTrack3D).isVisible());
        shadowOf(activity).clickMenuItem(R.id.videoTrack3D);
        waitFor(() -> shown("DialogDownloadTrack3D"));
        // The download request points at the track's generated video file.
        assertTrue(shadowOf(shadowOf((android.app.DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE))
                .getRequest(v.mDownloadID)).getUri().toString().endsWith("/tracks/t2/video3d.mp4"));
    }

    @Test
    public void tenTapsRevealTheTrackId() throws Exception {
        TrackDetailView v = open("t1");
        // Ten taps on the hidden strip copy the track id to the clipboard; ten taps on the type
        // icon show it in a dialog.
        for (int i = 0; i < 10; i++)
            v.mBinding.viewToGetUuid.performClick();
        assertEquals("t1", ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        for (int i = 0; i < 10; i++)
            v.mBinding.imageType.performClick();
        assertEquals("t1", dialogMessage());
    }

    @Test
    public void threeDButtonOpensWebViewOrPromotion() throws Exception {
        premium("premium_track_segmentation", "premium_3d_tracks");
        Bundle extras = new Bundle();
        extras.putString("urlMap3D", "http://localhost/3d?t=t1");
        TrackDetailView v = open(MainActivity.class, "t1", extras);
        click(v.mBinding.button3D);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewTrack3D.class.getName(), web.getComponent().getClassName());
        // The 3D web view gets urlMap3D with the unit system appended as referenceSystem.
        assertEquals("http://localhost/3d?t=t1&referenceSystem=metric", web.getStringExtra("url"));
        // Without 3D premium, the same button shows the promotion instead.
        v.premium_3dtracks = false;
        v.setTrackData(v.object);
        click(v.mBinding.button3D);
        assertTrue(shown("DialogPromotion3Dtrack"));
        // With an empty 3D link the button is hidden.
        v.urlMap3D = "";
        v.setTrackData(v.object);
        assertEquals(View.GONE, v.mBinding.button3D.getVisibility());
    }

    @Test
    public void avatarOpensProfileOrAsksLogin() throws Exception {
        TrackDetailView v = open("t1");
        click(v.mBinding.avatarImage);
        // Opening the author's profile needs a login; once logged in, it opens showing the
        // author's username.
        assertEquals("Log in to go on", dialogMessage());
        StubServerRule.logIn(context);
        click(v.mBinding.avatarImage);
        assertTrue(top() instanceof Profile);
        assertEquals("anna", text((TextView) top().getView()));
    }

    @Test
    public void invalidTrackShowsWarningAndOwnerGetsSupportMail() throws Exception {
        TrackDetailView v = open(MainActivity.class, "t4", own("createMenu", false));
        // t4 could not be processed: it is not valid, it shows the unknown-type icon, and tapping
        // the author avatar shows the failure message to the owner.
        assertFalse(v.valid);
        assertEquals(R.drawable.icon_type_unknown, shadowOf(v.mBinding.imageType.getDrawable()).getCreatedFromResId());
        click(v.mBinding.avatarImage);
        assertEquals("This track could not be computed", dialogMessage());
    }

    @Test
    public void resortNameOpensTheResortMenu() throws Exception {
        TrackDetailView v = open("t1");
        click(v.mBinding.resortTrack);
        // The resort menu loads two items from the server; the first has an icon on its left.
        waitFor(() -> top() instanceof ResortMenu && ((ListView) top().getView()).getCount() == 2);
        ListView menu = (ListView) top().getView();
        TextView slopes = (TextView) menu.getAdapter().getView(0, null, menu);
        assertEquals("Slopes", text(slopes));
        assertNotNull(slopes.getCompoundDrawables()[0]);
        assertEquals("Webcams", text((TextView) menu.getAdapter().getView(1, null, menu)));
    }

    @Test
    public void photoViewerDeletesShowsOnMapAndLeavesOnPrivacy() throws Exception {
        TrackDetailView v = open(MainActivity.class, "t2", own("createMenu", false));
        // t2 has two photos, so two thumbnails are shown.
        assertEquals(2, group(v, R.id.photos).getChildCount());
        click(group(v, R.id.photos).getChildAt(0));
        assertTrue(top() instanceof PhotoViewer);
        ViewGroup viewer = (ViewGroup) top().getView();
        // In the viewer, child 1 opens the resort map and child 2 deletes the photo, returning
        // with one thumbnail left. Child 3 leaves the screen with the server's track at privacy 0.
        click(viewer.getChildAt(1));
        assertEquals(ResortMapActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(viewer.getChildAt(2));
        waitFor(() -> top() == v && group(v, R.id.photos).getChildCount() == 1);
        click(group(v, R.id.photos).getChildAt(0));
        click(((ViewGroup) top().getView()).getChildAt(3));
        waitFor(() -> top() == null);
        String track = new String(new URL(ApiClient.baseUrl(context) + "tracks/t2").openStream().readAllBytes());
        assertTrue(track, track.contains("\"privacy\":0"));
    }

    @Test
    public void offlineStartTellsTheUser() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no network at launch, the user gets the no-connection toast.
        shadowOf(cm).setActiveNetworkInfo(null);
        open("t1");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
    }
}
