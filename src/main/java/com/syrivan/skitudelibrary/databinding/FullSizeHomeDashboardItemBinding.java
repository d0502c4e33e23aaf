/*
 * Wraps the full_size_home_dashboard_item layout, whose root is a CardView, and holds typed
 * references to three ImageViews and a RecyclerView inside it. inflate builds the view tree and
 * hands it to bind. bind finds each required view by id and either returns a binding or throws
 * naming the first missing one.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

public final class FullSizeHomeDashboardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerviewHomeWidgetSlide;

  /**
   * Private, so a binding is only created by bind, after all four views have been found.
   */
  private FullSizeHomeDashboardItemBinding(@NonNull CardView rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgAddOk, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerviewHomeWidgetSlide) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgAddOk = imgAddOk;
    this.imgClose = imgClose;
    this.recyclerviewHomeWidgetSlide = recyclerviewHomeWidgetSlide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullSizeHomeDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullSizeHomeDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so inflate returns the layout's own root rather than the
    // parent. bind needs that root.
    View root = inflater.inflate(R.layout.full_size_home_dashboard_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullSizeHomeDashboardItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = (ImageView) rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_add_ok;
      ImageView imgAddOk = (ImageView) rootView.findViewById(id);
      if (imgAddOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = (ImageView) rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerview_home_widget_slide;
      RecyclerView recyclerviewHomeWidgetSlide = (RecyclerView) rootView.findViewById(id);
      if (recyclerviewHomeWidgetSlide == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. Casting rootView to CardView throws
      // ClassCastException if the root is any other view type.
      return new FullSizeHomeDashboardItemBinding((CardView) rootView, imgAdd, imgAddOk, imgClose,
          recyclerviewHomeWidgetSlide);
    }
    // Turns the numeric id saved before the break into its resource name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
