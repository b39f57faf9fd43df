/*
 * Binds the ui_tab_red_dot layout, whose FrameLayout root contains one child view with id dot.
 * Both inflate overloads end in bind, which returns a binding only when that child exists.
 */
package com.miratec.fasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.R;

public final class UiTabRedDotBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * The red-dot view itself.
   */
  public final View dot;

  private UiTabRedDotBinding(FrameLayout rootView, View dot) {
    this.rootView = rootView;
    this.dot = dot;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static UiTabRedDotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiTabRedDotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.ui_tab_red_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiTabRedDotBinding bind(View rootView) {
    View dot = ViewBindings.findChildViewById(rootView, R.id.dot);
    // A missing dot view is reported with its resource name rather than left null in the binding.
    if (dot == null) {
      String missingId = rootView.getResources().getResourceName(R.id.dot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new UiTabRedDotBinding((FrameLayout) rootView, dot);
  }
}
