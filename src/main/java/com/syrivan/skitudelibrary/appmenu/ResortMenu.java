/*
 * Shows a resort's menu: onCreateView builds an empty list, fetches the menu JSON, filters and
 * sorts it through visibleItems, resolves each icon off the UI thread, then fills the adapter.
 * Each row shows the title in the device language and an icon from a stored image file or a
 * resource.
 */
package com.syrivan.skitudelibrary.appmenu;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiClient;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A resort's menu ("resort_id"), titled by the resort's name ("title"), read from the server.
 */
public class ResortMenu extends SkitudeFragment {

	/**
	 * The menu's items as shown, with their titles per language: hidden ones left out, sorted by index.
	 */
	public static List<CoorpResortMenuItem> visibleItems(String json) {
		// Gson fills only @Expose fields; the per-language title object comes from a second parse
		// of the same array, whose index i matches the index of items.
		List<CoorpResortMenuItem> items = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
				.fromJson(json, new TypeToken<List<CoorpResortMenuItem>>() {}.getType());
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < items.size(); i++)
				items.get(i).setTitle(array.getJSONObject(i).optJSONObject("title"));
		} catch (JSONException e) {
			// On a parse failure the items keep whatever titles were set so far and are still
			// filtered and shown.
			e.printStackTrace();
		}
		List<CoorpResortMenuItem> visible = new ArrayList<>();
		for (CoorpResortMenuItem item : items) {
			// A missing hide value counts as visible.
			if (!Boolean.TRUE.equals(item.getHide()))
				visible.add(item);
		}
		Collections.sort(visible);
		return visible;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity.setTitle(requireArguments().getString("title"));
		ListView list = new ListView(context);
		ArrayAdapter<CoorpResortMenuItem> adapter = new ArrayAdapter<CoorpResortMenuItem>(context, android.R.layout.simple_list_item_1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				CoorpResortMenuItem item = getItem(position);
				row.setText(item.getTitle(Locale.getDefault().getLanguage()));
				// An empty static path falls back to the item's image resource; otherwise the
				// drawable is loaded from that file on every bind.
				if (item.getStaticImagePath().isEmpty())
					row.setCompoundDrawablesWithIntrinsicBounds(item.getImageResource(), 0, 0, 0);
				else
					row.setCompoundDrawablesWithIntrinsicBounds(Drawable.createFromPath(item.getStaticImagePath()), null, null, null);
				return row;
			}
		};
		list.setAdapter(adapter);
		ApiClient.call(context, "GET", "resorts/" + requireArguments().getInt("resort_id") + "/menu", null, body -> {
			List<CoorpResortMenuItem> items = visibleItems(body);
			for (CoorpResortMenuItem item : items)
				item.resolveIcon(item.getIcon(), context);
			activity.runOnUiThread(() -> adapter.addAll(items));
		}, error -> {
		});
		return list;
	}
}
