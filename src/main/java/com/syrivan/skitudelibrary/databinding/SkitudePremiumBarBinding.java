package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the skitude_premium layout, the premium bar of the profile card. The
 * layout has no views with ids.
 */
public abstract class SkitudePremiumBarBinding extends ViewDataBinding {
  protected SkitudePremiumBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
