package com.syrivan.skitudelibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrivan.skitudelibrary.R;

/**
 * Concrete binding for track_detail, written as the data binding processor would generate it: the
 * includes are bound as child bindings and the layout has no variables.
 */
public class TrackDetailBindingImpl extends TrackDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(1,
            new String[] {"bar_skitude"},
            new int[] {45},
            new int[] {R.layout.bar_skitude});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 2);
        sViewsWithIds.put(R.id.btnLoadMore2, 3);
        sViewsWithIds.put(R.id.btnLoadMore3, 4);
        sViewsWithIds.put(R.id.button3D, 5);
        sViewsWithIds.put(R.id.buttonVelocity, 6);
        sViewsWithIds.put(R.id.cardViewBaixades, 7);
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
        sViewsWithIds.put(R.id.photos, 27);
        sViewsWithIds.put(R.id.pieChart, 28);
        sViewsWithIds.put(R.id.progressbarMap, 29);
        sViewsWithIds.put(R.id.promotePremium, 30);
        sViewsWithIds.put(R.id.recyclerDesglose, 31);
        sViewsWithIds.put(R.id.relativePhotos, 32);
        sViewsWithIds.put(R.id.resortTrack, 33);
        sViewsWithIds.put(R.id.slopesList, 34);
        sViewsWithIds.put(R.id.summaryloadMore2, 35);
        sViewsWithIds.put(R.id.testButtonOpenTrackDetailMap, 36);
        sViewsWithIds.put(R.id.textDayOfYearTrack, 37);
        sViewsWithIds.put(R.id.textPercentTime, 38);
        sViewsWithIds.put(R.id.titleDesglose, 39);
        sViewsWithIds.put(R.id.titleDesgloseDistance, 40);
        sViewsWithIds.put(R.id.titlePistasMasEsquiada, 41);
        sViewsWithIds.put(R.id.titleSlopesDetail, 42);
        sViewsWithIds.put(R.id.username, 43);
        sViewsWithIds.put(R.id.viewToGetUuid, 44);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TrackDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private TrackDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (BarSkitudeBinding) bindings[45]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (bindings[8] != null) ? TrackDetailGraphCardBinding.bind((View) bindings[8]) : null
            , (androidx.cardview.widget.CardView) bindings[9]
            , (bindings[10] != null) ? TrackDetailGraphCardBinding.bind((View) bindings[10]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (bindings[24] != null) ? TrackDetailLikesBinding.bind((View) bindings[24]) : null
            , (com.google.android.gms.maps.MapView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (com.syrivan.skitudelibrary.charting.charts.PieChart) bindings[28]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.view.View) bindings[44]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        barSkitude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barSkitude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        barSkitude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(barSkitude);
    }
}
