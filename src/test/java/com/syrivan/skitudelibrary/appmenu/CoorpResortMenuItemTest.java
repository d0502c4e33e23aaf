/*
 * Checks CoorpResortMenuItem: the defaults kept when Gson finds a field missing from JSON, that
 * natural order and the INDEX comparator both sort by index, the fallback order for title
 * languages, that equality ignores the index, and how the icon is chosen between a stored file and
 * a drawable.
 */
package com.syrivan.skitudelibrary.appmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.StaticResources;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CoorpResortMenuItemTest {

    @Test
    public void menuReadFromJsonKeepsDefaultsAndSortsByIndex() {
        List<CoorpResortMenuItem> items = new Gson().fromJson(
                "[{\"titleString\":\"Webcams\",\"index\":3,\"flag\":\"cams\"},{\"titleString\":\"Weather\",\"index\":1},{\"titleString\":\"Map\"}]",
                new TypeToken<List<CoorpResortMenuItem>>() {}.getType());
        // Map has no index, type, hide or flag in the JSON, so it keeps the defaults: index 500, a
        // button, not hidden, and an empty flag.
        CoorpResortMenuItem map = items.get(2);
        assertEquals(500, map.getIndex());
        assertEquals(CoorpResortMenuItem.TYPE_BUTTON, map.getType());
        assertFalse(map.getHide());
        assertEquals("", map.getFlag());

        // Copied before sorting, so natural order and the INDEX comparator each sort the same
        // starting list.
        List<CoorpResortMenuItem> byIndex = new ArrayList<>(items);
        Collections.sort(items);
        byIndex.sort(CoorpResortMenuItem.ResortMenuItemSort.INDEX);
        // Indexes 1, 3 and the default 500 give the order Weather, Webcams, Map.
        assertEquals("Weather", items.get(0).getTitleString());
        assertEquals("Webcams", items.get(1).getTitleString());
        assertEquals("Map", items.get(2).getTitleString());
        assertEquals(items, byIndex);
    }

    @Test
    public void titleFallsBackToEnglishThenEmpty() throws Exception {
        CoorpResortMenuItem item = new CoorpResortMenuItem();
        item.setTitle(new JSONObject("{\"en\":\"Slopes\",\"ca\":\"Pistes\"}"));
        // With no French entry the title falls back to English; with no English either, it is
        // empty.
        assertEquals("Slopes", item.getTitle("fr"));
        item.setTitle(new JSONObject("{\"ca\":\"Pistes\"}"));
        assertEquals("", item.getTitle("fr"));
    }

    @Test
    public void equalityIgnoresIndex() {
        // Same flag, icon and title with indexes 1 and 9 are equal; a different icon makes them
        // unequal.
        assertEquals(new CoorpResortMenuItem("f", "ic", "T", 1), new CoorpResortMenuItem("f", "ic", "T", 9));
        assertNotEquals(new CoorpResortMenuItem("f", "ic", "T", 1), new CoorpResortMenuItem("f", "other", "T", 1));
    }

    @Test
    public void storedIconFileWinsOverDrawable() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CoorpResortMenuItem fromDrawable = new CoorpResortMenuItem(1, "icon_warning", "T", -1, context);
        assertEquals(R.drawable.icon_warning, fromDrawable.getImageResource());
        assertEquals("", fromDrawable.getStaticImagePath());
        // A negative index also ends up as the default 500.
        assertEquals(500, fromDrawable.getIndex());

        File stored = StaticResources.getImage("icon_warning", context);
        // mkdirs returns false if the directory already exists, so the test needs a fresh one; an
        // empty file is enough to count as a stored icon.
        assertTrue(stored.getParentFile().mkdirs() && stored.createNewFile());
        CoorpResortMenuItem fromFile = new CoorpResortMenuItem(1, "icon_warning", "T", false, null, 2, context);
        assertEquals(stored.getAbsolutePath(), fromFile.getStaticImagePath());
        // With a stored file the drawable is not used, so the resource is 0; an unknown name with
        // no file also gives 0.
        assertEquals(0, fromFile.getImageResource());
        assertEquals(0, new CoorpResortMenuItem(1, "missing", "T", 4, context).getImageResource());
    }
}
