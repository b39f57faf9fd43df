/*
 * Holds the views of the activity_question_result layout: its ConstraintLayout root plus 40
 * required children, each as a public final field, so callers reach them without repeated
 * findViewById calls. A caller gets an instance from inflate, which builds the view tree and hands
 * its root to bind, or calls bind directly on a tree that already exists. bind looks up every id
 * in a fixed order. It then either builds the object through the private constructor or throws,
 * naming the first id it could not find, so a returned binding never holds a null view. getRoot
 * hands back the root that the views were found under.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;

/**
 * Every view reference is final and set once by the private constructor, so a binding keeps
 * pointing at the tree it was bound to; inflating again yields a new, separate binding.
 */
public final class ActivityQuestionResultBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; bind casts the supplied root to this type, so a
   * layout whose root is some other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bfr1 to bfr4 and bmi1 to bmi5 are typed as plain View, so only View methods such as visibility
   * or background are reachable on them without a cast.
   */
  @NonNull
  public final View bfr1;

  @NonNull
  public final View bfr2;

  @NonNull
  public final View bfr3;

  @NonNull
  public final View bfr4;

  @NonNull
  public final View bmi1;

  @NonNull
  public final View bmi2;

  @NonNull
  public final View bmi3;

  @NonNull
  public final View bmi4;

  @NonNull
  public final View bmi5;

  @NonNull
  public final ConstraintLayout clBfr;

  @NonNull
  public final ConstraintLayout clBmi;

  @NonNull
  public final ConstraintLayout clBmr;

  @NonNull
  public final ConstraintLayout clDoctor;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBfr;

  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final ImageView ivBmrIcon;

  @NonNull
  public final ImageView ivMealPlanBg;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivQuestionResultClose;

  @NonNull
  public final ImageView ivSexAvatar;

  /**
   * Typed as the AndroidX NestedScrollView, so the element with id scrollView in the layout must
   * be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBmrUnit;

  @NonNull
  public final TextView tvBmrValue;

  @NonNull
  public final TextView tvDailyAvgKcal;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMealPlanKcalTips;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPlan;

  @NonNull
  public final TextView tvPersonalPlan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewNow;

  @NonNull
  public final TextView tvYourBfr;

  @NonNull
  public final TextView tvYourBfrLabel;

  @NonNull
  public final TextView tvYourBmi;

  @NonNull
  public final TextView tvYourBmiLabel;

  @NonNull
  public final TextView tvYourBmiName;

  @NonNull
  public final TextView tvYourBmrLabel;

  /**
   * Private, so a binding can only come from bind, which has already checked every argument
   * against null before calling here.
   */
  private ActivityQuestionResultBinding(@NonNull ConstraintLayout rootView, @NonNull View bfr1,
      @NonNull View bfr2, @NonNull View bfr3, @NonNull View bfr4, @NonNull View bmi1,
      @NonNull View bmi2, @NonNull View bmi3, @NonNull View bmi4, @NonNull View bmi5,
      @NonNull ConstraintLayout clBfr, @NonNull ConstraintLayout clBmi,
      @NonNull ConstraintLayout clBmr, @NonNull ConstraintLayout clDoctor,
      @NonNull ConstraintLayout clPlan, @NonNull ImageView ivBadge, @NonNull ImageView ivBfr,
      @NonNull ImageView ivBmi, @NonNull ImageView ivBmrIcon, @NonNull ImageView ivMealPlanBg,
      @NonNull ImageView ivProfile, @NonNull ImageView ivQuestionResultClose,
      @NonNull ImageView ivSexAvatar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBmrUnit, @NonNull TextView tvBmrValue, @NonNull TextView tvDailyAvgKcal,
      @NonNull TextView tvDesc, @NonNull TextView tvHeader, @NonNull TextView tvMealPlanKcalTips,
      @NonNull TextView tvName, @NonNull TextView tvNewPlan, @NonNull TextView tvPersonalPlan,
      @NonNull TextView tvTitle, @NonNull TextView tvViewNow, @NonNull TextView tvYourBfr,
      @NonNull TextView tvYourBfrLabel, @NonNull TextView tvYourBmi,
      @NonNull TextView tvYourBmiLabel, @NonNull TextView tvYourBmiName,
      @NonNull TextView tvYourBmrLabel) {
    this.rootView = rootView;
    this.bfr1 = bfr1;
    this.bfr2 = bfr2;
    this.bfr3 = bfr3;
    this.bfr4 = bfr4;
    this.bmi1 = bmi1;
    this.bmi2 = bmi2;
    this.bmi3 = bmi3;
    this.bmi4 = bmi4;
    this.bmi5 = bmi5;
    this.clBfr = clBfr;
    this.clBmi = clBmi;
    this.clBmr = clBmr;
    this.clDoctor = clDoctor;
    this.clPlan = clPlan;
    this.ivBadge = ivBadge;
    this.ivBfr = ivBfr;
    this.ivBmi = ivBmi;
    this.ivBmrIcon = ivBmrIcon;
    this.ivMealPlanBg = ivMealPlanBg;
    this.ivProfile = ivProfile;
    this.ivQuestionResultClose = ivQuestionResultClose;
    this.ivSexAvatar = ivSexAvatar;
    this.scrollView = scrollView;
    this.tvBmrUnit = tvBmrUnit;
    this.tvBmrValue = tvBmrValue;
    this.tvDailyAvgKcal = tvDailyAvgKcal;
    this.tvDesc = tvDesc;
    this.tvHeader = tvHeader;
    this.tvMealPlanKcalTips = tvMealPlanKcalTips;
    this.tvName = tvName;
    this.tvNewPlan = tvNewPlan;
    this.tvPersonalPlan = tvPersonalPlan;
    this.tvTitle = tvTitle;
    this.tvViewNow = tvViewNow;
    this.tvYourBfr = tvYourBfr;
    this.tvYourBfrLabel = tvYourBfrLabel;
    this.tvYourBmi = tvYourBmi;
    this.tvYourBmiLabel = tvYourBmiLabel;
    this.tvYourBmiName = tvYourBmiName;
    this.tvYourBmrLabel = tvYourBmrLabel;
  }

  /**
   * Satisfies ViewBinding by returning the same root that bind received, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until something adds it to one.
   */
  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced for addView.
   */
  @NonNull
  public static ActivityQuestionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still using attachToRoot false lets LayoutInflater build the root's
    // layout params from the parent's type; attaching is then done by the explicit addView below.
    // With parent null, the root's layout_ attributes are not turned into params.
    View root = inflater.inflate(R.layout.activity_question_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a view missing from the layout surfaces as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry these ids, not only one produced by inflate;
   * the ids are searched below rootView, not on rootView itself.
   */
  @NonNull
  public static ActivityQuestionResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a null check breaks out of this
    // block, id still holds the id that was absent and the code after the block can name it.
    // Lookups stop at the first null, so if several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.bfr1;
      // findChildViewById returns null when no descendant of rootView has the id, which sends
      // control past the block to the error path.
      View bfr1 = ViewBindings.findChildViewById(rootView, id);
      if (bfr1 == null) {
        break missingId;
      }

      id = R.id.bfr2;
      View bfr2 = ViewBindings.findChildViewById(rootView, id);
      if (bfr2 == null) {
        break missingId;
      }

      id = R.id.bfr3;
      View bfr3 = ViewBindings.findChildViewById(rootView, id);
      if (bfr3 == null) {
        break missingId;
      }

      id = R.id.bfr4;
      View bfr4 = ViewBindings.findChildViewById(rootView, id);
      if (bfr4 == null) {
        break missingId;
      }

      id = R.id.bmi1;
      View bmi1 = ViewBindings.findChildViewById(rootView, id);
      if (bmi1 == null) {
        break missingId;
      }

      id = R.id.bmi2;
      View bmi2 = ViewBindings.findChildViewById(rootView, id);
      if (bmi2 == null) {
        break missingId;
      }

      id = R.id.bmi3;
      View bmi3 = ViewBindings.findChildViewById(rootView, id);
      if (bmi3 == null) {
        break missingId;
      }

      id = R.id.bmi4;
      View bmi4 = ViewBindings.findChildViewById(rootView, id);
      if (bmi4 == null) {
        break missingId;
      }

      id = R.id.bmi5;
      View bmi5 = ViewBindings.findChildViewById(rootView, id);
      if (bmi5 == null) {
        break missingId;
      }

      id = R.id.cl_bfr;
      // Lookups into a typed variable such as this ConstraintLayout insert a cast, so a view that
      // exists but has the wrong class fails with ClassCastException here instead of producing the
      // missing-view message.
      ConstraintLayout clBfr = ViewBindings.findChildViewById(rootView, id);
      if (clBfr == null) {
        break missingId;
      }

      id = R.id.cl_bmi;
      ConstraintLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.cl_bmr;
      ConstraintLayout clBmr = ViewBindings.findChildViewById(rootView, id);
      if (clBmr == null) {
        break missingId;
      }

      id = R.id.cl_doctor;
      ConstraintLayout clDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clDoctor == null) {
        break missingId;
      }

      id = R.id.cl_plan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_bfr;
      ImageView ivBfr = ViewBindings.findChildViewById(rootView, id);
      if (ivBfr == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.iv_bmr_icon;
      ImageView ivBmrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBmrIcon == null) {
        break missingId;
      }

      id = R.id.iv_meal_plan_bg;
      ImageView ivMealPlanBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPlanBg == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_question_result_close;
      ImageView ivQuestionResultClose = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionResultClose == null) {
        break missingId;
      }

      id = R.id.iv_sex_avatar;
      ImageView ivSexAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSexAvatar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bmr_unit;
      TextView tvBmrUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBmrUnit == null) {
        break missingId;
      }

      id = R.id.tv_bmr_value;
      TextView tvBmrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmrValue == null) {
        break missingId;
      }

      id = R.id.tv_daily_avg_kcal;
      TextView tvDailyAvgKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyAvgKcal == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_meal_plan_kcal_tips;
      TextView tvMealPlanKcalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMealPlanKcalTips == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_plan;
      TextView tvNewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlan == null) {
        break missingId;
      }

      id = R.id.tv_personal_plan;
      TextView tvPersonalPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalPlan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_now;
      TextView tvViewNow = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNow == null) {
        break missingId;
      }

      id = R.id.tv_your_bfr;
      TextView tvYourBfr = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBfr == null) {
        break missingId;
      }

      id = R.id.tv_your_bfr_label;
      TextView tvYourBfrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBfrLabel == null) {
        break missingId;
      }

      id = R.id.tv_your_bmi;
      TextView tvYourBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBmi == null) {
        break missingId;
      }

      id = R.id.tv_your_bmi_label;
      TextView tvYourBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBmiLabel == null) {
        break missingId;
      }

      id = R.id.tv_your_bmi_name;
      TextView tvYourBmiName = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBmiName == null) {
        break missingId;
      }

      id = R.id.tv_your_bmr_label;
      TextView tvYourBmrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBmrLabel == null) {
        break missingId;
      }

      // Reached only when all 40 lookups succeeded; the cast of rootView can still throw
      // ClassCastException if the layout's root is not a ConstraintLayout, even though every child
      // was found.
      return new ActivityQuestionResultBinding((ConstraintLayout) rootView, bfr1, bfr2, bfr3, bfr4,
          bmi1, bmi2, bmi3, bmi4, bmi5, clBfr, clBmi, clBmr, clDoctor, clPlan, ivBadge, ivBfr, ivBmi,
          ivBmrIcon, ivMealPlanBg, ivProfile, ivQuestionResultClose, ivSexAvatar, scrollView,
          tvBmrUnit, tvBmrValue, tvDailyAvgKcal, tvDesc, tvHeader, tvMealPlanKcalTips, tvName,
          tvNewPlan, tvPersonalPlan, tvTitle, tvViewNow, tvYourBfr, tvYourBfrLabel, tvYourBmi,
          tvYourBmiLabel, tvYourBmiName, tvYourBmrLabel);
    }
    // Turns the stored id into its full resource name in package:type/entry form; for example, if
    // tv_title were the first absent view, id equals R.id.tv_title and the name ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the crash message tells which view id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
