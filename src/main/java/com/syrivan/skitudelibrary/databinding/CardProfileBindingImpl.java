/*
 * Builds the profile card's bindings by letting mapBindings fill a 67-slot array from the inflated
 * tree, then passing the views and two included bar bindings to the base constructor. Slot 0 holds
 * the root LinearLayout, slots 1 to 64 the views with ids, and slots 65 and 66 the included
 * bar_skitude and skitude_premium bindings. Invalidation, the pending check and execution all pass
 * on to those two includes, so the card counts as dirty while either include is dirty.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.PieChart;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

/**
 * Concrete binding for card_profile, as data binding generates it; the layout has no variables.
 */
public class CardProfileBindingImpl extends CardProfileBinding  {

    /**
     * Describes which layouts are included under which view, and the slots their bindings land in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 67 is the total slot count, and it must match the size passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // Both includes sit under slot 0, the root. bar_skitude goes to slot 65 and
        // skitude_premium to 66, and their layout resources are listed in the same order.
        sIncludes.setIncludes(0,
            new String[] {"bar_skitude", "skitude_premium"},
            new int[] {65, 66},
            new int[] {R.layout.bar_skitude, R.layout.skitude_premium});
        sViewsWithIds = new SparseIntArray();
        // Each number below is the index the private constructor casts from, so a slot changed
        // here must be changed there too.
        sViewsWithIds.put(R.id.activity_button, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.arrow_activitat, 3);
        sViewsWithIds.put(R.id.arrow_favorites, 4);
        sViewsWithIds.put(R.id.arrow_leaders, 5);
        sViewsWithIds.put(R.id.background_gradient, 6);
        // bar_skitude_premium is a plain view in slot 7, separate from the included
        // skitude_premium binding in slot 66.
        sViewsWithIds.put(R.id.bar_skitude_premium, 7);
        sViewsWithIds.put(R.id.blockeduser_layout, 8);
        sViewsWithIds.put(R.id.blue_line_activity, 9);
        sViewsWithIds.put(R.id.blue_line_difficulty, 10);
        sViewsWithIds.put(R.id.blue_line_statistics, 11);
        sViewsWithIds.put(R.id.border_profile_picture, 12);
        sViewsWithIds.put(R.id.btn_search_friends, 13);
        sViewsWithIds.put(R.id.button_first_track, 14);
        sViewsWithIds.put(R.id.contenidor_grafic, 15);
        sViewsWithIds.put(R.id.empty_message, 16);
        sViewsWithIds.put(R.id.empty_subtitle, 17);
        sViewsWithIds.put(R.id.empty_title, 18);
        sViewsWithIds.put(R.id.favs_button, 19);
        sViewsWithIds.put(R.id.image_menu_action, 20);
        sViewsWithIds.put(R.id.image_menu_favorites, 21);
        sViewsWithIds.put(R.id.image_menu_leaders, 22);
        sViewsWithIds.put(R.id.image_menu_stats, 23);
        sViewsWithIds.put(R.id.image_type_track, 24);
        sViewsWithIds.put(R.id.num_followers, 25);
        sViewsWithIds.put(R.id.num_following, 26);
        sViewsWithIds.put(R.id.pager, 27);
        sViewsWithIds.put(R.id.pager_premium_highlights, 28);
        sViewsWithIds.put(R.id.pie_chart, 29);
        sViewsWithIds.put(R.id.profile_blocked, 30);
        sViewsWithIds.put(R.id.profile_image, 31);
        sViewsWithIds.put(R.id.profile_layout, 32);
        sViewsWithIds.put(R.id.profile_picture, 33);
        sViewsWithIds.put(R.id.progressbar_stats, 34);
        sViewsWithIds.put(R.id.rankings_button, 35);
        sViewsWithIds.put(R.id.rect_blue_premium, 36);
        sViewsWithIds.put(R.id.recycler_photos, 37);
        sViewsWithIds.put(R.id.rel1, 38);
        sViewsWithIds.put(R.id.rel_contenidor_grafic, 39);
        sViewsWithIds.put(R.id.rel_followers, 40);
        sViewsWithIds.put(R.id.rel_following, 41);
        sViewsWithIds.put(R.id.relative_photos, 42);
        sViewsWithIds.put(R.id.relative_premium_diffulty, 43);
        sViewsWithIds.put(R.id.relative_type_track, 44);
        sViewsWithIds.put(R.id.selector_act_dif_stats, 45);
        sViewsWithIds.put(R.id.separator, 46);
        sViewsWithIds.put(R.id.separator1, 47);
        sViewsWithIds.put(R.id.stats_button, 48);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 49);
        sViewsWithIds.put(R.id.text1, 50);
        sViewsWithIds.put(R.id.text_activity, 51);
        sViewsWithIds.put(R.id.text_difficulty, 52);
        sViewsWithIds.put(R.id.text_followers, 53);
        sViewsWithIds.put(R.id.text_following, 54);
        sViewsWithIds.put(R.id.text_no_premium, 55);
        sViewsWithIds.put(R.id.text_statistics, 56);
        sViewsWithIds.put(R.id.text_summary_activity, 57);
        sViewsWithIds.put(R.id.title_activitat, 58);
        sViewsWithIds.put(R.id.title_menu_favorites, 59);
        sViewsWithIds.put(R.id.title_menu_leaders, 60);
        sViewsWithIds.put(R.id.title_menu_stats, 61);
        sViewsWithIds.put(R.id.title_photos, 62);
        sViewsWithIds.put(R.id.track_selector, 63);
        // Slot 64 is the last view with an id; slots 65 and 66 are kept for the includes.
        sViewsWithIds.put(R.id.txt_saber_mas, 64);
    }
    /**
     * The root from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set so the card reports pending bindings until the constructor's invalidateAll
     * narrows the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 67-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private CardProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two includes. The arguments follow the base
        // constructor's parameter order, not slot order: the bar_skitude binding from slot 65
        // comes after slot 6, and the skitude_premium binding from slot 66 comes after slot 47. A
        // wrong index here either throws ClassCastException or hands the wrong widget to a field.
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (BarSkitudeBinding) bindings[65]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (ImageView) bindings[12]
            , (Button) bindings[13]
            , (Button) bindings[14]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[21]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (ViewPager) bindings[27]
            , (ViewPager) bindings[28]
            , (PieChart) bindings[29]
            , (RelativeLayout) bindings[30]
            , (ImageView) bindings[31]
            , (LinearLayout) bindings[32]
            , (ImageView) bindings[33]
            , (ProgressBar) bindings[34]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[36]
            , (RecyclerView) bindings[37]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[40]
            , (RelativeLayout) bindings[41]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[43]
            , (RelativeLayout) bindings[44]
            , (LinearLayout) bindings[45]
            , (RelativeLayout) bindings[46]
            , (View) bindings[47]
            , (SkitudePremiumBarBinding) bindings[66]
            , (RelativeLayout) bindings[48]
            , (SwipeRefreshLayout) bindings[49]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (AutoResizeTextView) bindings[57]
            , (TextView) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (RelativeLayout) bindings[63]
            , (TextView) bindings[64]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up again from the view.
        setRootTag(root);
        // Marks the card and both includes dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; the lock keeps it consistent with a
                // concurrent executeBindings.
                mDirtyFlags = 0x1L;
        }
        // This runs after the super call has finished, so the include fields are already set when
        // the constructor calls invalidateAll.
        barSkitude.invalidateAll();
        skitudePremium.invalidateAll();
        // Schedules executeBindings instead of binding at once, so several invalidations merge
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, so the card's lock is never held while an
        // include takes its own lock.
        if (barSkitude.hasPendingBindings()) {
            return true;
        }
        if (skitudePremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as handled without storing anything, because
        // card_profile declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a field change never requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the includes run, so an invalidateAll that arrives during
            // this pass sets it again and schedules another pass.
            mDirtyFlags = 0;
        }
        // The includes' pending bindings run inside the card's pass, bar_skitude first and then
        // skitude_premium.
        executeBindingsOn(barSkitude);
        executeBindingsOn(skitudePremium);
    }
}
