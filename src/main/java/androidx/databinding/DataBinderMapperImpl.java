/*
 * Routes data binding lookups for this library's five layouts: getDataBinder builds the binding
 * class for a layout id, and getLayoutId turns a root view's tag into that id.
 */
package androidx.databinding;

import android.view.View;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.databinding.BarSkitudeBindingImpl;
import com.syrivan.skitudelibrary.databinding.CardProfileBindingImpl;
import com.syrivan.skitudelibrary.databinding.FragmentRegisterBindingImpl;
import com.syrivan.skitudelibrary.databinding.SkitudePremiumBarBindingImpl;
import com.syrivan.skitudelibrary.databinding.TrackDetailBindingImpl;

/**
 * What the data binding processor would generate: maps each layout and root tag to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Parallel to LAYOUTS: the tag at index i belongs to the layout at index i, so both arrays
     * must keep the same order and length when a layout is added.
     */
    private static final String[] TAGS = {"layout/card_profile_0", "layout/bar_skitude_0",
            "layout/skitude_premium_0", "layout/fragment_register_0", "layout/track_detail_0"};
    private static final int[] LAYOUTS = {R.layout.card_profile, R.layout.bar_skitude,
            R.layout.skitude_premium, R.layout.fragment_register, R.layout.track_detail};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each known layout gets its own binding; any other id, including 0 from getLayoutId,
        // yields null.
        if (layoutId == R.layout.card_profile)
            return new CardProfileBindingImpl(component, view);
        if (layoutId == R.layout.bar_skitude)
            return new BarSkitudeBindingImpl(component, view);
        if (layoutId == R.layout.skitude_premium)
            return new SkitudePremiumBarBindingImpl(component, view);
        if (layoutId == R.layout.fragment_register)
            return new FragmentRegisterBindingImpl(component, view);
        return layoutId == R.layout.track_detail ? new TrackDetailBindingImpl(component, view) : null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Linear search; for example "layout/bar_skitude_0" matches at index 1 and returns
        // R.layout.bar_skitude, while an unmatched or null tag falls through to 0.
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag))
                return LAYOUTS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
