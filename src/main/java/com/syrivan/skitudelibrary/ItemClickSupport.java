/*
 * Gives a RecyclerView one item click listener by putting a click handler on every child as it
 * attaches, then turning the clicked view back into its adapter position.
 */
package com.syrivan.skitudelibrary;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item clicks for a RecyclerView, reporting the item's position.
 */
public class ItemClickSupport {
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

    private ItemClickSupport(RecyclerView recyclerView) {
        // The tag lets addTo find this instance again, so a second addTo on the same list returns
        // it and replaces the listener rather than stacking handlers.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> {
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClicked(recyclerView, recyclerView.getChildAdapterPosition(v), v);
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
    }

    public static ItemClickSupport addTo(RecyclerView view) {
        ItemClickSupport support = (ItemClickSupport) view.getTag(R.id.item_click_support);
        return support != null ? support : new ItemClickSupport(view);
    }

    public ItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }
}
