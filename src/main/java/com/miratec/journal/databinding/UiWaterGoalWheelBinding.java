/*
 * Holds typed references to the tv_unit and wheel views of the ui_water_goal_wheel layout, whose
 * root must be a ConstraintLayout. Both inflate overloads inflate the layout and pass its root to
 * bind, which builds the binding only when both views are found.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.journal.R;
import com.miratec.widgets.wheel.WheelView;

public final class UiWaterGoalWheelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final WheelView wheel;

  private UiWaterGoalWheelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUnit,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.tvUnit = tvUnit;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiWaterGoalWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiWaterGoalWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.ui_water_goal_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiWaterGoalWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // tv_unit is checked first, so when both views are absent the exception names tv_unit. When
    // only wheel is absent, id holds R.id.wheel at the break.
    missingId: {
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. getRoot returns that same
      // object.
      return new UiWaterGoalWheelBinding((ConstraintLayout) rootView, tvUnit, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
