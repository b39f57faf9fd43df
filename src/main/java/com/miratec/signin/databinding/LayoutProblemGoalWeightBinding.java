/*
 * Binds the layout_problem_goal_weight layout: a ConstraintLayout root whose twelve required
 * children are two LinearLayouts, eight TextViews and two NumberWheelLayout pickers from the
 * wheelpicker library. Either inflate overload builds the tree and hands its root to bind; bind
 * can also be given a tree built elsewhere. bind looks the twelve ids up in a fixed order and
 * builds the instance only when none is missing; otherwise it throws a NullPointerException naming
 * the first missing id. The fields are final, so a binding keeps referring to the tree it was
 * bound from.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.miratec.signin.R;

public final class LayoutProblemGoalWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBmi;

  @NonNull
  public final LinearLayout llRecommand;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvProblemContinue;

  @NonNull
  public final TextView tvRecommandWeight;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView unitFirst;

  @NonNull
  public final TextView unitSecond;

  /**
   * NumberWheelLayout comes from the wheelpicker library; bind requires the wheel_first id to
   * resolve to an instance of it.
   */
  @NonNull
  public final NumberWheelLayout wheelFirst;

  @NonNull
  public final NumberWheelLayout wheelSecond;

  /**
   * Only bind calls this, so every argument has already been checked against null.
   */
  private LayoutProblemGoalWeightBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBmi, @NonNull LinearLayout llRecommand, @NonNull TextView title,
      @NonNull TextView tvAlarm, @NonNull TextView tvBmi, @NonNull TextView tvProblemContinue,
      @NonNull TextView tvRecommandWeight, @NonNull TextView tvWarning, @NonNull TextView unitFirst,
      @NonNull TextView unitSecond, @NonNull NumberWheelLayout wheelFirst,
      @NonNull NumberWheelLayout wheelSecond) {
    this.rootView = rootView;
    this.llBmi = llBmi;
    this.llRecommand = llRecommand;
    this.title = title;
    this.tvAlarm = tvAlarm;
    this.tvBmi = tvBmi;
    this.tvProblemContinue = tvProblemContinue;
    this.tvRecommandWeight = tvRecommandWeight;
    this.tvWarning = tvWarning;
    this.unitFirst = unitFirst;
    this.unitSecond = unitSecond;
    this.wheelFirst = wheelFirst;
    this.wheelSecond = wheelSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProblemGoalWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProblemGoalWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself; passing parent still lets
    // it supply layout params to that root.
    View root = inflater.inflate(R.layout.layout_problem_goal_weight, parent, false);
    // Attaching is done here by hand after inflation; parent must then be non-null since addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProblemGoalWeightBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order runs by id name, ll_bmi first and wheel_second last; with ll_recommand
      // and tv_bmi both absent, only ll_recommand is reported because the walk stops at the first
      // break.
      id = R.id.ll_bmi;
      LinearLayout llBmi = ViewBindings.findChildViewById(rootView, id);
      if (llBmi == null) {
        break missingId;
      }

      id = R.id.ll_recommand;
      LinearLayout llRecommand = ViewBindings.findChildViewById(rootView, id);
      if (llRecommand == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_alarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_problem_continue;
      TextView tvProblemContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemContinue == null) {
        break missingId;
      }

      id = R.id.tv_recommand_weight;
      TextView tvRecommandWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommandWeight == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.unit_first;
      TextView unitFirst = ViewBindings.findChildViewById(rootView, id);
      if (unitFirst == null) {
        break missingId;
      }

      id = R.id.unit_second;
      TextView unitSecond = ViewBindings.findChildViewById(rootView, id);
      if (unitSecond == null) {
        break missingId;
      }

      id = R.id.wheel_first;
      // The expected class is taken from this local's type, so a view under wheel_first that is
      // not a NumberWheelLayout throws ClassCastException here rather than breaking out.
      NumberWheelLayout wheelFirst = ViewBindings.findChildViewById(rootView, id);
      if (wheelFirst == null) {
        break missingId;
      }

      id = R.id.wheel_second;
      NumberWheelLayout wheelSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      // The root element of the layout must itself be a ConstraintLayout for this cast to succeed.
      return new LayoutProblemGoalWeightBinding((ConstraintLayout) rootView, llBmi, llRecommand,
          title, tvAlarm, tvBmi, tvProblemContinue, tvRecommandWeight, tvWarning, unitFirst,
          unitSecond, wheelFirst, wheelSecond);
    }
    // Reached only through a break; id is the last value assigned, which is the first missing
    // view, and the message ends with its type/entry name, such as id/tv_warning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
