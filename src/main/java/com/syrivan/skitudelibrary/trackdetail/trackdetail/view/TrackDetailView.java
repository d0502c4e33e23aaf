/*
 * Shows the detail screen for one recorded track or, when isTram is set, one section of it. The
 * screen holds a map of the route, header data, likes, photos, per-run and per-slope breakdowns,
 * and menu actions to share, export, edit and delete. The fragment builds its view once and hands
 * the binding and a result receiver to a TrackDetailPresenter or TramDetailPresenter. The
 * presenter then fills the screen by calling back through methods such as setTrackData,
 * onFinishReadTrackFromServer, getDesglosePorBajadas and setDadaSummary. Track data starts as the
 * object held in Globalvariables and is replaced when the presenter delivers a loaded one. Each
 * fragment lifecycle call is forwarded to the embedded Google MapView, and a MapPresenter draws
 * the path once the map is ready.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.Tracks;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.CoreShare;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.LoadingDialog;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking;
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding;
import com.syrivan.skitudelibrary.followingandfollowers.connections.connectionslist.TrackLikesList;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.likes.Likes;
import com.syrivan.skitudelibrary.map.ResortMapActivity;
import com.syrivan.skitudelibrary.map.interfaces.MapView;
import com.syrivan.skitudelibrary.map.presenter.MapPresenter;
import com.syrivan.skitudelibrary.trackdetail.DialogPromotion3Dtrack;
import com.syrivan.skitudelibrary.trackdetail.DialogVelocityMapPremium;
import com.syrivan.skitudelibrary.trackdetail.TrackDetailActivity;
import com.syrivan.skitudelibrary.trackdetail.TrackDetailMap;
import com.syrivan.skitudelibrary.trackdetail.map3D.DialogDownloadTrack3D;
import com.syrivan.skitudelibrary.trackdetail.map3D.WebviewTrack3D;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryAdapter;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.ViewInterface;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.presenter.TramDetailPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.hypertrack.hyperlog.HyperLog;
import com.skitudeapi.models.TrackResponseAllOfObject;
import com.skitudeapi.models.TrackResponseAllOfObjectBounds;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements both ViewInterface types and MapView so that presenters can call back into this
 * fragment. As a DetachableResultReceiver.Receiver it also gets the results sent through
 * mReceiver, which arrive in onReceiveResult.
 */
