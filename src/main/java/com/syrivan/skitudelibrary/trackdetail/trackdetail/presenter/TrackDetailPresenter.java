/*
 * Drives a track detail screen from the track kept in Globalvariables. readTrackFromServer fetches
 * the track, stores it there and then fills the screen, and the configure and share methods read
 * it back from there rather than taking it as a parameter. Figures are formatted in the unit
 * system saved in CorePreferences, and every change of screen goes through open, which swaps
 * fragments in main_container. Server callbacks post to the UI thread before they touch views.
 * Subclasses change what is shown by overriding readTrackFromServer, showSummary,
 * configurePhotosSection and slopes, so the same code can serve a whole track or one run.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.skitudeapi.models.TrackResponseAllOfObject;
import com.skitudeapi.models.TrackResponseAllOfObject.Summary;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apiskitude.Tracks;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.CoreShare;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.charting.charts.PieChart;
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding;
import com.syrivan.skitudelibrary.gallery.PhotoViewer;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryList;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.ViewInterface;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.view.TramDetailView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The track detail's logic on the track in Globalvariables: reads it again, fills the summary,
 * photos, runs and slopes, and shares, edits and opens what the screen asks for.
 */
public class TrackDetailPresenter {
    /**
     * Receives the summary, the run lists and the read notifications; configurePhotosSection also
     * casts it to the gallery's ViewInterface, so the screen object must implement both.
     */
    protected final ViewInterface view;
    protected final AppCompatActivity activity;
    /**
     * Server key of the track, used for the read, edit and photo deletion calls and passed on to
     * run screens.
     */
    protected final String trackId;
    /**
     * The premium bar can only show for a processed track; the flag is also passed on to run
     * screens.
     */
    protected final boolean trackProcessed;
    protected final boolean isOwnProfile;
    protected final TrackDetailBinding binding;
    /**
     * Gets told when a title edit has been saved.
     */
    protected final DetachableResultReceiver receiver;

    /**
     * Only stores what later calls need; nothing is read or drawn until readTrackFromServer or a
     * configure method is called.
     */
    public TrackDetailPresenter(ViewInterface view, AppCompatActivity activity, boolean isTram, String trackId, boolean trackProcessed,
                                boolean isOwnProfile, String typeTrack, String city, String resortName, String urlMap3D,
                                String share3DUrl, TrackDetailBinding binding, DetachableResultReceiver receiver) {
        this.view = view;
        this.activity = activity;
        this.trackId = trackId;
        this.trackProcessed = trackProcessed;
        this.isOwnProfile = isOwnProfile;
        this.binding = binding;
        this.receiver = receiver;
    }

    public void readTrackFromServer() {
        // Both callbacks post their work with runOnUiThread, since views may only be touched on
        // the main thread.
        Tracks.get(activity, trackId, new Tracks.TrackListener() {
            @Override
            public void onComplete(TrackResponseAllOfObject track) {
                activity.runOnUiThread(() -> {
                    // Stored first because configurePhotosSection, the share methods and the
                    // configure methods read the track from Globalvariables, not from this
                    // parameter.
                    Globalvariables.setObject(track);
                    // The screen reads the validity and title that onFinishReadTrackFromServer
                    // keeps, so the read is reported before the fresh track is drawn.
                    view.onFinishReadTrackFromServer();
                    view.setTrackData(track);
                    showSummary(track);
                    configurePhotosSection();
                    // Makes the activity build its options menu again, now that the track is
                    // known.
                    activity.invalidateOptionsMenu();
                });
            }

            @Override
            public void onError(String error) {
                activity.runOnUiThread(() -> {
                    // A failed read leaves nothing to draw, so the map's spinner is hidden and a
                    // short generic message is shown.
                    binding.progressbarMap.setVisibility(View.GONE);
                    toast(R.string.MSG_ALERT_UNEXPECTED);
                });
            }
        });
    }

    protected void showSummary(TrackResponseAllOfObject track) {
        // Vertical drop is passed as the fourth figure; TramDetailPresenter passes null there,
        // which drops that figure.
        setFigures(track.getDistance(), track.getDuration(), track.getMaxSpeed(), track.getVerticalDrop());
    }

