/*
 * Binds the likes row of a track as final fields: the root LinearLayout, the like icon, the count
 * text, and three avatar images, each with its own border image. The private constructor looks up
 * every id under the given root in declaration order. Its package-level lookup helper is shared
 * with the graph card binding. A binding returned by bind therefore always has every field set,
 * because any failed lookup throws before the object escapes.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrivan.skitudelibrary.R;

/**
 * View binding for track_detail_likes: the like button, the count and up to three avatars.
 */
public final class TrackDetailLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView borderProfilePicture1;

  @NonNull
  public final ImageView borderProfilePicture2;

  @NonNull
  public final ImageView borderProfilePicture3;

  @NonNull
  public final LinearLayout constraintAvatars;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ImageView like;

  @NonNull
  public final ImageView profilePicture1;

  @NonNull
  public final ImageView profilePicture2;

  @NonNull
  public final ImageView profilePicture3;

  @NonNull
  public final TextView textLikes;

  private TrackDetailLikesBinding(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails before any child is searched.
    this.rootView = (LinearLayout) rootView;
    this.borderProfilePicture1 = required(rootView, R.id.borderProfilePicture1);
    this.borderProfilePicture2 = required(rootView, R.id.borderProfilePicture2);
    this.borderProfilePicture3 = required(rootView, R.id.borderProfilePicture3);
    this.constraintAvatars = required(rootView, R.id.constraintAvatars);
    this.layout_2 = required(rootView, R.id.layout_2);
    this.like = required(rootView, R.id.like);
    this.profilePicture1 = required(rootView, R.id.profilePicture1);
    this.profilePicture2 = required(rootView, R.id.profilePicture2);
    this.profilePicture3 = required(rootView, R.id.profilePicture3);
    this.textLikes = required(rootView, R.id.textLikes);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws naming the first view that the layout lacks.
   */
  @NonNull
  public static TrackDetailLikesBinding bind(@NonNull View rootView) {
    return new TrackDetailLikesBinding(rootView);
  }

  /**
   * Looks up the id under rootView and returns it typed to whatever the caller assigns it to. A
   * null result throws NullPointerException carrying the id's resource name, so a layout lacking
   * textLikes fails on that name. A view of the wrong class passes here and only fails with
   * ClassCastException at the caller's field assignment.
   */
  static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
