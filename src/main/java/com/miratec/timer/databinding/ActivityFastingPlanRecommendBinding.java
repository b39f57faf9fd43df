/*
 * Binds the activity_fasting_plan_recommend layout to typed fields: a ConstraintLayout root, a
 * nested ConstraintLayout, a BmLottieAnimView, a ProgressBar and six TextViews. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id and
 * builds the object only when all nine are present; otherwise it throws a NullPointerException
 * naming the first absent id. Callers then display getRoot and work with the public final fields.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.timer.R;
import com.miratec.widgets.BmLottieAnimView;

public final class ActivityFastingPlanRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final BmLottieAnimView lottieCenterView;

  @NonNull
  public final ProgressBar pbRegisterProblemProgress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvSumNum;

  private ActivityFastingPlanRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull BmLottieAnimView lottieCenterView,
      @NonNull ProgressBar pbRegisterProblemProgress, @NonNull TextView title, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tvCurrentNum,
      @NonNull TextView tvSumNum) {
    this.rootView = rootView;
    this.cl = cl;
    this.lottieCenterView = lottieCenterView;
    this.pbRegisterProblemProgress = pbRegisterProblemProgress;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCurrentNum = tvCurrentNum;
    this.tvSumNum = tvSumNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFastingPlanRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without any layout parameters a parent would
    // supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFastingPlanRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, which bind needs, rather than
    // the parent. A parent, if given, still sets the root's layout parameters, and attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_fasting_plan_recommend, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null one makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFastingPlanRecommendBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out of this labeled block, skipping
    // the constructor. Example: if tv2 is absent, cl through tv1 are found, id stays R.id.tv2, and
    // control falls through to the throw below.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.lottie_center_view;
      BmLottieAnimView lottieCenterView = ViewBindings.findChildViewById(rootView, id);
      if (lottieCenterView == null) {
        break missingId;
      }

      id = R.id.pb_register_problem_progress;
      ProgressBar pbRegisterProblemProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbRegisterProblemProgress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_current_num;
      TextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tv_sum_num;
      TextView tvSumNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSumNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ActivityFastingPlanRecommendBinding((ConstraintLayout) rootView, cl,
          lottieCenterView, pbRegisterProblemProgress, title, tv1, tv2, tv3, tvCurrentNum, tvSumNum);
    }
    // getResourceName turns the int id into its package:type/entry name, which the message appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
