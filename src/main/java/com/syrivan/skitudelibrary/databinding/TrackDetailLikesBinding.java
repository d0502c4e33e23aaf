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

  private TrackDetailLikesBinding(@NonNull LinearLayout rootView, @NonNull ImageView borderProfilePicture1, @NonNull ImageView borderProfilePicture2, @NonNull ImageView borderProfilePicture3, @NonNull LinearLayout constraintAvatars, @NonNull LinearLayout layout_2, @NonNull ImageView like, @NonNull ImageView profilePicture1, @NonNull ImageView profilePicture2, @NonNull ImageView profilePicture3, @NonNull TextView textLikes) {
    this.rootView = rootView;
    this.borderProfilePicture1 = borderProfilePicture1;
    this.borderProfilePicture2 = borderProfilePicture2;
    this.borderProfilePicture3 = borderProfilePicture3;
    this.constraintAvatars = constraintAvatars;
    this.layout_2 = layout_2;
    this.like = like;
    this.profilePicture1 = profilePicture1;
    this.profilePicture2 = profilePicture2;
    this.profilePicture3 = profilePicture3;
    this.textLikes = textLikes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackDetailLikesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.borderProfilePicture1;
      ImageView borderProfilePicture1 = rootView.findViewById(id);
      if (borderProfilePicture1 == null) {
        break missingId;
      }

      id = R.id.borderProfilePicture2;
      ImageView borderProfilePicture2 = rootView.findViewById(id);
      if (borderProfilePicture2 == null) {
        break missingId;
      }

      id = R.id.borderProfilePicture3;
      ImageView borderProfilePicture3 = rootView.findViewById(id);
      if (borderProfilePicture3 == null) {
        break missingId;
      }

      id = R.id.constraintAvatars;
      LinearLayout constraintAvatars = rootView.findViewById(id);
      if (constraintAvatars == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout_2 = rootView.findViewById(id);
      if (layout_2 == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      id = R.id.profilePicture1;
      ImageView profilePicture1 = rootView.findViewById(id);
      if (profilePicture1 == null) {
        break missingId;
      }

      id = R.id.profilePicture2;
      ImageView profilePicture2 = rootView.findViewById(id);
      if (profilePicture2 == null) {
        break missingId;
      }

      id = R.id.profilePicture3;
      ImageView profilePicture3 = rootView.findViewById(id);
      if (profilePicture3 == null) {
        break missingId;
      }

      id = R.id.textLikes;
      TextView textLikes = rootView.findViewById(id);
      if (textLikes == null) {
        break missingId;
      }

      return new TrackDetailLikesBinding((LinearLayout) rootView, borderProfilePicture1, borderProfilePicture2, borderProfilePicture3, constraintAvatars, layout_2, like, profilePicture1, profilePicture2, profilePicture3, textLikes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