    /**
     * The four summary figures, in the user's unit system; a missing one is left out.
     */
    protected void setFigures(Double distance, Long duration, Double maxSpeed, Double verticalDrop) {
        // Each key does two jobs: it is looked up as a string resource name for the label, and it
        // is also handed to the screen unchanged. Index i is the figure's position, so a missing
        // figure leaves a gap; for example, with no duration the figures go to positions 0, 2 and
        // 3.
        String[] keys = {"LAB_TRACK_STATISTICS_DISTANCE", "LAB_TRACK_STATISTICS_TIME", "LAB_TRACK_STATISTICS_MAX_SPEED", "LAB_TRACK_STATISTICS_VERTICAL"};
        Object[] values = {distance, duration, maxSpeed, verticalDrop};
        // All four strings are formatted up front; null values come out as "-" but are never shown
        // because of the check below.
        String[] data = {distance(distance), time(duration), speed(maxSpeed), height(verticalDrop)};
        for (int i = 0; i < 4; i++) {
            // getIdentifier returns 0 when no string has that name, and getString then throws
            // Resources.NotFoundException.
            if (values[i] != null)
                view.setDadaSummary(activity.getString(activity.getResources().getIdentifier(keys[i], "string", activity.getPackageName())), data[i], i, keys[i]);
        }
    }

    /**
     * Returns "-" for null. Otherwise it prints the metric value, or the value multiplied by
     * imperialFactor when the saved unit system is anything but "metric", followed by a space and
     * the unit. Example: 10.0 km with imperial units gives 6.21371, which "%.1f" prints as "6.2
     * mi".
     */
    private String format(Double value, double imperialFactor, String pattern, String metric, String imperial) {
        if (value == null)
            return "-";
        // Read on every call, so a change of unit system shows on the next redraw without needing
        // a new presenter.
        boolean isMetric = "metric".equals(CorePreferences.getUnitSystem(activity));
        // Locale.getDefault() decides the decimal separator, so 5.7 may print as 5,7.
        return String.format(Locale.getDefault(), pattern, isMetric ? value : value * imperialFactor) + " " + (isMetric ? metric : imperial);
    }

    protected String distance(Double km) {
        // 0.621371 converts kilometres to miles and km/h to mph.
        return format(km, 0.621371, "%.1f", "km", "mi");
    }

    protected String speed(Double kmh) {
        return format(kmh, 0.621371, "%.1f", "km/h", "mph");
    }

    protected String height(Double meters) {
        // 3.28084 converts metres to feet; heights are rounded to whole units.
        return format(meters, 3.28084, "%.0f", "m", "ft");
    }

    protected String time(Long seconds) {
        // Hours are not wrapped at 24 and leftover seconds are dropped: 1680 s gives 0:28 h, and
        // 3725 s gives 1:02 h.
        return seconds == null ? "-" : String.format(Locale.getDefault(), "%d:%02d h", seconds / 3600, seconds % 3600 / 60);
    }

    /**
     * A thumbnail for each photo; a tap opens the photo viewer. Without photos the section hides.
     */
    public void configurePhotosSection() {
        TrackResponseAllOfObject track = Globalvariables.getObject();
        // A missing track is treated like a track without photos: the section is emptied and
        // hidden.
        List<TrackResponseAllOfObject.Photo> photos = track == null ? null : track.getPhotos();
        LinearLayout section = binding.getRoot().findViewById(R.id.photos);
        // Cleared first because this runs after every read and after each deletion; without it,
        // thumbnails would pile up.
        section.removeAllViews();
        binding.getRoot().findViewById(R.id.relativePhotos).setVisibility(photos == null || photos.isEmpty() ? View.GONE : View.VISIBLE);
        for (int i = 0; photos != null && i < photos.size(); i++) {
            TrackResponseAllOfObject.Photo p = photos.get(i);
            TimelineItem photo = new TimelineItem(false, p.getUrl(), p.getLat(), p.getLon());
            ImageView thumbnail = new ImageView(activity);
            // Width and height here are in pixels, not dp.
            section.addView(thumbnail, 160, 160);
            Glide.with(activity).load(p.getUrl()).placeholder(R.drawable.icon_photo_emptystate).into(thumbnail);
            // A final copy of the loop index for the lambda; it is the photo's index both in the
            // track's list and in the viewer.
            int position = i;
            // The viewer opens with no arguments bundle and goes on the back stack, so back
            // returns to the track.
            thumbnail.setOnClickListener(v -> open(PhotoViewer.newInstance((com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface) view, photo, position, isOwnProfile), null, true));
        }
    }