public class TrackDetailView extends SkitudeFragment
        implements OnMapReadyCallback,
        DetachableResultReceiver.Receiver,
        ViewInterface,
        com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface,
        MapView {

    /**
     * Track shown on this screen. It starts as the object held in Globalvariables, read in
     * onCreate, and setTrackData replaces it. Several sections check it for null before reading
     * it.
     */
    protected TrackResponseAllOfObject object = null;

    protected Bundle savedState;

    protected com.google.android.gms.maps.MapView mapView;
    protected ProgressBar progressBar;

    protected String track_id;

    protected String city = "";
    protected String resortName;
    protected String type_track;
    protected boolean specificResort = false;
    /**
     * Whether the server has processed the track; defaults to true. Unprocessed tracks skip the
     * server read, likes, breakdowns and slope detail, get a reduced menu, and are deleted only
     * from the local database.
     */
    protected boolean trackProcessed = true;
    protected String kmlUrl;
    protected String shareUrl;
    protected String uuidResortTrack = "";

    /**
     * Privacy level from the track data. The share options treat 2 as public, and values below 2
     * show the padlock. It stays 0 until setTrackData runs, so a menu built earlier sees 0.
     */
    protected int privacity;

    protected View view;
    protected Typeface ubuntuRegular;

    protected String username = "";
    protected long timestamp;
    /**
     * Set when a result with request code 18 reports RESULT_OK. The next onResume then pops this
     * fragment instead of resuming the map.
     */
    protected boolean reloadTrack = false;
    protected Menu menu;

    protected String trackResortUuid;

    /**
     * Controla la creació de menú quan l'usuari accedeix al seu track
     **/
    protected boolean createMenu = true;

    /**
     * Id returned by the system download manager for the 3D video. onVideoDownloadComplete
     * compares each completion broadcast against it.
     */
    protected long mDownloadID;

    /**
     * Key under which the MapView's own state bundle is nested inside the fragment's saved state,
     * so that only that bundle is handed back to the map.
     */
    protected static final String BUNDLE_KEY_MAP_STATE = "mapData";

    protected TrackDetailPresenter presenter;
    protected TrackDetailBinding mBinding;
    protected MapPresenter mapPresenter;

    protected String title = "";
    /**
     * Whether the server marked the track as computable, updated in onFinishReadTrackFromServer.
     * When false, setTrackData shows a warning icon in place of the user's avatar.
     */
    protected boolean valid = true;
    protected int trackResortId;
    /**
     * Formatted distance text that setDadaSummary captures when it receives a distance key. It is
     * passed to the 3D viewer as an extra and stays empty until then.
     */
    protected String distance_s = "";
    protected boolean isOwnProfile = false;
    protected TramItem tram;
    protected ImageView padlock;
    protected String urlMap3D;
    protected String share3DUrl;
    /**
     * Each premium flag is true when either the user or the app holds that premium, as computed in
     * onCreate.
     */
    protected boolean premium_track_segmentation;
    protected boolean premium_3dtracks;
    protected boolean premium_user_profile;
    protected boolean promote_premium_module;

    protected Typeface ubuntuLight;

    protected ViewPager pager;

    /**
     * Tap counter for the hidden track-id dialog. The activity type icon and the warning avatar
     * both add to it, so taps on the two combine.
     */
    private AtomicInteger mCounter = new AtomicInteger();

    private Handler handler = new Handler();

    /**
     * Posted one second after each counted tap and cancelled by the next tap, so the count resets
     * only after a full second without taps. It resets by swapping in a new counter instead of
     * setting the old one to zero.
     */
    private Runnable mRunnable = () -> {
        mCounter = new AtomicInteger();
    };

    protected boolean isTram = false;
    protected String annotation;
    protected boolean loadingLike = false;
    protected boolean showMapVelocity = false;

    /**
     * The MapView must get each lifecycle callback from its host. This method and onCreateView,
     * onResume, onPause, onDestroy and onSaveInstanceState all forward the matching call when a
     * map exists.
     */
    @Override
    public final void onLowMemory() {
        if (mapView != null)    mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before delegating, so the flag is already in place while the base class runs its own
        // onCreate.
        this.checkConnectionQuality = true;
        super.onCreate(savedInstanceState);

        // The Handler is built on the thread running onCreate, so results sent through this
        // receiver are delivered there and end up in onReceiveResult. The receiver is handed to
        // the presenter in onCreateView.
        mReceiver = new DetachableResultReceiver(new Handler());
        mReceiver.setReceiver(this);

        //PREMIUMS
        premium_track_segmentation = CorePreferences.isPremiumTrackSegmentation(context) || CorePreferences.isAppPremiumTrackSegmentation(context);
        premium_3dtracks = CorePreferences.isPremium3dTracks(context) || CorePreferences.isApp3dTracksPremium(context);
        premium_user_profile = CorePreferences.isPremiumUserProfile(context) || CorePreferences.isAppPremiumUserProfile(context);
        // The promotion applies only when in-app purchases are available and at least one of the
        // three premiums is missing. For example, with purchases available and segmentation and
        // profile owned but not 3D tracks, !premium_3dtracks is true and so is the result.
        promote_premium_module = Globalvariables.hasInAppPurchase() && (!premium_track_segmentation || !premium_3dtracks || !premium_user_profile);

        // Get extra arguments, track info
        Bundle bundle = getArguments();
        // Without arguments every field keeps its declared default, including a null track_id and
        // trackProcessed set to true.
        if (bundle != null) {
            track_id = bundle.getString("track_id");
            specificResort = bundle.getBoolean("specificResort", false);
            trackProcessed = bundle.getBoolean("trackProcessed", true);
            uuidResortTrack = bundle.getString("resort_id", "");
            isOwnProfile = bundle.getBoolean("isOwnProfile", false);
            type_track = bundle.getString("type_track", "");
            city = bundle.getString("city", "");
            resortName = bundle.getString("resortName", "");
            createMenu = bundle.getBoolean("createMenu", true);
            urlMap3D = bundle.getString("urlMap3D", "");
            share3DUrl = bundle.getString("share3DUrl", "");
        }

        // A tram takes its data from the tram selected in global state, not from the arguments.
        if (isTram)
            tram = Globalvariables.getSelectedTram();

        // The track object also comes from global state, so the server read and the likes section
        // can work before any presenter callback arrives.
        object = Globalvariables.getObject();
        ubuntuRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
        ubuntuLight = Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Light.ttf");


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When photo privacy has changed elsewhere, this screen is removed from the back stack
        // instead of being built again.
        if (Globalvariables.privacyPhotoHasChanged())   {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            // The root view is built only once and cached in view. When the fragment comes back
            // from the back stack, only the title and the velocity button are refreshed.
            if (view == null) {

                mBinding = DataBindingUtil.inflate(inflater, R.layout.track_detail, container, false);
                view = mBinding.getRoot();

                mBinding.buttonVelocity.setImageResource(R.drawable.icon_velocidad_normal);
                mBinding.buttonVelocity.setBackgroundResource(R.drawable.button_map_white);
                mBinding.buttonVelocity.setColorFilter(AppColors.getInstance(activity).getAccent_color(), android.graphics.PorterDuff.Mode.SRC_IN);

                mBinding.cardViewVelocity.title.setText(getString(R.string.LAB_TRACK_TIME_SPEED));
                mBinding.cardViewVelocity.title.setTypeface(ubuntuRegular);
                mBinding.cardViewElevation.title.setText(getString(R.string.LAB_TRACK_ELEVATION));
                mBinding.cardViewElevation.title.setTypeface(ubuntuRegular);

                // Both presenters receive the same inputs; the tram variant is chosen only when
                // isTram is set.
                if (isTram) {
                    presenter = new TramDetailPresenter(this, activity, isTram, track_id, trackProcessed, isOwnProfile, type_track, city, resortName, urlMap3D, share3DUrl, mBinding, mReceiver);
                } else {
                    presenter = new TrackDetailPresenter(this, activity, isTram, track_id, trackProcessed, isOwnProfile, type_track, city, resortName, urlMap3D, share3DUrl, mBinding, mReceiver);
                }

                mapPresenter = new MapPresenter(this);

                // The powered-by bar appears only when legal_name differs from the brand word and
                // the label contains that word. The bold span runs from the word's first
                // occurrence to the end of the label: in a 20-character label with the word at
                // index 11, characters 11 to 19 become bold. The day row is then moved below the
                // bar.
                if (!getString(R.string.legal_name).equals("Skitude") && getString(R.string.LAB_POWERED_SKITUDE).contains("Skitude")) {
                    TextView textTrackDetailSkitude = view.findViewById(R.id.subbar_skitude_text);
                    SpannableStringBuilder sb = new SpannableStringBuilder(getString(R.string.LAB_POWERED_SKITUDE));
                    final StyleSpan bss = new StyleSpan(Typeface.BOLD);
                    sb.setSpan(bss, getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"), getString(R.string.LAB_POWERED_SKITUDE).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textTrackDetailSkitude.setText(sb);
                    mBinding.barSkitude.subbarSkitude.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.dayTrack.getLayoutParams();
                    params.addRule(RelativeLayout.BELOW, R.id.bar_skitude);
                }

                if (savedInstanceState != null)
                    savedState = savedInstanceState;

                // getMapAsync leads to onMapReady later. mapView.onCreate is given only the nested
                // bundle that onSaveInstanceState stored, never the whole fragment state.
                mapView = mBinding.mapview;
                mapView.getMapAsync(this);

                Bundle mapViewSavedInstanceState = savedInstanceState != null
                        ? savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE)
                        : null;

                if (mapView != null) {
                    mapView.onCreate(mapViewSavedInstanceState);
                }

                // Only processed tracks are fetched from the server; unprocessed ones keep what
                // the global object holds.
                if (trackProcessed) {
                    readTrackFromServer();
                }

                if (!isTram && !this.title.isEmpty())
                    activity.setTitle(title);

                presenter.configurePhotosSection();

                // The likes section is filled from the global object when it carries like data;
                // otherwise the likes row is hidden.
                if (object != null && object.getLikes() != null) {
                    configureLikesSection(new Likes(object.getLikes().getLikedByUser(), object.getLikes().getTotal(), object.getLikes().getLikedUsersPreview()));
                } else {
                    mBinding.likes.layout_2.setVisibility(View.GONE);
                }

                // Each section decides its own visibility from trackProcessed, isTram and the
                // premium flags, so the order of these calls does not affect what is shown.
                configureDesglosePorBajadas();
                configureSlopesDetail();
                //OTROS DATOS
                presenter.configureOtrosDatos();
                presenter.configurePromotePremium();

                configureGetUuidTrack();

            } else {
                // The view is a cached one. The velocity button is set up again so that it follows
                // the global velocity flag, which may have changed while this screen was off
                // screen.
                activity.setTitle(this.title);
                configureButtonVelocity();
            }
        }

        return view;
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An empty bundle is stored even when there is no map, so the key is always present in the
        // saved state.
        Bundle mapViewSaveState = new Bundle();
        if (mapView != null) {
            mapView.onSaveInstanceState(mapViewSaveState);
        }
        outState.putBundle(BUNDLE_KEY_MAP_STATE, mapViewSaveState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Menu options appear only when the arguments allow a menu and the track belongs to the
        // user's own profile.
        if (createMenu) {
            if (isOwnProfile) {

                inflater.inflate(R.menu.track_options, menu);

                MenuItem miShare = menu.findItem(R.id.share_option);
                // Icons follow the summer or winter theme stored in preferences.
                miShare.setIcon(CorePreferences.isSummer(context) ? R.drawable.icon_navigationbar_share_summer : R.drawable.icon_navigationbar_share);
                MenuItem miTrack = menu.findItem(R.id.track_option);
                miTrack.setIcon(CorePreferences.isSummer(context) ? R.drawable.icon_navigationbar_more_summer : R.drawable.icon_navigationbar_more);

                //if track is not public, hide generic share option
                if (privacity != 2) {
                    menu.findItem(R.id.share_option).setVisible(false);
                }
                // The 3D video entry needs both a 3D url and the 3D tracks premium.
                if (TextUtils.isEmpty(urlMap3D) || !premium_3dtracks) {
                    menu.findItem(R.id.videoTrack3D).setVisible(false);
                }

                // An unprocessed track can only be deleted: every share, edit and export entry is
                // hidden, delete is shown, and the menu reference is kept.
                if (!trackProcessed) {
                    this.menu = menu;
                    menu.findItem(R.id.action_share).setVisible(false);
                    menu.findItem(R.id.menuEdit).setVisible(false);
                    menu.findItem(R.id.menuFacebook).setVisible(false);
                    menu.findItem(R.id.menuTwitter).setVisible(false);
                    menu.findItem(R.id.menuMail).setVisible(false);
                    menu.findItem(R.id.menuExport).setVisible(false);
                    menu.findItem(R.id.share_menu).setVisible(false);
                    menu.findItem(R.id.menuDelete).setVisible(true);
                } else {
                    if (privacity != 2)
                        menu.findItem(R.id.share_menu).setVisible(false);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Each handled item returns true. Items with no match, including action_share while
        // shareUrl is null, go to the superclass.
        if (item.getItemId() == R.id.menuExport) {
            presenter.shareKML(kmlUrl);
        } else if (item.getItemId() == R.id.menuFacebook) {
            presenter.shareOnFacebook(shareUrl);
        } else if (item.getItemId() == R.id.menuTwitter) {
            presenter.shareOnTwitter(shareUrl);
        } else if (item.getItemId() == R.id.menuMail) {
            presenter.shareViaEmail(shareUrl);
        } else if (item.getItemId() == R.id.menuEdit) {
            presenter.showEditTrackDialog();
        } else if (item.getItemId() == R.id.menuDelete) {
            deleteTrack();
        } else if (item.getItemId() == R.id.action_share && shareUrl != null) {
            presenter.setTextToShare(item, shareUrl);
        } else if (item.getItemId() == R.id.videoTrack3D) {
            // Utils reports through the listener whether the video is ready. Only alreadyGenerated
            // acts; beingProcessed and onError leave the screen unchanged.
            Utils.downloadTrack3D(activity, track_id, new Utils.DownloadTrack3DListener() {
                @Override
                public void alreadyGenerated(String fileUrl) {
                    // With storage permission, the progress dialog is shown first, then the
                    // download starts. Its id goes both to mDownloadID and to the dialog, so the
                    // receiver and the progress bar follow the same download. Without permission,
                    // storage access is requested with code 3 and nothing is downloaded.
                    if (PermissionsHelper.checkPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, activity)) {
                        dialogDownloadTrack3D = new DialogDownloadTrack3D();
                        dialogDownloadTrack3D.show(activity.getSupportFragmentManager(), "DialogDownloadTrack3D");
                        mDownloadID = Utils.downloadFile(activity, fileUrl, onVideoDownloadComplete);
                        dialogDownloadTrack3D.showDownloadProgress(mDownloadID);
                    } else {
                        Log.i("Permissions", "Storage Permision NO OK");
                        ((SkitudeActivity) activity).askStoragePermission(3, activity, false, getString(R.string.LAB_CONSEQUENCE_SHARE_VIDEO));
                    }
                }

                @Override
                public void beingProcessed() {
                }

                @Override
                public void onError(String error) {
                }
            });
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
    /**
     * Tap count for the clipboard gesture. Unlike mCounter, it has no time limit between taps.
     */
    private int nTimeClicked = 0;

    protected void configureGetUuidTrack() {

            // On the tenth tap (a count above 9), the count goes back to 0, track_id is copied to
            // the clipboard under the label trackUuid, and it is shown in a dialog between fixed
            // marker strings.
            mBinding.viewToGetUuid.setOnClickListener(v -> {
                nTimeClicked++;
                if (nTimeClicked > 9) {
                    nTimeClicked = 0;
                    ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("trackUuid", track_id);
                    clipboard.setPrimaryClip(clip);
                    new AlertDialog.Builder(activity)
                            .setMessage("\uD83D\uDC31\n" + track_id + "\n\uD83D\uDC31")
                            .setPositiveButton(getString(R.string.LAB_ACCEPT), (dialog, id) -> dialog.dismiss())
                            .show();
                }
            });


    }

    /**
     * Opens the full-screen track map and passes the same ids and flags, so it loads the same
     * track or tram. commitAllowingStateLoss lets the transaction run even after state was saved,
     * though it is then lost if the activity is restored.
     */
    private void openDetailMap() {
        Bundle bundle = new Bundle();
        TrackDetailMap trackDetailMap = new TrackDetailMap();
        bundle.putString("resort_id", uuidResortTrack);
        bundle.putString("track_id", track_id);
        bundle.putBoolean("isTram", isTram);
        bundle.putBoolean("specificResort", specificResort);
        bundle.putBoolean("trackProcessed", trackProcessed);

        FragmentTransaction transaction = mainFM.beginTransaction();
        trackDetailMap.setArguments(bundle);

        transaction.replace(R.id.main_container, trackDetailMap, "trackDetailMapFragment");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Clears the global velocity flag, so the next track screen starts on the normal map.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        Globalvariables.setShowMapVelocity(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending reload pops this screen instead of resuming it. The screen-view analytics
        // event is sent only for full tracks.
        if (reloadTrack) {
            activity.getSupportFragmentManager().popBackStack();
        } else {
            if (!isTram)
                Utils.sendScreenNameToAnalytics("track_detail", activity, track_id);
            if (mapView != null) {
                mapView.onResume();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // The map is set up and its lines and tiles drawn through the presenter. Click handlers
        // and the route are added only when the presenter ends up holding a map.
        mapPresenter.carregarMapa(googleMap, false, false, activity);
        mapPresenter.drawMapLines();
        mapPresenter.createTileProvider();

        if (mapPresenter.getMap() != null) {
            mapPresenter.getMap().setOnMapClickListener(lng -> openDetailMap());
            mBinding.testButtonOpenTrackDetailMap.setOnClickListener(v -> openDetailMap());

            onMapReady();
        }
    }
    /**
     * Hook that draws the route: the globally selected tram or the KML path of the current track.
     * It is separate from the GoogleMap callback so it can be called or overridden on its own.
     */
    protected void onMapReady() {
        if (isTram) {
            mapPresenter.showTramKmlPathOnMap(Globalvariables.getSelectedTram(), true, activity);
        } else {
            mapPresenter.showKmlPathOnMap(object, true, activity);
        }
    }

    /**
     * The lat and lon arguments are not used. The camera is fitted to the south-west and
     * north-east corners of the tram's or track's bounds with 100 px padding. Nothing happens
     * while object is null, even for a tram, and any failure, such as missing bounds, is only
     * printed.
     */
    @Override
    public void setMapCenterTo(double lat, double lon) {
        TrackResponseAllOfObjectBounds bounds;

        try {
            if (object != null) {
                if (isTram) {
                    bounds = tram.getBounds();
                } else {
                    bounds = object.getBounds();
                }
                LatLngBounds.Builder builder = new LatLngBounds.Builder()
                        .include(new LatLng(bounds.getSwLat(), bounds.getSwLon()))
                        .include(new LatLng(bounds.getNeLat(), bounds.getNeLon()));
                CameraUpdate cameraPosition = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
                mapPresenter.moveCamera(cameraPosition);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows a spinner over the map tinted with the accent colour and asks the presenter to fetch
     * the track; onFinishReadTrackFromServer hides the spinner again. Without a track object, no
     * request is made and the elevation and speed cards are hidden.
     */
    public void readTrackFromServer() {
        if (object != null) {
            try {
                progressBar = mBinding.progressbarMap;
                progressBar.setVisibility(View.VISIBLE);
                progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(context).getAccent_color(), BlendModeCompat.MULTIPLY));
                presenter.readTrackFromServer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mBinding.cardViewElevation.getRoot().setVisibility(View.GONE);
            mBinding.cardViewVelocity.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Called by the presenter after the fetch. It copies the resort id and uuid, the title and the
     * validity flag. It sets the title in the action bar only when the host is a
     * TrackDetailActivity.
     */
    @Override
    public void onFinishReadTrackFromServer() {
        if (object.getResort() != null) {
            if (object.getResort().getId() != null) {
                trackResortId = object.getResort().getId();
            }
            trackResortUuid = object.getResort().getUuid();
        }

        title = object.getTitle();
        if (!TextUtils.isEmpty(title)) {
            if (getLifecycleActivity() instanceof TrackDetailActivity)
                ((TrackDetailActivity) getLifecycleActivity()).getSupportActionBar().setTitle(title);
        }

        if (object.getValid() != null)
            valid = object.getValid();

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        // A non-empty mustShowShareDialog argument opens the share dialog right after loading.
        if (getArguments() != null && getArguments().getString("mustShowShareDialog")!= null && !TextUtils.isEmpty(getArguments().getString("mustShowShareDialog"))) {
            presenter.showShareDialog();
        }
    }

    /**
     * Processed tracks are deleted on the server through deleteTrackProcess. Unprocessed ones are
     * deleted only from the local tracking database. Then the caller's receiver, if the arguments
     * hold one, gets Result OK and type track under the ResultCode argument, and the screen is
     * popped.
     */
    protected void deleteTrack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (trackProcessed) {
            builder.setMessage(getString(R.string.LAB_DELETE_TRACK))
                    .setPositiveButton(getString(R.string.LAB_YES), (dialog, id) -> {
                        deleteTrackProcess();
                        dialog.dismiss();
                    })
                    .setNegativeButton(getString(R.string.LAB_CANCEL), (dialog, id) -> {
                    });
        } else {
            builder.setMessage(getString(R.string.LAB_DELETE_TRACK))
                    .setPositiveButton(getString(R.string.LAB_YES), (dialog, id) -> {
                        DBManagerTracking.deleteOfflineTrack(context, track_id, null);
                        Bundle bundleResult = new Bundle();
                        bundleResult.putString("Result", "OK");
                        bundleResult.putString("type", "track");
                        if (getArguments() != null) {
                            DetachableResultReceiver receiver = getArguments().getParcelable("receiver");
                            if (receiver != null)
                                receiver.send(getArguments().getInt("ResultCode"), bundleResult);
                        }
                        mainFM.popBackStack();
                        dialog.dismiss();
                    })
                    .setNegativeButton(getString(R.string.LAB_CANCEL), (dialog, id) -> {
                    });
        }
        builder.show();
    }

    /**
     * Needs connectivity; without it only a toast appears and no request is sent. The loading
     * dialog stays up until the request ends either way.
     */
    public void deleteTrackProcess() {
        if (Utils.isInternetActive(activity)) {
            LoadingDialog loadingDialog = new LoadingDialog();
            loadingDialog.show(activity.getSupportFragmentManager(), "DialogLoading");
            Tracks.delete(context, track_id, new Tracks.DeleteTrackListener() {
                @Override
                public void onComplete() {
                    try {
                        // The result is sent and the screen popped only while the fragment is
                        // active. Exceptions here are swallowed, so a late callback has no visible
                        // effect.
                        if (isFragmentActive) {
                            loadingDialog.dismissDialog();
                            Bundle bundleResult = new Bundle();
                            bundleResult.putString("Result", "OK");
                            bundleResult.putString("type", "track");
                            if (getArguments() != null) {
                                DetachableResultReceiver receiver = getArguments().getParcelable("receiver");
                                if (receiver != null)
                                    receiver.send(getArguments().getInt("ResultCode"), bundleResult);
                            }
                            mainFM.popBackStack();
                        }
                    } catch (Exception err) {
                    }

                }

                @Override
                public void onError() {
                    // runOnUiThread lets the toast appear whichever thread delivers the error.
                    loadingDialog.dismissDialog();
                    activity.runOnUiThread(() -> Toast.makeText(activity, getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show());
                }
            });
        } else {
            activity.runOnUiThread(() -> Toast.makeText(activity, getString(R.string.GUA_INTERNET_NOT_AVAILABLE), Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * The support e-mail body is built asynchronously, so the dialog appears only once the body is
     * ready. Continue just closes the dialog; contact opens an e-mail whose text ends with the
     * track id.
     */
    private void showDialogTrackNoComputable() {
        Utils.getEmailBody(context, CorePreferences.getUsername(context), CorePreferences.getRegistrationId(context), body -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(getString(R.string.ALERT_TRACK_INVALID_TITLE))
                    .setMessage(getString(R.string.ALERT_TRACK_INVALID_MESSAGE))
                    .setPositiveButton(R.string.ALERT_TRACK_INVALID_CONTINUE, (dialog, id) -> {
                    })
                    .setNegativeButton(R.string.ALERT_TRACK_INVALID_CONTACT, (dialog, id) -> {
                        CoreShare.shareViaEmail(context, "support@helpdesk.example", "Invalidated track ", "Invalidated track  \n\n" + body + "TRACK_ID: " + track_id);
                    });
            builder.show();
        });

    }

    /**
     * Plain dialog showing the track id, reached through the ten-tap gesture on the type icon or
     * the warning avatar.
     */
    private void showDialogIdTrack() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Track ID:")
                .setMessage(track_id)
                .setPositiveButton(R.string.LAB_OK, (dialog, id) -> {
                });
        builder.show();

    }

    /**
     * Called by the presenter with the loaded track. A non-null object replaces the cached fields,
     * while later steps read the argument directly. Any exception is logged through HyperLog and
     * printed, and the steps after it, including configureButtonVelocity, are skipped.
     */
    @Override
    public void setTrackData(TrackResponseAllOfObject trackResponseAllOfObject) {
        try {
            if (trackResponseAllOfObject != null) {
                object = trackResponseAllOfObject;
                type_track = trackResponseAllOfObject.getActivityType();
                shareUrl = trackResponseAllOfObject.getShareUrl();
                username = trackResponseAllOfObject.getUser().getUsername();
                kmlUrl = trackResponseAllOfObject.getKmlUrl();
                privacity = trackResponseAllOfObject.getPrivacity();
            }

            // Header details apply to full tracks only; for trams, the 3D button and the day row
            // are hidden instead.
            if (!isTram) {
                ImageView typeTrack = mBinding.imageType;
                typeTrack.setImageResource(Utils.getTrackTypeIcon(type_track, res, activity.getPackageName()));
                typeTrack.setColorFilter(Color.parseColor("#1c1c1c"));

                // Each tap cancels the pending reset and schedules a new one a second later. The
                // dialog opens when the count is exactly 10, so ten taps, each within a second of
                // the previous one, open it once. Further taps pass 10 without opening it again
                // until the count resets.
                mBinding.imageType.setOnClickListener(v -> {
                    handler.removeCallbacks(mRunnable);
                    handler.postDelayed(mRunnable, 1000);

                    if (mCounter.incrementAndGet() == 10) {
                        showDialogIdTrack();
                    }
                });

                //Data
                TextView textUsername = mBinding.username;
                textUsername.setText(trackResponseAllOfObject.getUser().getUsername());
                textUsername.setTypeface(ubuntuRegular);
                TextView date = mBinding.textDayOfYearTrack;
                date.setText(trackResponseAllOfObject.getDate());
                date.setTypeface(ubuntuLight);

                activity.setTitle(title);

                padlock = mBinding.padlock;
                privacity = trackResponseAllOfObject.getPrivacity();
                // Values below 2 show a padlock whose tap explains that the activity is private.
                if (privacity < 2) {
                    padlock.setVisibility(View.VISIBLE);
                    padlock.setOnClickListener(v -> {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setMessage(context.getString(R.string.LAB_PRIVATE_ACTIVITY))
                                .setPositiveButton(R.string.LAB_OK, (dialog, id) -> {
                                });
                        builder.show();
                    });
                }

                if (trackResponseAllOfObject.getResort() != null) {
                    resortName = trackResponseAllOfObject.getResort().getName();
                }
                city = trackResponseAllOfObject.getCity();

                TextView resortTrack = mBinding.resortTrack;
                // The resort name is used unless it is null, the literal text null, or empty;
                // otherwise the city is shown in grey. The resort link works only when legal_name
                // equals the brand word, and only if the track carries a resort id.
                if (resortName != null && !resortName.equals("null") && !resortName.isEmpty()) {
                    resortTrack.setText(String.format("%s", resortName));
                    if (activity.getResources().getString(R.string.legal_name).equals("Skitude")) {
                        resortTrack.setTextColor(AppColors.getInstance(activity).getAccent_color());
                        resortTrack.setOnClickListener(v -> {
                            MainActivity mainActivity = (MainActivity) activity;
                            if (mainActivity != null && object != null && object.getResort() != null && object.getResort().getId() != null) {
                                mainActivity.loadResortAndOpenMenuResort(object.getResort().getId(), object.getResort().getUuid(), resortName);
                            }
                        });
                    }
                } else if (city != null && !city.equals("null") && !city.isEmpty()) {
                    resortTrack.setText(String.format("%s", city));
                    resortTrack.setTextColor(Color.parseColor("#7c7c7c"));
                }
                resortTrack.setTypeface(ubuntuLight);

                final ImageView avatar = mBinding.avatarImage;
                // A valid track shows the user's avatar cropped to a circle, or a default profile
                // icon when the user has no avatar.
                if (valid) {
                    if (trackResponseAllOfObject.getUser().getAvatar() != null) {
                        RequestOptions optionsAvatar = new RequestOptions().fitCenter();
                        Glide.with(activity)
                                .asBitmap()
                                .load(trackResponseAllOfObject.getUser().getAvatar())
                                .apply(optionsAvatar)
                                .into(new BitmapImageViewTarget(avatar) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        avatar.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    } else {
                        RequestOptions optionsAvatar = new RequestOptions()
                                .placeholder(R.drawable.icon_photo_emptystate)
                                .centerCrop();
                        Glide.with(activity)
                                .asBitmap()
                                .load(R.drawable.icon_profile)
                                .apply(optionsAvatar)
                                .into(new BitmapImageViewTarget(avatar));
                    }
                    // Only another user's avatar opens that user's profile. When no username is
                    // stored locally, the login dialog appears instead.
                    if (trackResponseAllOfObject.getUser().getUsername().equals(CorePreferences.getUsername(activity)) == false) {
                        avatar.setOnClickListener(v -> {
                            if (!CorePreferences.getUsername(activity).isEmpty()) {
                                Bundle args = new Bundle();
                                Utils.sendScreenNameToAnalytics("user_profile", activity, null);
                                args.putString("title", trackResponseAllOfObject.getUser().getUsername());
                                args.putString("username", trackResponseAllOfObject.getUser().getUsername());
                                args.putString("uuid", trackResponseAllOfObject.getUser().getUuid());
                                com.syrivan.skitudelibrary.userprofile.userprofile.Profile frag = new com.syrivan.skitudelibrary.userprofile.userprofile.Profile();
                                frag.setArguments(args);
                                FragmentTransaction transaction = mainFM.beginTransaction();
                                transaction.replace(R.id.main_container, frag, "fragmentTimeline");
                                transaction.addToBackStack(null);
                                transaction.commit();
                            } else {
                                Utils.loginDialog("", activity);
                            }
                        });
                    }
                } else {
                    // An invalid track shows a warning icon. The owner can tap it to get the
                    // contact dialog, and every tap also counts toward the ten-tap id dialog.
                    avatar.setImageResource(R.drawable.icon_warning);
                    avatar.setOnClickListener(v -> {
                        if (isOwnProfile) {
                            showDialogTrackNoComputable();
                        }
                        handler.removeCallbacks(mRunnable);
                        handler.postDelayed(mRunnable, 1000);

                        if (mCounter.incrementAndGet() == 10) {
                            showDialogIdTrack();
                        }
                    });
                }

                // The 3D button needs a 3D url and either the segmentation premium or an active
                // promotion. A tap opens the viewer only with the 3D tracks premium; otherwise the
                // promotion dialog appears.
                if (TextUtils.isEmpty(urlMap3D) || (!premium_track_segmentation && !promote_premium_module)) {
                    mBinding.button3D.setVisibility(View.GONE);
                } else {
                    mBinding.button3D.setColorFilter(AppColors.getInstance(context).getAccent_color(), android.graphics.PorterDuff.Mode.SRC_IN);
                    if (premium_3dtracks) {
                        mBinding.button3D.setOnClickListener(v -> {

                            String unitSystemSelected = CorePreferences.getUnitSystem(context);
                            // The unit system is added as a query parameter, so a url ending in
                            // ?id=5 with unit system U becomes ?id=5&referenceSystem=U.
                            String url3D = urlMap3D + "&referenceSystem=" + unitSystemSelected;

                            Intent i = new Intent(activity, WebviewTrack3D.class);
                            i.putExtra("url", url3D);
                            i.putExtra("openInApp", true);
                            i.putExtra("sendWebViewCallback", false);
                            i.putExtra("share3DUrl", share3DUrl);
                            i.putExtra("shareUrl", shareUrl);
                            i.putExtra("kmlUrl", kmlUrl);
                            i.putExtra("track_id", track_id);
                            i.putExtra("isOwnProfile", isOwnProfile);
                            i.putExtra("privacity", privacity);
                            i.putExtra("type_track", type_track);
                            i.putExtra("resortName", resortName);
                            i.putExtra("city", city);
                            i.putExtra("distance_s", distance_s);
                            i.putExtra("title", title);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(i);
                        });
                    } else {
                        mBinding.button3D.setOnClickListener(v -> {
                            new DialogPromotion3Dtrack().show(activity.getSupportFragmentManager(), "DialogPromotion3Dtrack");
                        });
                    }
                }
            } else {
                mBinding.button3D.setVisibility(View.GONE);
                mBinding.dayTrack.setVisibility(View.GONE);

            }
            configureButtonVelocity();
        } catch (Exception e) {
            HyperLog.e("TracKDetail", "setTrackData: " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Keeps the local showMapVelocity in line with the global flag, reloading the velocity map
     * only when the two differ. When it switches off, the button tint is also set again. Taps
     * toggle the global flag for premium users and show the promotion dialog to others, and
     * without either the button is hidden.
     */
    private void configureButtonVelocity() {

        if (premium_track_segmentation || promote_premium_module) {

            if (showMapVelocity && !Globalvariables.getShowMapVelocity()) {
                showMapVelocity = Globalvariables.getShowMapVelocity();
                mapPresenter.loadVelocityMap(premium_track_segmentation, promote_premium_module, trackProcessed, isTram, mBinding.buttonVelocity, tram, object, false, activity, view, progressBar);
                mBinding.buttonVelocity.setColorFilter(AppColors.getInstance(context).getAccent_color(), android.graphics.PorterDuff.Mode.SRC_IN);
            } else if (!showMapVelocity && Globalvariables.getShowMapVelocity()) {
                showMapVelocity = Globalvariables.getShowMapVelocity();
                mapPresenter.loadVelocityMap(premium_track_segmentation, promote_premium_module, trackProcessed, isTram, mBinding.buttonVelocity, tram, object, false, activity, view, progressBar);
            }

            mBinding.buttonVelocity.setOnClickListener(v -> {
                if (premium_track_segmentation) {
                    Globalvariables.setShowMapVelocity(!Globalvariables.getShowMapVelocity());
                    showMapVelocity = Globalvariables.getShowMapVelocity();
                    mapPresenter.loadVelocityMap(premium_track_segmentation, promote_premium_module, trackProcessed, isTram, mBinding.buttonVelocity, tram, object, false, activity, view, progressBar);
                } else if (promote_premium_module) {
                    new DialogVelocityMapPremium().show(activity.getSupportFragmentManager(), "dialogVelocityMapPremium");
                }
            });
        } else {
            mBinding.buttonVelocity.setVisibility(View.GONE);
        }
    }


    /**
     * Only processed full tracks show likes; otherwise the whole likes block is hidden. The method
     * runs again after a successful like, which rebinds the listeners to the updated Likes.
     */
    final void configureLikesSection(Likes likes) {
        if (trackProcessed && !isTram) {
            mBinding.likes.textLikes.setTypeface(ubuntuLight);
            String text = Utils.getLikesString(likes, context);
            mBinding.likes.textLikes.setText(text);

            if (likes.isLikedByUser()) {
                mBinding.likes.like.setColorFilter(AppColors.getInstance(context).getAccent_color(), android.graphics.PorterDuff.Mode.SRC_ATOP);
            }

            if (likes.getLikedUsersPreview().size() > 0) {
                mBinding.likes.constraintAvatars.setVisibility(View.VISIBLE);

                // Preview index 0 and index 1 fill the first two avatar slots; every later index
                // goes to the third slot.
                for (int i = 0; i < likes.getLikedUsersPreview().size(); i++) {
                    Utils.setAvatarPicture(i == 0 ? mBinding.likes.profilePicture1 : i == 1 ? mBinding.likes.profilePicture2 : mBinding.likes.profilePicture3, likes.getLikedUsersPreview().get(i).getAvatar(), activity);
                    Utils.setAvatarBorders(i == 0 ? mBinding.likes.borderProfilePicture1 : i == 1 ? mBinding.likes.borderProfilePicture2 : mBinding.likes.borderProfilePicture3, activity);
                }
            } else {
                mBinding.likes.constraintAvatars.setVisibility(View.GONE);
            }

            // For a logged-in user, a tap on the row opens the list of likers only when there is
            // at least one like.
            mBinding.likes.layout_2.setOnClickListener(v -> {
                CorePreferences.islogged(activity, isLogged -> {
                    if (isLogged) {
                        if (likes.getTotalLikes() >= 1) {
                            openLikesList();
                        }
                    } else {
                        Utils.loginDialog("", activity);
                    }
                });
            });

            // Liking needs, in this order, a login, connectivity and a public profile. A private
            // profile gets the modal asking to make it public.
            mBinding.likes.like.setOnClickListener(v -> {
                CorePreferences.islogged(activity, isLogged -> {
                    if (isLogged) {
                        if (Utils.isInternetActive(activity)) {
                            if (CorePreferences.getPrivateProfile(activity, true)) {
                                Utils.requirePublicProfileModal(activity, null);
                            } else {
                                // loadingLike blocks a second request while one is running. An
                                // already liked track opens the list of likers instead of being
                                // liked again.
                                if (!likes.isLikedByUser() && !loadingLike) {

                                    //MAKE A LIKE
                                    loadingLike = true;
                                    Tracks.like(activity, track_id, new Tracks.LikeTrackListener() {
                                        @Override
                                        public void onComplete() {
                                            // On success the current user is added to the Likes
                                            // object, the section is rebuilt, and a UserLiked
                                            // event is posted on EventBus so other screens can
                                            // update.
                                            activity.runOnUiThread(() -> {
                                                mBinding.likes.like.setColorFilter(AppColors.getInstance(context).getAccent_color(), android.graphics.PorterDuff.Mode.SRC_ATOP);
                                                likes.addUserLike(Globalvariables.getUserAvatarUrl(), CorePreferences.getUsername(activity), CorePreferences.getUserUuid(activity,""));
                                                configureLikesSection(likes);
                                                EventBus.getDefault().post(new EventBusEvents.UserLiked(likes, track_id));
                                                loadingLike = false;
                                            });
                                        }

                                        @Override
                                        public void onError(String error) {
                                            activity.runOnUiThread(() -> {
                                                Utils.showAlertDialogNoTitle(activity, R.string.LERR_UNEXPECTED, R.string.LAB_OK, false);
                                                loadingLike = false;
                                            });
                                        }
                                    });
                                } else {
                                    if (likes.getTotalLikes() >= 1) {
                                        openLikesList();
                                    }
                                }
                            }

                        } else {
                            Toast.makeText(activity, R.string.GUA_INTERNET_NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Utils.loginDialog("", activity);
                    }
                });
            });
        } else {
            mBinding.constLikes.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the list of likers for this track, passing track_id as the uuid.
     */
    private void openLikesList() {
        Utils.sendScreenNameToAnalytics("track_detail_likes", activity, null);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        TrackLikesList trackLikesList = new TrackLikesList();
        Bundle args = new Bundle();
        args.putBoolean("isOwnProfile", false);
        args.putBoolean("likesList", true);
        args.putString("uuid", track_id);
        args.putString("title", getString(R.string.LAB_LIKES_TITLE));
        trackLikesList.setArguments(args);
        transaction.replace(R.id.main_container, trackLikesList, "likesList");
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * The run breakdown is requested only for processed full tracks with the segmentation premium;
     * the result comes back through getDesglosePorBajadas.
     */
    private void configureDesglosePorBajadas() {
        if (trackProcessed && !isTram && premium_track_segmentation) {
            try {
                mBinding.titleDesglose.setTypeface(ubuntuRegular);
                mBinding.titleDesgloseDistance.setTypeface(ubuntuRegular);
                presenter.getDesglosePorBajadas();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (mBinding.cardViewBaixades!= null)
                mBinding.cardViewBaixades.setVisibility(View.GONE);
        }
    }

    /**
     * data drives the load-more controls, while the list itself shows dataAll and is locked
     * without the segmentation premium. More than 3 entries show both controls, which open the
     * summary with data: 5 entries show them, 3 do not. An empty or null data hides the card. A
     * row tap goes to the presenter by position.
     */
    @Override
    public void getDesglosePorBajadas(ArrayList<SummaryItem> data, ArrayList<SummaryItem> dataAll) {

        final RecyclerView recyclerView = mBinding.recyclerDesglose;
        TextView summaryLoadMore2 = mBinding.summaryloadMore2;
        Button btnLoadMore2 = mBinding.btnLoadMore2;

        if (data != null) {
            if (data.size() > 3) {
                summaryLoadMore2.setVisibility(View.VISIBLE);
                summaryLoadMore2.setTextColor(AppColors.getInstance(activity).getAccent_color());
                summaryLoadMore2.setOnClickListener(v -> {

                    Bundle extras = new Bundle();
                    extras.putString("screenname", "track_detail_segments");
                    extras.putBoolean("arrow", true);
                    presenter.openSummaryLoadMore(data, extras, true);
                });

                btnLoadMore2.setVisibility(View.VISIBLE);
                btnLoadMore2.setBackgroundColor(AppColors.getInstance(activity).getAccent_color());
                btnLoadMore2.setOnClickListener(v -> {
                    Utils.sendScreenNameToAnalytics("track_detail_runs_stats", activity, null);
                    Bundle extras = new Bundle();
                    extras.putString("screenname", "track_detail_segments");
                    extras.putBoolean("arrow", true);
                    presenter.openSummaryLoadMore(data, extras, true);
                });
            } else {
                summaryLoadMore2.setVisibility(View.GONE);
                btnLoadMore2.setVisibility(View.GONE);
            }
            if (data.size() == 0) {
                mBinding.cardViewBaixades.setVisibility(View.GONE);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            final SummaryAdapter adapter = new SummaryAdapter(activity, dataAll, "arrow", !premium_track_segmentation);
            recyclerView.setAdapter(adapter);
            recyclerView.setFocusable(false);
            recyclerView.setNestedScrollingEnabled(false);
            ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerView1, position, v) -> {
                presenter.onSummaryClick(position);
            });
            // The runs graph is drawn only when the track has a runs summary.
            if (object.getRunsSummary() != null) {
                presenter.setSummaryGraph(mBinding.ConstraintDadesDesglose, Arrays.asList(object.getRunsSummary()), null);
            }
        } else {
            mBinding.cardViewBaixades.setVisibility(View.GONE);
        }
    }

    /**
     * Slope detail needs a processed track, the segmentation premium and a summary: the tram's
     * distance summary or the track's slope summary.
     */
    protected void configureSlopesDetail() {
        if (trackProcessed && premium_track_segmentation && ((isTram && tram != null && tram.getDistanceSummary() != null) || (!isTram && object != null && object.getSlopeSummary() != null))) {

            mBinding.titleSlopesDetail.setTypeface(ubuntuRegular);
            mBinding.titlePistasMasEsquiada.setTypeface(ubuntuRegular);

            TextView textPercentTime = mBinding.textPercentTime;
            textPercentTime.setTypeface(ubuntuRegular);
            textPercentTime.setText("% " + getString(R.string.LAB_TRACKER_STATISTICS_DISTANCE));
            presenter.configurePieChart();
            presenter.setSummaryGraph(mBinding.ConstraintDadesSlopesDetail, Arrays.asList((isTram ? tram.getDistanceSummary() : object.getSlopeSummary())), mBinding.btnLoadMore3);
            presenter.configureSlopes();


        } else {
            if (mBinding.cardViewSlopesDetail != null)
                mBinding.cardViewSlopesDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Only request code 18, read from the data bundle, is handled. With RESULT_OK the track is
     * marked for reload, which onResume does by popping the screen; other codes are ignored.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle data) {
        int reqCode = data.getInt("ResultCode");
        if (reqCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                reloadTrack = true;
            }
        }
    }

    /**
     * Positions 0 to 3 map to the four summary slots; any other position updates no view. A
     * distance key, SN_LAB_DISTANCE or LAB_TRACK_STATISTICS_DISTANCE, also stores the text in
     * distance_s for the 3D viewer, at any position.
     */
    @Override
    public void setDadaSummary(String label, String data, int position, String key) {
        TextView dada = null;
        TextView labelDada = null;
        switch (position) {
            case 0:
                dada = mBinding.dada1;
                labelDada = mBinding.labeldada1;
                break;
            case 1:
                dada = mBinding.dada2;
                labelDada = mBinding.labeldada2;
                break;
            case 2:
                dada = mBinding.dada3;
                labelDada = mBinding.labeldada3;
                break;
            case 3:
                dada = mBinding.dada4;
                labelDada = mBinding.labeldada4;
                break;
        }
        if (key.equals("SN_LAB_DISTANCE") || key.equals("LAB_TRACK_STATISTICS_DISTANCE")) {
            distance_s = data;
        }

        if (dada != null) {
            dada.setText(data);
            dada.setTypeface(ubuntuRegular);
        }
        if (labelDada != null) {
            labelDada.setText(label);
            labelDada.setTypeface(ubuntuLight);
        }
    }
    protected DialogDownloadTrack3D dialogDownloadTrack3D;

    /**
     * Completions of other downloads are ignored; a missing id extra reads as -1. On a match, the
     * receiver closes the progress dialog, shares the downloaded video and unregisters itself from
     * the activity.
     */
    private BroadcastReceiver onVideoDownloadComplete = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctxt, Intent intent) {
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

            if (mDownloadID == downloadId) {
                dialogDownloadTrack3D.closeDialog();
                Utils.shareTrack3D(ctxt, mDownloadID);
                activity.unregisterReceiver(this);
            }
        }
    };

    /**
     * Gallery callback. On the UI thread, it deletes the photo through the presenter and then
     * closes the photo screen.
     */
    @Override
    public void onDeleteClick(int position) {
        activity.runOnUiThread(() -> {
            presenter.deleteImage(position);
            activity.getSupportFragmentManager().popBackStack();
        });
    }

    /**
     * A local photo passes its file path and a remote one its thumbnail url, along with the
     * coordinates the map screen needs.
     */
    @Override
    public void showImageOnMap(TimelineItem photo) {
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, ResortMapActivity.class);
            intent.putExtra("screenName", "photo_detail");
            intent.putExtra("geophotoUrl", photo.isLocal() ? photo.getImageUri().getPath() : photo.getActivityThumbnail());
            intent.putExtra("lat", photo.getLat());
            intent.putExtra("lon", photo.getLon());
            intent.putExtra("title", getString(R.string.LB_VIEW_ON_MAP));
            intent.putExtra("showMapBox", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        });
    }

    /**
     * Any privacy change closes the current screen, whatever the old and new values are.
     */
    @Override
    public void privacyChanged(int oldPrivacy, int newPrivacy) {
        activity.runOnUiThread(() -> {
            activity.getSupportFragmentManager().popBackStack();
        });
    }

    @Override
    public void goToLoginWindow() {
        Utils.loginDialog("", activity);
    }


}
