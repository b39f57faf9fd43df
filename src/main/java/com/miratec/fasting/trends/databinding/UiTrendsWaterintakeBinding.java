/*
 * Maps the ui_trends_waterintake layout onto two plain View fields under a LinearLayout root.
 * inflate builds the tree and passes its root to bind, which requires target_line and target_point
 * to exist below that root and throws for the first one that does not.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;

public final class UiTrendsWaterintakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View targetLine;

  @NonNull
  public final View targetPoint;

  private UiTrendsWaterintakeBinding(@NonNull LinearLayout rootView, @NonNull View targetLine,
      @NonNull View targetPoint) {
    this.rootView = rootView;
    this.targetLine = targetLine;
    this.targetPoint = targetPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrendsWaterintakeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with a null parent and no attach, so the root's layout_
    // attributes from the XML produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrendsWaterintakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_trends_waterintake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrendsWaterintakeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // target_line is checked first, so when both views are missing the message names only
    // target_line.
    missingId: {
      id = R.id.target_line;
      View targetLine = ViewBindings.findChildViewById(rootView, id);
      if (targetLine == null) {
        break missingId;
      }

      id = R.id.target_point;
      View targetPoint = ViewBindings.findChildViewById(rootView, id);
      if (targetPoint == null) {
        break missingId;
      }

      // Both children exist at this point; only the cast to LinearLayout can still fail.
      return new UiTrendsWaterintakeBinding((LinearLayout) rootView, targetLine, targetPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
