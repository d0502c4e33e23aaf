/*
 * Binds the card's root view and its two text views by id so callers can reach them as fields.
 * Construction fails at once if either view is missing from the inflated card.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

/**
 * View binding for track_detail_graph_card: a card with a title and its figures.
 */
public final class TrackDetailGraphCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  private TrackDetailGraphCardBinding(@NonNull View rootView) {
    // The cast requires the layout's root to be a CardView. Any other root throws
    // ClassCastException here, before any child lookup.
    this.rootView = (CardView) rootView;
    // Uses the shared helper in TrackDetailLikesBinding, which throws NullPointerException
    // carrying the missing id's resource name.
    this.title = TrackDetailLikesBinding.required(rootView, R.id.title);
    this.value = TrackDetailLikesBinding.required(rootView, R.id.value);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Throws naming the first view that the layout lacks.
   */
  @NonNull
  public static TrackDetailGraphCardBinding bind(@NonNull View rootView) {
    return new TrackDetailGraphCardBinding(rootView);
  }
}