    /**
     * The speed card shows the average speed; the elevation card the highest point.
     */
    public void configureOtrosDatos() {
        TrackResponseAllOfObject track = Globalvariables.getObject();
        // Without a track the two cards keep whatever they showed before; a missing value shows
        // "-".
        if (track != null) {
            binding.cardViewVelocity.value.setText(speed(track.getAvgSpeed()));
            binding.cardViewElevation.value.setText(height(track.getMaxAltitude()));
        }
    }

    /**
     * Where the build sells premiums, users without segmentation premium see the premium bar.
     */
    public void configurePromotePremium() {
        // Either the user's or the app's segmentation premium is enough to hide the bar.
        boolean segmentation = CorePreferences.isPremiumTrackSegmentation(activity) || CorePreferences.isAppPremiumTrackSegmentation(activity);
        binding.getRoot().findViewById(R.id.promotePremium).setVisibility(Globalvariables.hasInAppPurchase() && trackProcessed && !segmentation ? View.VISIBLE : View.GONE);
    }

    public void getDesglosePorBajadas() {
        TrackResponseAllOfObject track = Globalvariables.getObject();
        // The screen gets null for both lists when there is no track or no runs list; an empty
        // runs list gives two empty lists instead.
        if (track == null || track.getRuns() == null) {
            view.getDesglosePorBajadas(null, null);
            return;
        }
        ArrayList<SummaryItem> runs = new ArrayList<>();
        // Each run becomes one line of distance, time and top speed, separated by two spaces, e.g.
        // 1.5 km, 720 s and 42.0 km/h give "1.5 km  0:12 h  42.0 km/h". The lines follow the
        // track's run order, which onSummaryClick relies on.
        for (TrackResponseAllOfObject.Run run : track.getRuns())
            runs.add(new SummaryItem(run.getName(), distance(run.getDistance()) + "  " + time(run.getDuration()) + "  " + speed(run.getMaxSpeed())));
        // The card list is a new list holding at most the first three runs, so it does not share
        // storage with the full list: 4 runs give lists of 4 and 3, and 2 runs give 2 and 2.
        view.getDesglosePorBajadas(runs, new ArrayList<>(runs.subList(0, Math.min(3, runs.size()))));
    }

    public void openSummaryLoadMore(ArrayList<SummaryItem> data, Bundle extras, boolean addToBackStack) {
        // extras must not be null; the full list goes in under "data" for SummaryList.
        extras.putSerializable("data", data);
        SummaryList list = new SummaryList();
        // A click's position is used as an index into the track's runs, so data must be in that
        // same order, as getDesglosePorBajadas builds it.
        list.listener = (recyclerView, position, v) -> onSummaryClick(position);
        open(list, extras, addToBackStack);
    }

    /**
     * Opens the run at that position on its own.
     */
    public void onSummaryClick(int position) {
        // The run screen reads its run from Globalvariables, so the run is selected before the
        // fragment opens; a position outside the runs list throws IndexOutOfBoundsException.
        Globalvariables.setSelectedTram(new TramItem(Globalvariables.getObject().getRuns().get(position)));
        Bundle args = new Bundle();
        args.putString("track_id", trackId);
        args.putBoolean("trackProcessed", trackProcessed);
        // The run screen builds no options menu of its own.
        args.putBoolean("createMenu", false);
        open(new TramDetailView(), args, true);
    }

