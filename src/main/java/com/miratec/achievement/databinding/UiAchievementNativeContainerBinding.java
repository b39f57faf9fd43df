/*
 * Wraps the root FrameLayout of the native container layout. No child views are looked up by id,
 * so bind only checks the root for null and casts it.
 */
package com.miratec.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.miratec.achievement.R;

public final class UiAchievementNativeContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  private UiAchievementNativeContainerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UiAchievementNativeContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiAchievementNativeContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to the parent only when asked, so the inflated
    // view, not the parent, becomes the binding root.
    View root = inflater.inflate(R.layout.ui_achievement_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiAchievementNativeContainerBinding bind(View rootView) {
    // A null root is the only case reported by name here, since there are no child views to go
    // missing.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a FrameLayout.
    return new UiAchievementNativeContainerBinding((FrameLayout) rootView);
  }
}
