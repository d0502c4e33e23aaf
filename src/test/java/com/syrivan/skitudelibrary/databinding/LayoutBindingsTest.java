/*
 * Inflates generated view bindings under Robolectric and checks that every public field is filled
 * and points into the inflated tree. assertAllViews walks the fields and counts the view ones, so
 * each test also pins how many views a layout exposes. Included layouts are checked through their
 * own roots.
 */
package com.syrivan.skitudelibrary.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.syrivan.skitudelibrary.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {
    private LayoutInflater inflater;

    @Before
    public void setUp() {
        // Uses an activity's inflater, so the layouts inflate with an activity context and theme.
        inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();
    }

    /** Every public view field of the binding is set, and each view lies inside the root. */
    private static int assertAllViews(Object binding, View root) throws Exception {
        int views = 0;
        // getFields returns public fields only, inherited ones included; static ones are skipped.
        for (Field field : binding.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()))
                continue;
            Object value = field.get(binding);
            // The field name is the assertion message, so a failure names the binding field that
            // is missing.
            assertNotNull(field.getName(), value);
            if (value instanceof View) {
                // assertSame holds only if findViewById finds this exact view, so a duplicate id
                // earlier in the tree also fails. Fields that are not views, such as included
                // bindings, are only checked for null and are not counted.
                assertSame(field.getName(), value, root.findViewById(((View) value).getId()));
                views++;
            }
        }
        return views;
    }

    @Test
    public void cardProfileGivesEveryViewAndItsTwoBars() throws Exception {
        CardProfileBinding binding = CardProfileBinding.inflate(inflater);
        // 64 view fields; the two included bars are bindings, not views, so they are checked
        // separately below.
        assertEquals(64, assertAllViews(binding, binding.getRoot()));
        assertSame(binding.barSkitude.getRoot(), binding.getRoot().findViewById(R.id.bar_skitude));
        assertNotNull(binding.barSkitude.getRoot().findViewById(R.id.subbar_skitude_text));
        assertSame(binding.skitudePremium.getRoot(), binding.getRoot().findViewById(R.id.skitude_premium));
        // The root is tied back to its binding object.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    @Test
    public void fragmentRegisterGivesItsThirtyNineViews() throws Exception {
        FrameLayout parent = new FrameLayout(inflater.getContext());
        FragmentRegisterBinding binding = FragmentRegisterBinding.inflate(inflater, parent, true);
        // Passing true attaches the root to parent as its first child.
        assertSame(binding.getRoot(), parent.getChildAt(0));
        assertEquals(39, assertAllViews(binding, binding.getRoot()));
    }

    @Test
    public void dashboardItemBindsAndNamesTheFirstMissingView() throws Exception {
        FullSizeHomeDashboardItemBinding binding = FullSizeHomeDashboardItemBinding.inflate(inflater);
        assertEquals(4, assertAllViews(binding, binding.getRoot()));

        ViewGroup root = binding.getRoot();
        // Removing img_close makes bind fail on that view.
        root.removeView(binding.imgClose);
        try {
            FullSizeHomeDashboardItemBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            // The message names the missing view by its resource name.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Missing required view with ID: "));
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/img_close"));
        }
    }
}
