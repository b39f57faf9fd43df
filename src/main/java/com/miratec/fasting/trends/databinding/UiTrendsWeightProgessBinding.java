/*
 * Maps the ui_trends_weight_progess layout onto a TextView and two plain View fields under a
 * LinearLayout root. inflate builds the tree and hands it to bind. bind resolves btn_edit,
 * target_line and target_point in that order and throws for the first one it cannot find.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;

public final class UiTrendsWeightProgessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final View targetLine;

  @NonNull
  public final View targetPoint;

  /**
   * The constructor is private, so the only way to get an instance is through bind, directly or
   * via inflate, and bind calls it only after all three fields were found.
   */
  private UiTrendsWeightProgessBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull View targetLine, @NonNull View targetPoint) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.targetLine = targetLine;
    this.targetPoint = targetPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrendsWeightProgessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrendsWeightProgessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null because addView below is called on
    // it; the inflater itself never attaches the view.
    View root = inflater.inflate(R.layout.ui_trends_weight_progess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrendsWeightProgessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // A tree that lacks target_point still passes the first two lookups, then breaks with id equal
    // to R.id.target_point.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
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

      return new UiTrendsWeightProgessBinding((LinearLayout) rootView, btnEdit, targetLine,
          targetPoint);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
