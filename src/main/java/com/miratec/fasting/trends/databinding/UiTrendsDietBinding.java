/*
 * Maps the ui_trends_diet layout onto four typed fields under a LinearLayout root: a
 * FlexboxLayout, a constraint Group and two plain views. inflate produces the tree, and bind
 * resolves the four ids in order, returning the binding or throwing for the first id that is
 * missing.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.miratec.fasting.trends.R;

public final class UiTrendsDietBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout legend;

  /**
   * targetGroup is a ConstraintLayout Group, which applies visibility and elevation changes to the
   * views it references rather than drawing anything itself.
   */
  @NonNull
  public final Group targetGroup;

  @NonNull
  public final View targetLine;

  @NonNull
  public final View targetPoint;

  private UiTrendsDietBinding(@NonNull LinearLayout rootView, @NonNull FlexboxLayout legend,
      @NonNull Group targetGroup, @NonNull View targetLine, @NonNull View targetPoint) {
    this.rootView = rootView;
    this.legend = legend;
    this.targetGroup = targetGroup;
    this.targetLine = targetLine;
    this.targetPoint = targetPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrendsDietBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrendsDietBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand means bind always receives the
    // layout's root. Inflating with attach true would hand back the parent instead.
    View root = inflater.inflate(R.layout.ui_trends_diet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrendsDietBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If target_line is missing, the lookups of legend and target_group have already succeeded. id
    // is R.id.target_line at the break, and target_point is never searched.
    missingId: {
      id = R.id.legend;
      FlexboxLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.target_group;
      Group targetGroup = ViewBindings.findChildViewById(rootView, id);
      if (targetGroup == null) {
        break missingId;
      }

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

      return new UiTrendsDietBinding((LinearLayout) rootView, legend, targetGroup, targetLine,
          targetPoint);
    }
    // This message is built only after a break, from the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
