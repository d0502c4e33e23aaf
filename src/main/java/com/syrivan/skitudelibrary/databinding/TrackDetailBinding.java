/*
 * Holds public final references to each view with an id on the track detail screen, plus nested
 * bindings, so callers reach the widgets without looking them up. A subclass finds the views and
 * passes them to the constructor, which only stores them. Of the nested bindings, only barSkitude
 * is registered with setContainedBinding. The two graph cards share one binding type,
 * TrackDetailGraphCardBinding: one card is for elevation and one is for velocity.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.MapView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the track_detail layout, the track detail screen.
 */
public abstract class TrackDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  /**
   * The bar included from bar_skitude; the registration in the constructor ties it to this
   * binding.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  @NonNull
  public final Button btnLoadMore2;

  @NonNull
  public final Button btnLoadMore3;

  @NonNull
  public final ImageView button3D;

  @NonNull
  public final ImageView buttonVelocity;

  @NonNull
  public final CardView cardViewBaixades;

  /**
   * The elevation graph card, wrapped in its own binding instead of being exposed as a bare view.
   */
  @NonNull
  public final TrackDetailGraphCardBinding cardViewElevation;

  @NonNull
  public final CardView cardViewSlopesDetail;

  /**
   * Uses the same binding type as cardViewElevation, bound to a second card for velocity.
   */
  @NonNull
  public final TrackDetailGraphCardBinding cardViewVelocity;

  @NonNull
  public final ConstraintLayout constLikes;

  /**
   * ConstraintDadesDesglose and ConstraintDadesSlopesDetail keep the capitalised form of their
   * ids, so code refers to them with a leading capital letter.
   */
  @NonNull
  public final ConstraintLayout ConstraintDadesDesglose;

  @NonNull
  public final ConstraintLayout ConstraintDadesSlopesDetail;

  @NonNull
  public final TextView dada1;

  @NonNull
  public final TextView dada2;

  @NonNull
  public final TextView dada3;

  @NonNull
  public final TextView dada4;

  @NonNull
  public final LinearLayout dayTrack;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final TextView labeldada1;

  @NonNull
  public final TextView labeldada2;

  @NonNull
  public final TextView labeldada3;

  @NonNull
  public final TextView labeldada4;

  /**
   * The likes section, held as its own binding; unlike barSkitude, it is stored without
   * setContainedBinding.
   */
  @NonNull
  public final TrackDetailLikesBinding likes;

  /**
   * The MapView does not receive lifecycle calls here, so the screen that owns it has to forward
   * them.
   */
  @NonNull
  public final MapView mapview;

  @NonNull
  public final ImageView padlock;

  @NonNull
  public final ProgressBar progressbarMap;

  @NonNull
  public final RecyclerView recyclerDesglose;

  @NonNull
  public final TextView resortTrack;

  @NonNull
  public final TextView summaryloadMore2;

  @NonNull
  public final Button testButtonOpenTrackDetailMap;

  @NonNull
  public final TextView textDayOfYearTrack;

  @NonNull
  public final TextView textPercentTime;

  @NonNull
  public final TextView titleDesglose;

  @NonNull
  public final TextView titleDesgloseDistance;

  @NonNull
  public final TextView titlePistasMasEsquiada;

  @NonNull
  public final TextView titleSlopesDetail;

  @NonNull
  public final TextView username;

  @NonNull
  public final View viewToGetUuid;

  /**
   * Parameters come in the same order as the fields. A subclass that passes two views of the same
   * type in swapped positions compiles, but assigns them to the wrong fields.
   */
  protected TrackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView
      avatarImage, BarSkitudeBinding barSkitude, Button btnLoadMore2, Button btnLoadMore3, ImageView
      button3D, ImageView buttonVelocity, CardView cardViewBaixades, TrackDetailGraphCardBinding
      cardViewElevation, CardView cardViewSlopesDetail, TrackDetailGraphCardBinding
      cardViewVelocity, ConstraintLayout constLikes, ConstraintLayout ConstraintDadesDesglose,
      ConstraintLayout ConstraintDadesSlopesDetail, TextView dada1, TextView dada2, TextView dada3,
      TextView dada4, LinearLayout dayTrack, ImageView imageType, TextView labeldada1, TextView
      labeldada2, TextView labeldada3, TextView labeldada4, TrackDetailLikesBinding likes, MapView
      mapview, ImageView padlock, ProgressBar progressbarMap, RecyclerView recyclerDesglose,
      TextView resortTrack, TextView summaryloadMore2, Button testButtonOpenTrackDetailMap, TextView
      textDayOfYearTrack, TextView textPercentTime, TextView titleDesglose, TextView
      titleDesgloseDistance, TextView titlePistasMasEsquiada, TextView titleSlopesDetail, TextView
      username, View viewToGetUuid) {
    // The local field count goes to ViewDataBinding before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.barSkitude = barSkitude;
    // Reads the field assigned on the line above, so the assignment must come first or null would
    // be registered.
    setContainedBinding(this.barSkitude);
    this.btnLoadMore2 = btnLoadMore2;
    this.btnLoadMore3 = btnLoadMore3;
    this.button3D = button3D;
    this.buttonVelocity = buttonVelocity;
    this.cardViewBaixades = cardViewBaixades;
    // cardViewElevation and cardViewVelocity are stored but not registered as contained bindings.
    this.cardViewElevation = cardViewElevation;
    this.cardViewSlopesDetail = cardViewSlopesDetail;
    this.cardViewVelocity = cardViewVelocity;
    this.constLikes = constLikes;
    this.ConstraintDadesDesglose = ConstraintDadesDesglose;
    this.ConstraintDadesSlopesDetail = ConstraintDadesSlopesDetail;
    this.dada1 = dada1;
    this.dada2 = dada2;
    this.dada3 = dada3;
    this.dada4 = dada4;
    this.dayTrack = dayTrack;
    this.imageType = imageType;
    this.labeldada1 = labeldada1;
    this.labeldada2 = labeldada2;
    this.labeldada3 = labeldada3;
    this.labeldada4 = labeldada4;
    this.likes = likes;
    this.mapview = mapview;
    this.padlock = padlock;
    this.progressbarMap = progressbarMap;
    this.recyclerDesglose = recyclerDesglose;
    this.resortTrack = resortTrack;
    this.summaryloadMore2 = summaryloadMore2;
    this.testButtonOpenTrackDetailMap = testButtonOpenTrackDetailMap;
    this.textDayOfYearTrack = textDayOfYearTrack;
    this.textPercentTime = textPercentTime;
    this.titleDesglose = titleDesglose;
    this.titleDesgloseDistance = titleDesgloseDistance;
    this.titlePistasMasEsquiada = titlePistasMasEsquiada;
    this.titleSlopesDetail = titleSlopesDetail;
    this.username = username;
    this.viewToGetUuid = viewToGetUuid;
  }
}
