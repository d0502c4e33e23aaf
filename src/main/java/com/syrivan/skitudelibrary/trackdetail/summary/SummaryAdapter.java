/*
 * Turns SummaryItem rows into single TextViews, built in code, for a RecyclerView. The locked flag
 * is fixed at construction and, when set, hides every row's figures and shows a padlock. Otherwise
 * the style string decides whether an arrow appears.
 */
package com.syrivan.skitudelibrary.trackdetail.summary;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;

import java.util.ArrayList;

/**
 * Rows of runs; locked rows (no segmentation premium) show a padlock instead of the figures.
 */
public class SummaryAdapter extends RecyclerView.Adapter<SummaryAdapter.Holder> {
    private final Activity activity;
    private final ArrayList<SummaryItem> items;
    private final String style;
    private final boolean locked;

    public SummaryAdapter(Activity activity, ArrayList<SummaryItem> items, String style, boolean locked) {
        this.activity = activity;
        this.items = items;
        this.style = style;
        this.locked = locked;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(activity);
        row.setPadding(24, 24, 24, 24);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SummaryItem item = items.get(position);
        // A locked row keeps its title and three spaces but drops the data, so "Run 1   12 km"
        // becomes "Run 1   ".
        holder.text.setText(item.getTitle() + "   " + (locked ? "" : item.getData()));
        // The drawable is set on every bind, including 0 for none, so a recycled row never keeps
        // the icon of an earlier item.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                locked ? R.drawable.icon_padlock : "arrow".equals(style) ? R.drawable.icon_arrow : 0, 0);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
