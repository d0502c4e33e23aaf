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

  private TrackDetailGraphCardBinding(@NonNull CardView rootView, @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackDetailGraphCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new TrackDetailGraphCardBinding((CardView) rootView, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
