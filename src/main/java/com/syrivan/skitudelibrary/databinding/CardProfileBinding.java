/*
 * Holds typed references to every view of the card_profile layout so callers can use them without
 * looking views up by id. Instances are made only through the static inflate and bind methods.
 * Each one routes, with an optional DataBindingComponent, to ViewDataBinding, which inflates or
 * maps the layout and returns a concrete subclass typed as this class. That subclass passes every
 * view to the protected constructor, which stores it in a final field. Two of those fields hold
 * the bindings of nested layouts, and the constructor registers both as contained bindings of this
 * one.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.charting.charts.PieChart;
import com.syrivan.skitudelibrary.helper.AutoResizeTextView;

/**
 * Abstract, so it is never built directly. A subclass maps the layout's views and hands them to
 * the protected constructor in a fixed order.
 */
public abstract class CardProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityButton;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrowActivitat;

  @NonNull
  public final ImageView arrowFavorites;

  @NonNull
  public final ImageView arrowLeaders;

  @NonNull
  public final RelativeLayout backgroundGradient;

  /**
   * Holds the binding of a nested layout rather than a view. The views inside that layout are
   * reached through this binding's own fields.
   */
  @NonNull
  public final BarSkitudeBinding barSkitude;

  @NonNull
  public final RelativeLayout barSkitudePremium;

  @NonNull
  public final RelativeLayout blockeduserLayout;

  @NonNull
  public final RelativeLayout blueLineActivity;

  @NonNull
  public final RelativeLayout blueLineDifficulty;

  @NonNull
  public final RelativeLayout blueLineStatistics;

  @NonNull
  public final ImageView borderProfilePicture;

  @NonNull
  public final Button btnSearchFriends;

  @NonNull
  public final Button buttonFirstTrack;

  @NonNull
  public final RelativeLayout contenidorGrafic;

  @NonNull
  public final LinearLayout emptyMessage;

  @NonNull
  public final TextView emptySubtitle;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final RelativeLayout favsButton;

  @NonNull
  public final ImageView imageMenuAction;

  @NonNull
  public final ImageView imageMenuFavorites;

  @NonNull
  public final ImageView imageMenuLeaders;

  @NonNull
  public final ImageView imageMenuStats;

  @NonNull
  public final ImageView imageTypeTrack;

  @NonNull
  public final TextView numFollowers;

  @NonNull
  public final TextView numFollowing;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ViewPager pagerPremiumHighlights;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout profileBlocked;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final ImageView profilePicture;

  @NonNull
  public final ProgressBar progressbarStats;

  @NonNull
  public final RelativeLayout rankingsButton;

  @NonNull
  public final RelativeLayout rectBluePremium;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final RelativeLayout rel1;

  @NonNull
  public final RelativeLayout relContenidorGrafic;

  @NonNull
  public final RelativeLayout relFollowers;

  @NonNull
  public final RelativeLayout relFollowing;

  @NonNull
  public final RelativeLayout relativePhotos;

  @NonNull
  public final RelativeLayout relativePremiumDiffulty;

  @NonNull
  public final RelativeLayout relativeTypeTrack;

  @NonNull
  public final LinearLayout selectorActDifStats;

  @NonNull
  public final RelativeLayout separator;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator1;

  /**
   * A second nested-layout binding, handled the same way as barSkitude in the constructor.
   */
  @NonNull
  public final SkitudePremiumBarBinding skitudePremium;

  @NonNull
  public final RelativeLayout statsButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textActivity;

  @NonNull
  public final TextView textDifficulty;

  @NonNull
  public final TextView textFollowers;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textNoPremium;

  @NonNull
  public final TextView textStatistics;

  @NonNull
  public final AutoResizeTextView textSummaryActivity;

  @NonNull
  public final TextView titleActivitat;

  @NonNull
  public final TextView titleMenuFavorites;

  @NonNull
  public final TextView titleMenuLeaders;

  @NonNull
  public final TextView titleMenuStats;

  @NonNull
  public final TextView titlePhotos;

  @NonNull
  public final RelativeLayout trackSelector;

  @NonNull
  public final TextView txtSaberMas;

  /**
   * The first three arguments go to ViewDataBinding. The rest are matched to fields by position
   * only, so a caller must pass them in exactly this order, or a view of the same type lands in
   * the wrong field without any error.
   */
  protected CardProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityButton, ImageView arrow, ImageView arrowActivitat,
      ImageView arrowFavorites, ImageView arrowLeaders, RelativeLayout backgroundGradient,
      BarSkitudeBinding barSkitude, RelativeLayout barSkitudePremium,
      RelativeLayout blockeduserLayout, RelativeLayout blueLineActivity,
      RelativeLayout blueLineDifficulty, RelativeLayout blueLineStatistics,
      ImageView borderProfilePicture, Button btnSearchFriends, Button buttonFirstTrack,
      RelativeLayout contenidorGrafic, LinearLayout emptyMessage, TextView emptySubtitle,
      TextView emptyTitle, RelativeLayout favsButton, ImageView imageMenuAction,
      ImageView imageMenuFavorites, ImageView imageMenuLeaders, ImageView imageMenuStats,
      ImageView imageTypeTrack, TextView numFollowers, TextView numFollowing, ViewPager pager,
      ViewPager pagerPremiumHighlights, PieChart pieChart, RelativeLayout profileBlocked,
      ImageView profileImage, LinearLayout profileLayout, ImageView profilePicture,
      ProgressBar progressbarStats, RelativeLayout rankingsButton,
      RelativeLayout rectBluePremium, RecyclerView recyclerPhotos, RelativeLayout rel1,
      RelativeLayout relContenidorGrafic, RelativeLayout relFollowers, RelativeLayout relFollowing,
      RelativeLayout relativePhotos, RelativeLayout relativePremiumDiffulty,
      RelativeLayout relativeTypeTrack, LinearLayout selectorActDifStats, RelativeLayout separator,
      View separator1, SkitudePremiumBarBinding skitudePremium, RelativeLayout statsButton,
      SwipeRefreshLayout swipeRefreshLayout, TextView text1, TextView textActivity,
      TextView textDifficulty, TextView textFollowers, TextView textFollowing,
      TextView textNoPremium, TextView textStatistics, AutoResizeTextView textSummaryActivity,
      TextView titleActivitat, TextView titleMenuFavorites, TextView titleMenuLeaders,
      TextView titleMenuStats, TextView titlePhotos, RelativeLayout trackSelector,
      TextView txtSaberMas) {
    // The base class must be set up first, because it records the root view and sizes its
    // per-field observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityButton = activityButton;
    this.arrow = arrow;
    this.arrowActivitat = arrowActivitat;
    this.arrowFavorites = arrowFavorites;
    this.arrowLeaders = arrowLeaders;
    this.backgroundGradient = backgroundGradient;
    this.barSkitude = barSkitude;
    // Registers the nested binding with this one as its container. Its rebinds are then run as
    // part of this binding's pending bindings instead of being scheduled on their own.
    setContainedBinding(this.barSkitude);
    this.barSkitudePremium = barSkitudePremium;
    this.blockeduserLayout = blockeduserLayout;
    this.blueLineActivity = blueLineActivity;
    this.blueLineDifficulty = blueLineDifficulty;
    this.blueLineStatistics = blueLineStatistics;
    this.borderProfilePicture = borderProfilePicture;
    this.btnSearchFriends = btnSearchFriends;
    this.buttonFirstTrack = buttonFirstTrack;
    this.contenidorGrafic = contenidorGrafic;
    this.emptyMessage = emptyMessage;
    this.emptySubtitle = emptySubtitle;
    this.emptyTitle = emptyTitle;
    this.favsButton = favsButton;
    this.imageMenuAction = imageMenuAction;
    this.imageMenuFavorites = imageMenuFavorites;
    this.imageMenuLeaders = imageMenuLeaders;
    this.imageMenuStats = imageMenuStats;
    this.imageTypeTrack = imageTypeTrack;
    this.numFollowers = numFollowers;
    this.numFollowing = numFollowing;
    this.pager = pager;
    this.pagerPremiumHighlights = pagerPremiumHighlights;
    this.pieChart = pieChart;
    this.profileBlocked = profileBlocked;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profilePicture = profilePicture;
    this.progressbarStats = progressbarStats;
    this.rankingsButton = rankingsButton;
    this.rectBluePremium = rectBluePremium;
    this.recyclerPhotos = recyclerPhotos;
    this.rel1 = rel1;
    this.relContenidorGrafic = relContenidorGrafic;
    this.relFollowers = relFollowers;
    this.relFollowing = relFollowing;
    this.relativePhotos = relativePhotos;
    this.relativePremiumDiffulty = relativePremiumDiffulty;
    this.relativeTypeTrack = relativeTypeTrack;
    this.selectorActDifStats = selectorActDifStats;
    this.separator = separator;
    this.separator1 = separator1;
    this.skitudePremium = skitudePremium;
    // Same registration for the second nested binding. Without it, that binding would refresh
    // independently of this one.
    setContainedBinding(this.skitudePremium);
    this.statsButton = statsButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.text1 = text1;
    this.textActivity = textActivity;
    this.textDifficulty = textDifficulty;
    this.textFollowers = textFollowers;
    this.textFollowing = textFollowing;
    this.textNoPremium = textNoPremium;
    this.textStatistics = textStatistics;
    this.textSummaryActivity = textSummaryActivity;
    this.titleActivitat = titleActivitat;
    this.titleMenuFavorites = titleMenuFavorites;
    this.titleMenuLeaders = titleMenuLeaders;
    this.titleMenuStats = titleMenuStats;
    this.titlePhotos = titlePhotos;
    this.trackSelector = trackSelector;
    this.txtSaberMas = txtSaberMas;
  }

  /**
   * Uses DataBindingUtil's default component, which is whatever setDefaultComponent last stored
   * and may be null.
   */
  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.card_profile and maps its views into a new binding. When attachToRoot is
    // true, the inflated tree is added under root. When root is null, the layout_ attributes on
    // the layout's top view have no parent to be resolved against.
    return ViewDataBinding.<CardProfileBinding>inflateInternal(inflater, R.layout.card_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false. The caller must add getRoot()
    // to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the returned tree is detached.
    return ViewDataBinding.<CardProfileBinding>inflateInternal(inflater, R.layout.card_profile, null, false, component);
  }

  /**
   * Maps an already inflated card_profile tree instead of inflating a new one, so view must be
   * that layout's root.
   */
  public static CardProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for the view, and the cast
    // narrows the general result to this type.
    return (CardProfileBinding)bind(component, view, R.layout.card_profile);
  }
}
