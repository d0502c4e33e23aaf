package com.syrivan.skitudelibrary.appmenu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A resort's menu ("resort_id"), titled by the resort's name ("title"), read from the server.
 */
public class ResortMenu extends SkitudeFragment {

	/**
	 * The menu's items as shown: hidden ones left out, sorted by index.
	 */
	public static List<CoorpResortMenuItem> visibleItems(String json) {
		List<CoorpResortMenuItem> items = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
				.fromJson(json, new TypeToken<List<CoorpResortMenuItem>>() {}.getType());
		List<CoorpResortMenuItem> visible = new ArrayList<>();
		for (CoorpResortMenuItem item : items) {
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
		ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		ApiClient.call(context, "GET", "resorts/" + requireArguments().getInt("resort_id") + "/menu", null, body -> {
			List<CoorpResortMenuItem> items = visibleItems(body);
			activity.runOnUiThread(() -> {
				for (CoorpResortMenuItem item : items)
					adapter.add(item.getTitle(Locale.getDefault().getLanguage()));
			});
		}, error -> {
		});
		return list;
	}
}