    /**
     * Bars in proportion to their values; a load-more button shows those past the third.
     */
    public void setSummaryGraph(ConstraintLayout layout, List<Summary> items, Button loadMore) {
        // Emptied first so that redrawing the same layout does not stack a second set of bars.
        layout.removeAllViews();
        LinearLayout bars = new LinearLayout(activity);
        bars.setOrientation(LinearLayout.VERTICAL);
        layout.addView(bars, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The largest value sets the full width: each bar gets weight value/max and a spacer gets
        // the rest. Example: values 45 and 30 give bars of weight 1.0 and about 0.67, the second
        // with a spacer of about 0.33.
        double max = 0;
        for (Summary item : items)
            max = Math.max(max, item.getValue());
        for (int i = 0; i < items.size(); i++) {
            Summary item = items.get(i);
            TextView bar = new TextView(activity);
            bar.setText(item.getName() + " " + item.getValue());
            bar.setTextColor(Color.WHITE);
            // getColor must be a colour string that Color.parseColor accepts, such as "#RRGGBB",
            // or this throws IllegalArgumentException.
            bar.setBackgroundColor(Color.parseColor(item.getColor()));
            LinearLayout row = new LinearLayout(activity);
            row.addView(bar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) (item.getValue() / max)));
            row.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, (float) (1 - item.getValue() / max)));
            // Rows past the third start hidden only when there is a load-more button to reveal
            // them; with a null button every row shows.
            row.setVisibility(i < 3 || loadMore == null ? View.VISIBLE : View.GONE);
            bars.addView(row);
        }
        if (loadMore != null) {
            // The button is only needed when there are more than three items.
            loadMore.setVisibility(items.size() > 3 ? View.VISIBLE : View.GONE);
            // Shows every row, then hides the button since nothing is left to reveal.
            loadMore.setOnClickListener(v -> {
                for (int i = 0; i < bars.getChildCount(); i++)
                    bars.getChildAt(i).setVisibility(View.VISIBLE);
                loadMore.setVisibility(View.GONE);
            });
        }
    }

    /**
     * Needs a track in Globalvariables; TramDetailPresenter overrides this to return the selected
     * run's distance summary instead.
     */
    protected Summary[] slopes() {
        return Globalvariables.getObject().getSlopeSummary();
    }

    public void configurePieChart() {
        Summary[] slopes = slopes();
        // Parallel arrays: slice i gets the value and the parsed colour of slope i, in the slopes'
        // own order.
        float[] values = new float[slopes.length];
        int[] colors = new int[slopes.length];
        for (int i = 0; i < slopes.length; i++) {
            values[i] = slopes[i].getValue().floatValue();
            colors[i] = Color.parseColor(slopes[i].getColor());
        }
        ((PieChart) binding.getRoot().findViewById(R.id.pieChart)).setData(values, colors);
    }

    /**
     * The slopes, most skied first.
     */
    public void configureSlopes() {
        // Sorted on a copy, so the array held by the track, which the pie chart iterates, keeps
        // its order.
        Summary[] slopes = slopes().clone();
        // Descending by value, because b is compared with a.
        Arrays.sort(slopes, (a, b) -> Double.compare(b.getValue(), a.getValue()));
        LinearLayout list = binding.getRoot().findViewById(R.id.slopesList);
        list.removeAllViews();
        for (Summary slope : slopes) {
            TextView row = new TextView(activity);
            // Percent with no decimals: a slope named blue with 45.0 prints "blue  45 %"; %%
            // yields a literal percent sign.
            row.setText(String.format(Locale.getDefault(), "%s  %.0f %%", slope.getName(), slope.getValue()));
            list.addView(row);
        }
    }

    public void shareKML(String kmlUrl) {
        // The KML link is sent as plain text; a null chooser title leaves the chooser untitled.
        send(kmlUrl, null);
    }

    public void shareOnFacebook(String shareUrl) {
        browse("https://www.facebook.com/sharer/sharer.php?u=", shareUrl);
    }

    public void shareOnTwitter(String shareUrl) {
        browse("https://twitter.com/intent/tweet?url=", shareUrl);
    }

    private void browse(String sharer, String shareUrl) {
        // The share link is URL-encoded so that it stays a single query parameter of the sharer
        // address.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(sharer + Uri.encode(shareUrl))));
    }

    public void shareViaEmail(String shareUrl) {
        CoreShare.shareViaEmail(activity, "", title(), shareUrl);
    }

    public void setTextToShare(MenuItem item, String shareUrl) {
        // The text is the title and the link joined by a space; the chooser takes the menu item's
        // title.
        send(title() + " " + shareUrl, item.getTitle());
    }

    private String title() {
        // Returns an empty string when no track is stored, so sharing and editing can still run
        // before a read.
        return Globalvariables.getObject() != null ? Globalvariables.getObject().getTitle() : "";
    }

    private void send(String text, CharSequence chooserTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Saves a new title on the server, then tells the screen's receiver (ResultCode 18).
     */
    public void showEditTrackDialog() {
        EditText title = new EditText(activity);
        // Prefilled with the current title, which is empty when no track is stored.
        title.setText(title());
        new AlertDialog.Builder(activity).setTitle(R.string.LAB_EDIT_TRACK).setView(title)
                .setPositiveButton(R.string.LAB_SAVE, (dialog, which) -> Tracks.edit(activity, trackId, title.getText().toString(), new Tracks.TrackListener() {
                    @Override
                    public void onComplete(TrackResponseAllOfObject track) {
                        // The edited track returned by the server replaces the stored one, so
                        // later reads of the title see the new name.
                        Globalvariables.setObject(track);
                        Bundle result = new Bundle();
                        result.putInt("ResultCode", 18);
                        receiver.send(Activity.RESULT_OK, result);
                    }

                    @Override
                    public void onError(String error) {
                        // A failed save keeps the old title and only shows a short message.
                        activity.runOnUiThread(() -> toast(R.string.MSG_ALERT_UNEXPECTED));
                    }
                }))
                .setNegativeButton(R.string.LAB_CANCEL, null)
                .show();
    }

    public void showShareDialog() {
        // The link is read once, when the dialog is built; this needs a track in Globalvariables.
        String shareUrl = Globalvariables.getObject().getShareUrl();
        String[] items = {activity.getString(R.string.LAB_FACEBOOK), activity.getString(R.string.LAB_TWITTER), activity.getString(R.string.LAB_EMAIL)};
        new AlertDialog.Builder(activity).setTitle(R.string.LAB_SHARE).setItems(items, (dialog, which) -> {
            // which is the index of the tapped item in items: 0 goes to Facebook, 1 to Twitter,
            // and anything else to email.
            if (which == 0)
                shareOnFacebook(shareUrl);
            else if (which == 1)
                shareOnTwitter(shareUrl);
            else
                shareViaEmail(shareUrl);
        }).show();
    }

    /**
     * Deletes the photo on the server and from the section.
     */
    public void deleteImage(int position) {
        // position is both the photo index sent to the server and the index removed locally once
        // the server confirms.
        Tracks.deletePhoto(activity, trackId, position, new Tracks.DeleteTrackListener() {
            @Override
            public void onComplete() {
                activity.runOnUiThread(() -> {
                    // Removes the photo from the stored track's list and redraws, so the
                    // thumbnails' indices stay in step with that list.
                    Globalvariables.getObject().getPhotos().remove(position);
                    configurePhotosSection();
                });
            }

            @Override
            public void onError() {
                activity.runOnUiThread(() -> toast(R.string.MSG_ALERT_UNEXPECTED));
            }
        });
    }

    protected void open(Fragment fragment, Bundle args, boolean addToBackStack) {
        // args may be null, as for the photo viewer; they are set before the transaction commits.
        fragment.setArguments(args);
        // replace removes whatever fragment was in main_container.
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragment);
        // Without the back stack entry, back would not return to the screen that was replaced.
        if (addToBackStack)
            transaction.addToBackStack(null);
        transaction.commit();
    }

    private void toast(int message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
