/*
 * Base for the skitude_premium binding. It holds no view fields and only passes the binding
 * component, root and local field count on to ViewDataBinding.
 */
package com.syrivan.skitudelibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for skitude_premium, the profile card's premium bar (no views with ids).
 */
public abstract class SkitudePremiumBarBinding extends ViewDataBinding {
  protected SkitudePremiumBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
