/*
 * Binds a water-goal layout holding a unit label and a WheelView under a ConstraintLayout root;
 * inflate builds the tree and bind finds both views by id, returning the binding or throwing for
 * the first id it cannot find.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.record.R;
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
    // Parent supplies layout params only; addView attaches, needing a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ui_water_goal_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiWaterGoalWheelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wheel;
      // The WheelView type is taken from the local variable, so a different view class under this
      // id throws ClassCastException.
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      return new UiWaterGoalWheelBinding((ConstraintLayout) rootView, tvUnit, wheel);
    }
    // Example: if only wheel is missing, tv_unit passes, id is R.id.wheel, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
