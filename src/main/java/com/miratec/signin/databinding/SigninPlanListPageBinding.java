/*
 * Wraps the signin_plan_list_page layout in an object whose final fields hold typed references to
 * its views, so callers reach each view without their own id lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind searches under the root for every required id in
 * a fixed order, then passes all results plus the root to the private constructor. A missing view
 * stops bind at the first absent id and raises NullPointerException naming it, so a returned
 * binding never holds a null field.
 */
package com.miratec.signin.databinding;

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

import com.miratec.signin.R;

/**
 * Instances come only from bind, because the constructor is private, so holding one means each
 * listed view was present when binding ran. The object keeps references only and adds no listeners
 * or state of its own.
 */
public final class SigninPlanListPageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ConstraintLayout fields below are containers found by id under the root. Each is assigned
   * once in the constructor and, being final, never reassigned.
   */
  @NonNull
  public final ConstraintLayout clBmi;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clDoctor;

  @NonNull
  public final ConstraintLayout clFirstMeal;

  @NonNull
  public final ConstraintLayout clGoals;

  @NonNull
  public final ConstraintLayout clLose;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ConstraintLayout clSports;

  @NonNull
  public final ConstraintLayout clWater;

  /**
   * These are ImageView fields. bind's typed lookup means a view with this id that is not an
   * ImageView fails with ClassCastException instead of being stored.
   */
  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final ImageView ivFirstMeal;

  @NonNull
  public final ImageView ivGoals;

  @NonNull
  public final ImageView ivLose;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivSports;

  @NonNull
  public final ImageView ivWalk;

  @NonNull
  public final ImageView ivWater;

  /**
   * Found like the other views, by searching below the root. Views nested inside this scroll
   * container are still found by their own lookups, since the search descends through the whole
   * subtree.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * These are TextView fields, bound the same way. A layout widget whose class extends TextView,
   * such as Button, also satisfies the typed lookup.
   */
  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiResult;

  @NonNull
  public final TextView tvBmiTitle;

  @NonNull
  public final TextView tvChoosePlan;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFastingFor;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvGoalsTitle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvLifestyleTitle;

  @NonNull
  public final TextView tvLifestyleType;

  @NonNull
  public final TextView tvLose;

  @NonNull
  public final TextView tvLoseTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalPlan;

  @NonNull
  public final TextView tvPersonalSummary;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanFrequency;

  @NonNull
  public final TextView tvSports;

  @NonNull
  public final TextView tvSportsDaily;

  @NonNull
  public final TextView tvSportsTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWalk;

  @NonNull
  public final TextView tvWalkingDaily;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterDaily;

  @NonNull
  public final TextView tvWaterTitle;

  /**
   * Private so that bind is the only way in. Arguments must line up with the field assignments
   * exactly, because parameters of the same view type are interchangeable to the compiler and a
   * swap would compile silently.
   */
  private SigninPlanListPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBmi, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clDoctor, @NonNull ConstraintLayout clFirstMeal,
      @NonNull ConstraintLayout clGoals, @NonNull ConstraintLayout clLose,
      @NonNull ConstraintLayout clPlan, @NonNull ConstraintLayout clSports,
      @NonNull ConstraintLayout clWater, @NonNull ImageView ivBadge, @NonNull ImageView ivBmi,
      @NonNull ImageView ivFirstMeal, @NonNull ImageView ivGoals, @NonNull ImageView ivLose,
      @NonNull ImageView ivProfile, @NonNull ImageView ivSports, @NonNull ImageView ivWalk,
      @NonNull ImageView ivWater, @NonNull NestedScrollView scrollView, @NonNull TextView tvBmi,
      @NonNull TextView tvBmiResult, @NonNull TextView tvBmiTitle, @NonNull TextView tvChoosePlan,
      @NonNull TextView tvDesc, @NonNull TextView tvFastingFor, @NonNull TextView tvGoals,
      @NonNull TextView tvGoalsTitle, @NonNull TextView tvHeader,
      @NonNull TextView tvLifestyleTitle, @NonNull TextView tvLifestyleType,
      @NonNull TextView tvLose, @NonNull TextView tvLoseTitle, @NonNull TextView tvName,
      @NonNull TextView tvPersonalPlan, @NonNull TextView tvPersonalSummary,
      @NonNull TextView tvPlan, @NonNull TextView tvPlanFrequency, @NonNull TextView tvSports,
      @NonNull TextView tvSportsDaily, @NonNull TextView tvSportsTitle, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull TextView tvWalk, @NonNull TextView tvWalkingDaily,
      @NonNull TextView tvWater, @NonNull TextView tvWaterDaily, @NonNull TextView tvWaterTitle) {
    // Plain assignments with no checks: bind guarantees non-null values before this runs.
    this.rootView = rootView;
    this.clBmi = clBmi;
    this.clBottom = clBottom;
    this.clDoctor = clDoctor;
    this.clFirstMeal = clFirstMeal;
    this.clGoals = clGoals;
    this.clLose = clLose;
    this.clPlan = clPlan;
    this.clSports = clSports;
    this.clWater = clWater;
    this.ivBadge = ivBadge;
    this.ivBmi = ivBmi;
    this.ivFirstMeal = ivFirstMeal;
    this.ivGoals = ivGoals;
    this.ivLose = ivLose;
    this.ivProfile = ivProfile;
    this.ivSports = ivSports;
    this.ivWalk = ivWalk;
    this.ivWater = ivWater;
    this.scrollView = scrollView;
    this.tvBmi = tvBmi;
    this.tvBmiResult = tvBmiResult;
    this.tvBmiTitle = tvBmiTitle;
    this.tvChoosePlan = tvChoosePlan;
    this.tvDesc = tvDesc;
    this.tvFastingFor = tvFastingFor;
    this.tvGoals = tvGoals;
    this.tvGoalsTitle = tvGoalsTitle;
    this.tvHeader = tvHeader;
    this.tvLifestyleTitle = tvLifestyleTitle;
    this.tvLifestyleType = tvLifestyleType;
    this.tvLose = tvLose;
    this.tvLoseTitle = tvLoseTitle;
    this.tvName = tvName;
    this.tvPersonalPlan = tvPersonalPlan;
    this.tvPersonalSummary = tvPersonalSummary;
    this.tvPlan = tvPlan;
    this.tvPlanFrequency = tvPlanFrequency;
    this.tvSports = tvSports;
    this.tvSportsDaily = tvSportsDaily;
    this.tvSportsTitle = tvSportsTitle;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvWalk = tvWalk;
    this.tvWalkingDaily = tvWalkingDaily;
    this.tvWater = tvWater;
    this.tvWaterDaily = tvWaterDaily;
    this.tvWaterTitle = tvWaterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to resolve the root element's layout_
   * parameters against, and the result is left detached.
   */
  @NonNull
  public static SigninPlanListPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build layout parameters for the root even
   * though attachment is deferred. attachToParent true with a null parent reaches parent.addView
   * and throws NullPointerException, so that combination needs a container.
   */
  @NonNull
  public static SigninPlanListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated view, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.signin_plan_list_page, parent, false);
    // Attaching after inflation keeps the returned root as the inflated view while still giving
    // the caller an attached tree.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here and attachToParent was true, the view has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the layout's outer ConstraintLayout, because the final step casts it. The
   * lookups search only its descendants, never rootView itself.
   */
  @NonNull
  public static SigninPlanListPageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failure: each break skips the remaining lookups
    // and the return, landing on the error code below with id still holding the failing lookup's
    // value. Lookups run top to bottom, so if several views are absent only the first is reported.
    // For example, if cl_bmi is present but cl_bottom and cl_doctor are both absent, the break
    // happens with id set to R.id.cl_bottom, and only that name appears in the message.
    missingId: {
      // id is assigned before each search so that, at any break, it names the view just looked
      // for.
      id = R.id.cl_bmi;
      // findChildViewById walks the root's children in order and returns the first match found by
      // findViewById. If an id appears twice in the tree, the earlier one in that depth-first
      // order is bound.
      ConstraintLayout clBmi = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant of rootView has this id, and no later lookup runs.
      if (clBmi == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_doctor;
      ConstraintLayout clDoctor = ViewBindings.findChildViewById(rootView, id);
      if (clDoctor == null) {
        break missingId;
      }

      id = R.id.cl_first_meal;
      ConstraintLayout clFirstMeal = ViewBindings.findChildViewById(rootView, id);
      if (clFirstMeal == null) {
        break missingId;
      }

      id = R.id.cl_goals;
      ConstraintLayout clGoals = ViewBindings.findChildViewById(rootView, id);
      if (clGoals == null) {
        break missingId;
      }

      id = R.id.cl_lose;
      ConstraintLayout clLose = ViewBindings.findChildViewById(rootView, id);
      if (clLose == null) {
        break missingId;
      }

      id = R.id.cl_plan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.cl_sports;
      ConstraintLayout clSports = ViewBindings.findChildViewById(rootView, id);
      if (clSports == null) {
        break missingId;
      }

      id = R.id.cl_water;
      ConstraintLayout clWater = ViewBindings.findChildViewById(rootView, id);
      if (clWater == null) {
        break missingId;
      }

      // From here the results are ImageViews. An id that exists but belongs to a view of another
      // class throws ClassCastException at this assignment, before the null check, and bypasses
      // the missing-id message.
      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.iv_first_meal;
      ImageView ivFirstMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstMeal == null) {
        break missingId;
      }

      id = R.id.iv_goals;
      ImageView ivGoals = ViewBindings.findChildViewById(rootView, id);
      if (ivGoals == null) {
        break missingId;
      }

      id = R.id.iv_lose;
      ImageView ivLose = ViewBindings.findChildViewById(rootView, id);
      if (ivLose == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_sports;
      ImageView ivSports = ViewBindings.findChildViewById(rootView, id);
      if (ivSports == null) {
        break missingId;
      }

      id = R.id.iv_walk;
      ImageView ivWalk = ViewBindings.findChildViewById(rootView, id);
      if (ivWalk == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      // The scroll container is looked up by id like any child. It is not the root, which stays
      // the outer ConstraintLayout cast at the end.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bmi;
      TextView tvBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvBmi == null) {
        break missingId;
      }

      id = R.id.tv_bmi_result;
      TextView tvBmiResult = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiResult == null) {
        break missingId;
      }

      id = R.id.tv_bmi_title;
      TextView tvBmiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiTitle == null) {
        break missingId;
      }

      id = R.id.tv_choose_plan;
      TextView tvChoosePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlan == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fasting_for;
      TextView tvFastingFor = ViewBindings.findChildViewById(rootView, id);
      if (tvFastingFor == null) {
        break missingId;
      }

      id = R.id.tv_goals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tv_goals_title;
      TextView tvGoalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalsTitle == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_lifestyle_title;
      TextView tvLifestyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifestyleTitle == null) {
        break missingId;
      }

      id = R.id.tv_lifestyle_type;
      TextView tvLifestyleType = ViewBindings.findChildViewById(rootView, id);
      if (tvLifestyleType == null) {
        break missingId;
      }

      id = R.id.tv_lose;
      TextView tvLose = ViewBindings.findChildViewById(rootView, id);
      if (tvLose == null) {
        break missingId;
      }

      id = R.id.tv_lose_title;
      TextView tvLoseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoseTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_personal_plan;
      TextView tvPersonalPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalPlan == null) {
        break missingId;
      }

      id = R.id.tv_personal_summary;
      TextView tvPersonalSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSummary == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_frequency;
      TextView tvPlanFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanFrequency == null) {
        break missingId;
      }

      id = R.id.tv_sports;
      TextView tvSports = ViewBindings.findChildViewById(rootView, id);
      if (tvSports == null) {
        break missingId;
      }

      id = R.id.tv_sports_daily;
      TextView tvSportsDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsDaily == null) {
        break missingId;
      }

      id = R.id.tv_sports_title;
      TextView tvSportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsTitle == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_walk;
      TextView tvWalk = ViewBindings.findChildViewById(rootView, id);
      if (tvWalk == null) {
        break missingId;
      }

      id = R.id.tv_walking_daily;
      TextView tvWalkingDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingDaily == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_daily;
      TextView tvWaterDaily = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDaily == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every search returned non-null.
      id = R.id.tv_water_title;
      TextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTitle == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root of the wrong class fails with
      // ClassCastException rather than the missing-view message. Arguments follow the
      // constructor's parameter order.
      return new SigninPlanListPageBinding((ConstraintLayout) rootView, clBmi, clBottom, clDoctor,
          clFirstMeal, clGoals, clLose, clPlan, clSports, clWater, ivBadge, ivBmi, ivFirstMeal,
          ivGoals, ivLose, ivProfile, ivSports, ivWalk, ivWater, scrollView, tvBmi, tvBmiResult,
          tvBmiTitle, tvChoosePlan, tvDesc, tvFastingFor, tvGoals, tvGoalsTitle, tvHeader,
          tvLifestyleTitle, tvLifestyleType, tvLose, tvLoseTitle, tvName, tvPersonalPlan,
          tvPersonalSummary, tvPlan, tvPlanFrequency, tvSports, tvSportsDaily, tvSportsTitle,
          tvStart, tvTitle, tvWalk, tvWalkingDaily, tvWater, tvWaterDaily, tvWaterTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message reads like the id in the layout. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never created in this case; NullPointerException signals a required view
    // absent from the tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
