/*
 * Wraps the root FrameLayout of the ui_message_empty layout, which exposes no child views, so the
 * binding gives typed access to that root only. The inflate overloads inflate the layout and hand
 * the root to bind.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.miratec.me.R;

public final class UiMessageEmptyBinding implements ViewBinding {
  private final FrameLayout rootView;

  private UiMessageEmptyBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UiMessageEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiMessageEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the inflated root itself is
    // bound and returned.
    View root = inflater.inflate(R.layout.ui_message_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiMessageEmptyBinding bind(View rootView) {
    // A null root fails here with an exception naming the argument, before the cast to
    // FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UiMessageEmptyBinding((FrameLayout) rootView);
  }
}
