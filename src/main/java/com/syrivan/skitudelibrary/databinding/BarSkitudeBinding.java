/*
 * Holds the bar's RelativeLayout as a public final field. A subclass passes the view in after
 * finding it, and the constructor only stores it.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the bar_skitude layout: the powered-by bar shown in builds of other brands.
 */
public abstract class BarSkitudeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout subbarSkitude;

  /**
   * The local field count goes unchanged to ViewDataBinding, and subbarSkitude arrives already
   * found.
   */
  protected BarSkitudeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout subbarSkitude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subbarSkitude = subbarSkitude;
  }
}
