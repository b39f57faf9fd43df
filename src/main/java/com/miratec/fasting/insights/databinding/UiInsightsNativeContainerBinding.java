/*
 * Wraps a layout whose root is a FrameLayout and binds no child views, so bind only checks, casts
 * and stores the root. inflate builds the tree and passes it to bind.
 */
package com.miratec.fasting.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miratec.fasting.insights.R;

public final class UiInsightsNativeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UiInsightsNativeContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiInsightsNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiInsightsNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_insights_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiInsightsNativeContainerBinding bind(@NonNull View rootView) {
    // The only check in bind: with no child lookups, a null root is the one failure reported by
    // name. A root that is not a FrameLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiInsightsNativeContainerBinding((FrameLayout) rootView);
  }
}
