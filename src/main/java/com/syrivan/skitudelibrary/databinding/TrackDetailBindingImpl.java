/*
 * Maps the inflated track detail tree into a 41-slot array and passes its views to the base
 * constructor, wrapping three plain views in nested bindings along the way. Slot 0 is the
 * ScrollView root, slot 1 the RelativeLayout that hosts the included bar_skitude, slots 2 to 39
 * the views with ids, and slot 40 the bar's binding. Only the bar takes part in invalidation, the
 * pending check and execution; the graph cards and the likes section are bound once, in the
 * constructor.
 */
package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.syrivan.skitudelibrary.R;

/**
 * Concrete binding for track_detail, as data binding generates it; the layout has no variables.
 */
public class TrackDetailBindingImpl extends TrackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the slot count, and it must equal the size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The bar is included under slot 1, not under the root, and its binding lands in slot 40.
        sIncludes.setIncludes(1,
            new String[] {"bar_skitude"},
            new int[] {40},
            new int[] {R.layout.bar_skitude});
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here are the indexes the private constructor casts from, so both must
        // change together.
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.btnLoadMore2, 3);
        sViewsWithIds.put(R.id.btnLoadMore3, 4);
        sViewsWithIds.put(R.id.button3D, 5);
        sViewsWithIds.put(R.id.buttonVelocity, 6);
        sViewsWithIds.put(R.id.cardViewBaixades, 7);
        // cardViewElevation, cardViewVelocity and likes are mapped here as plain views, unlike the
        // bar, and wrapped with bind in the constructor.
        sViewsWithIds.put(R.id.cardViewElevation, 8);
        sViewsWithIds.put(R.id.cardViewSlopesDetail, 9);
        sViewsWithIds.put(R.id.cardViewVelocity, 10);
        sViewsWithIds.put(R.id.constLikes, 11);
        sViewsWithIds.put(R.id.ConstraintDadesDesglose, 12);
        sViewsWithIds.put(R.id.ConstraintDadesSlopesDetail, 13);
        sViewsWithIds.put(R.id.dada1, 14);
        sViewsWithIds.put(R.id.dada2, 15);
        sViewsWithIds.put(R.id.dada3, 16);
        sViewsWithIds.put(R.id.dada4, 17);
        sViewsWithIds.put(R.id.dayTrack, 18);
        sViewsWithIds.put(R.id.imageType, 19);
        sViewsWithIds.put(R.id.labeldada1, 20);
        sViewsWithIds.put(R.id.labeldada2, 21);
        sViewsWithIds.put(R.id.labeldada3, 22);
        sViewsWithIds.put(R.id.labeldada4, 23);
        sViewsWithIds.put(R.id.likes, 24);
        sViewsWithIds.put(R.id.mapview, 25);
        sViewsWithIds.put(R.id.padlock, 26);
        sViewsWithIds.put(R.id.progressbarMap, 27);
        sViewsWithIds.put(R.id.recyclerDesglose, 28);
        sViewsWithIds.put(R.id.resortTrack, 29);
        sViewsWithIds.put(R.id.summaryloadMore2, 30);
        sViewsWithIds.put(R.id.testButtonOpenTrackDetailMap, 31);
        sViewsWithIds.put(R.id.textDayOfYearTrack, 32);
        sViewsWithIds.put(R.id.textPercentTime, 33);
        sViewsWithIds.put(R.id.titleDesglose, 34);
        sViewsWithIds.put(R.id.titleDesgloseDistance, 35);
        sViewsWithIds.put(R.id.titlePistasMasEsquiada, 36);
        sViewsWithIds.put(R.id.titleSlopesDetail, 37);
        sViewsWithIds.put(R.id.username, 38);
        sViewsWithIds.put(R.id.viewToGetUuid, 39);
    }
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The RelativeLayout in slot 1, under which the bar is included; it is kept only so its tag
     * can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * With every bit set, the binding reports pending bindings until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private TrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single include. The arguments follow the
        // base constructor's field order, so the bar binding from slot 40 comes second, right
        // after avatarImage from slot 2. For slots 8, 10 and 24, a null slot gives a null
        // argument; otherwise the nested binding's bind method wraps the view.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (BarSkitudeBinding) bindings[40]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (CardView) bindings[7]
            , (bindings[8] != null) ? TrackDetailGraphCardBinding.bind((View) bindings[8]) : null
            , (CardView) bindings[9]
            , (bindings[10] != null) ? TrackDetailGraphCardBinding.bind((View) bindings[10]) : null
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (ImageView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (bindings[24] != null) ? TrackDetailLikesBinding.bind((View) bindings[24]) : null
            , (MapView) bindings[25]
            , (ImageView) bindings[26]
            , (ProgressBar) bindings[27]
            , (RecyclerView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (Button) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (View) bindings[39]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        // Both unnamed containers have their tags cleared once mapping is done.
        this.mboundView1.setTag(null);
        // Stores this binding as the root's tag so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only the bar is invalidated together with this binding; the nested graph and likes
        // bindings are left as they are.
        barSkitude.invalidateAll();
        // Schedules one executeBindings pass instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The bar is checked outside the lock, so this binding's lock is never held while the bar
        // takes its own.
        if (barSkitude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because track_detail declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the bar runs, so an invalidation during the pass
            // schedules a new pass.
            mDirtyFlags = 0;
        }
        // Runs the bar's pending bindings as part of this pass.
        executeBindingsOn(barSkitude);
    }
}
