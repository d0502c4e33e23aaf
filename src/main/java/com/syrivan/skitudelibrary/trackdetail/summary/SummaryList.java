/*
 * Shows the SummaryItem rows passed in the arguments, logs the screen name for analytics, and
 * hands row taps to the public listener field. Rows are never locked here.
 */
package com.syrivan.skitudelibrary.trackdetail.summary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;

import java.util.ArrayList;

/**
 * All the runs of a track ("data"), with an arrow on each row when "arrow" is set; a tap on a row
 * reaches the listener.
 */
public class SummaryList extends SkitudeFragment {
    /**
     * Must be set before onCreateView, because it is attached only once, when the list is built.
     */
    public ItemClickSupport.OnItemClickListener listener;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Utils.sendScreenNameToAnalytics(args.getString("screenname"), activity, null);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The cast is unchecked, so "data" must hold an ArrayList of SummaryItem; a missing entry
        // shows no rows. Without the "arrow" flag, rows get no icon.
        list.setAdapter(new SummaryAdapter(activity, (ArrayList<SummaryItem>) args.getSerializable("data"),
                args.getBoolean("arrow") ? "arrow" : "", false));
        ItemClickSupport.addTo(list).setOnItemClickListener(listener);
        return list;
    }
}
