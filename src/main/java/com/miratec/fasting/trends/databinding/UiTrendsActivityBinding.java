/*
 * Wraps the ui_trends_activity layout, whose root must be a LinearLayout, and exposes only that
 * root; no child views are looked up.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miratec.fasting.trends.R;

/**
 * The binding class of the {@code ui_trends_activity.xml} layout.
 */
public final class UiTrendsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UiTrendsActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrendsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrendsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the caller's flag alone decides attachment through
    // addView below. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.ui_trends_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrendsActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new UiTrendsActivityBinding((LinearLayout) rootView);
  }
}
