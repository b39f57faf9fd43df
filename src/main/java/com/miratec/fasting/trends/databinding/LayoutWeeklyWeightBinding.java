/*
 * Inflates the layout_weekly_weight layout and holds typed references to its ConstraintLayout root
 * and ten descendant views, including one CircleProgressBar. The inflate overloads build the view
 * tree and pass it to bind; bind checks the ten ids in a fixed order and calls the private
 * constructor only when every view is found. A missing id ends binding with a NullPointerException
 * naming it, and the fields never change once set.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;
import com.miratec.widgets.progressbar.CircleProgressBar;

public final class LayoutWeeklyWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast to CircleProgressBar happens when bind assigns the lookup result, so a different
   * widget under cpb_weight throws ClassCastException there.
   */
  @NonNull
  public final CircleProgressBar cpbWeight;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivWeightChange;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvGoalWeight;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightChange;

  @NonNull
  public final TextView tvWeightNote;

  @NonNull
  public final TextView tvWeightProgress;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Only bind calls this, once all ten views are found.
   */
  private LayoutWeeklyWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressBar cpbWeight, @NonNull ImageView iv1,
      @NonNull ImageView ivWeightChange, @NonNull TextView tvGoal, @NonNull TextView tvGoalWeight,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightChange,
      @NonNull TextView tvWeightNote, @NonNull TextView tvWeightProgress,
      @NonNull TextView tvWeightUnit) {
    this.rootView = rootView;
    this.cpbWeight = cpbWeight;
    this.iv1 = iv1;
    this.ivWeightChange = ivWeightChange;
    this.tvGoal = tvGoal;
    this.tvGoalWeight = tvGoalWeight;
    this.tvWeight = tvWeight;
    this.tvWeightChange = tvWeightChange;
    this.tvWeightNote = tvWeightNote;
    this.tvWeightProgress = tvWeightProgress;
    this.tvWeightUnit = tvWeightUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeeklyWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false flag give a root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned rather than parent.
    View root = inflater.inflate(R.layout.layout_weekly_weight, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklyWeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, if tv_goal_weight is missing, cpb_weight, iv1,
    // iv_weight_change and tv_goal are found, the fifth lookup breaks out, and id still holds
    // R.id.tv_goal_weight for the error.
    missingId: {
      id = R.id.cpb_weight;
      CircleProgressBar cpbWeight = ViewBindings.findChildViewById(rootView, id);
      if (cpbWeight == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_weight_change;
      ImageView ivWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightChange == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_goal_weight;
      TextView tvGoalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_change;
      TextView tvWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightChange == null) {
        break missingId;
      }

      id = R.id.tv_weight_note;
      TextView tvWeightNote = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightNote == null) {
        break missingId;
      }

      id = R.id.tv_weight_progress;
      TextView tvWeightProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightProgress == null) {
        break missingId;
      }

      id = R.id.tv_weight_unit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new LayoutWeeklyWeightBinding((ConstraintLayout) rootView, cpbWeight, iv1,
          ivWeightChange, tvGoal, tvGoalWeight, tvWeight, tvWeightChange, tvWeightNote,
          tvWeightProgress, tvWeightUnit);
    }
    // The message names the absent view by resource name, ending in id/tv_goal_weight in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
