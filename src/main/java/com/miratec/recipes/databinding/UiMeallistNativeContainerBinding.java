/*
 * Wraps the ui_meallist_native_container layout, whose root is a FrameLayout with no child views
 * bound.
 */
package com.miratec.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.miratec.recipes.R;

public final class UiMeallistNativeContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  private UiMeallistNativeContainerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UiMeallistNativeContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then calls addView when attachToParent is true, so a null parent in that
   * case throws.
   */
  public static UiMeallistNativeContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_meallist_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is no child lookup here. bind rejects a null root with a NullPointerException and then
   * casts it, so a root that is not a FrameLayout throws ClassCastException.
   */
  public static UiMeallistNativeContainerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiMeallistNativeContainerBinding((FrameLayout) rootView);
  }
}
