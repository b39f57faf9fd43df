/*
 * Holds typed references to the 32 views that the fragment_journal layout must contain under a
 * FrameLayout root. The two inflate overloads inflate that layout and pass its root to bind. bind
 * can also be used on a root that already exists. It looks up every view by id in a fixed order
 * and only then calls the private constructor, so a returned binding never holds a null field. A
 * layout lacking any of these ids makes bind throw NullPointerException naming the first missing
 * id. A root of another type throws ClassCastException. References are final and captured once, at
 * bind time.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.journal.R;
import com.miratec.journal.widget.JournalWeekView;
import com.miratec.widgets.BmLottieAnimView;

public final class FragmentJournalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BmLottieAnimView bl;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ConstraintLayout clWater;

  @NonNull
  public final ConstraintLayout clWeight;

  @NonNull
  public final ImageView ivPrime;

  @NonNull
  public final ImageView ivTimer;

  /**
   * The check and no-check images for timer, water and weight are bound as independent ImageView
   * references. This class sets no visibility on any of them, so whatever keeps a pair consistent
   * lives in the code that holds the binding.
   */
  @NonNull
  public final ImageView ivTimerCheck;

  @NonNull
  public final ImageView ivTimerNoCheck;

  @NonNull
  public final ImageView ivWater;

  @NonNull
  public final ImageView ivWaterCheck;

  @NonNull
  public final ImageView ivWaterInfo;

  @NonNull
  public final ImageView ivWaterNoCheck;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final ImageView ivWeightChange;

  @NonNull
  public final ImageView ivWeightCheck;

  @NonNull
  public final ImageView ivWeightNoCheck;

  @NonNull
  public final JournalWeekView jwv;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPrimeContent;

  @NonNull
  public final TextView tvPrimeTitle;

  @NonNull
  public final TextView tvTimerContent;

  @NonNull
  public final TextView tvTimerTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnlock;

  @NonNull
  public final TextView tvWaterContent;

  @NonNull
  public final TextView tvWaterTitle;

  /**
   * bind finds this view through R.id.tv_weight_changge, so that exact id has to stay among the
   * layout ids. If it is removed, the constant no longer exists and this class stops compiling.
   */
  @NonNull
  public final TextView tvWeightChangge;

  @NonNull
  public final TextView tvWeightContent;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final ProgressBar waterProgress;

  /**
   * Takes the root first and then the 32 views in the same order bind finds them. Adding a view
   * means a new field, parameter, assignment and lookup in bind, all kept in step, plus the extra
   * argument in bind's constructor call.
   */
  private FragmentJournalBinding(@NonNull FrameLayout rootView, @NonNull BmLottieAnimView bl,
      @NonNull ConstraintLayout clTimer, @NonNull ConstraintLayout clWater,
      @NonNull ConstraintLayout clWeight, @NonNull ImageView ivPrime, @NonNull ImageView ivTimer,
      @NonNull ImageView ivTimerCheck, @NonNull ImageView ivTimerNoCheck, @NonNull ImageView ivWater,
      @NonNull ImageView ivWaterCheck, @NonNull ImageView ivWaterInfo,
      @NonNull ImageView ivWaterNoCheck, @NonNull ImageView ivWeight,
      @NonNull ImageView ivWeightChange, @NonNull ImageView ivWeightCheck,
      @NonNull ImageView ivWeightNoCheck, @NonNull JournalWeekView jwv, @NonNull View statusBar,
      @NonNull FrameLayout titleBar, @NonNull TextView tvPlan, @NonNull TextView tvPrimeContent,
      @NonNull TextView tvPrimeTitle, @NonNull TextView tvTimerContent,
      @NonNull TextView tvTimerTitle, @NonNull TextView tvTitle, @NonNull TextView tvUnlock,
      @NonNull TextView tvWaterContent, @NonNull TextView tvWaterTitle,
      @NonNull TextView tvWeightChangge, @NonNull TextView tvWeightContent,
      @NonNull TextView tvWeightTitle, @NonNull ProgressBar waterProgress) {
    this.rootView = rootView;
    this.bl = bl;
    this.clTimer = clTimer;
    this.clWater = clWater;
    this.clWeight = clWeight;
    this.ivPrime = ivPrime;
    this.ivTimer = ivTimer;
    this.ivTimerCheck = ivTimerCheck;
    this.ivTimerNoCheck = ivTimerNoCheck;
    this.ivWater = ivWater;
    this.ivWaterCheck = ivWaterCheck;
    this.ivWaterInfo = ivWaterInfo;
    this.ivWaterNoCheck = ivWaterNoCheck;
    this.ivWeight = ivWeight;
    this.ivWeightChange = ivWeightChange;
    this.ivWeightCheck = ivWeightCheck;
    this.ivWeightNoCheck = ivWeightNoCheck;
    this.jwv = jwv;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvPlan = tvPlan;
    this.tvPrimeContent = tvPrimeContent;
    this.tvPrimeTitle = tvPrimeTitle;
    this.tvTimerContent = tvTimerContent;
    this.tvTimerTitle = tvTimerTitle;
    this.tvTitle = tvTitle;
    this.tvUnlock = tvUnlock;
    this.tvWaterContent = tvWaterContent;
    this.tvWaterTitle = tvWaterTitle;
    this.tvWeightChangge = tvWeightChangge;
    this.tvWeightContent = tvWeightContent;
    this.tvWeightTitle = tvWeightTitle;
    this.waterProgress = waterProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Declared as FrameLayout rather than View, narrowing the ViewBinding return type so callers
    // can use FrameLayout methods on the root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and false: the root gets no
    // layout params derived from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJournalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params from the parent while leaving
    // attachment to the explicit addView below. If attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_journal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJournalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. For example, if bl, cl_timer and cl_water resolve but cl_weight does not, the block
    // exits with id = R.id.cl_weight and the 28 later lookups are skipped.
    missingId: {
      id = R.id.bl;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view with this id that is not a BmLottieAnimView throws ClassCastException
      // here instead of breaking out of the block.
      BmLottieAnimView bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.cl_timer;
      ConstraintLayout clTimer = ViewBindings.findChildViewById(rootView, id);
      if (clTimer == null) {
        break missingId;
      }

      id = R.id.cl_water;
      ConstraintLayout clWater = ViewBindings.findChildViewById(rootView, id);
      if (clWater == null) {
        break missingId;
      }

      id = R.id.cl_weight;
      ConstraintLayout clWeight = ViewBindings.findChildViewById(rootView, id);
      if (clWeight == null) {
        break missingId;
      }

      id = R.id.iv_prime;
      ImageView ivPrime = ViewBindings.findChildViewById(rootView, id);
      if (ivPrime == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_timer_check;
      ImageView ivTimerCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerCheck == null) {
        break missingId;
      }

      id = R.id.iv_timer_no_check;
      ImageView ivTimerNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTimerNoCheck == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.iv_water_check;
      ImageView ivWaterCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterCheck == null) {
        break missingId;
      }

      id = R.id.iv_water_info;
      ImageView ivWaterInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterInfo == null) {
        break missingId;
      }

      id = R.id.iv_water_no_check;
      ImageView ivWaterNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWaterNoCheck == null) {
        break missingId;
      }

      id = R.id.iv_weight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.iv_weight_change;
      ImageView ivWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightChange == null) {
        break missingId;
      }

      id = R.id.iv_weight_check;
      ImageView ivWeightCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightCheck == null) {
        break missingId;
      }

      id = R.id.iv_weight_no_check;
      ImageView ivWeightNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightNoCheck == null) {
        break missingId;
      }

      id = R.id.jwv;
      JournalWeekView jwv = ViewBindings.findChildViewById(rootView, id);
      if (jwv == null) {
        break missingId;
      }

      // R.id constants are shared across the app, and status_bar and title_bar are also looked up
      // by the water supply binding. The search covers only views under rootView, so the same id
      // in another layout does not interfere.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_prime_content;
      TextView tvPrimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeContent == null) {
        break missingId;
      }

      id = R.id.tv_prime_title;
      TextView tvPrimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer_content;
      TextView tvTimerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerContent == null) {
        break missingId;
      }

      id = R.id.tv_timer_title;
      TextView tvTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.tv_water_content;
      TextView tvWaterContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterContent == null) {
        break missingId;
      }

      id = R.id.tv_water_title;
      TextView tvWaterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTitle == null) {
        break missingId;
      }

      id = R.id.tv_weight_changge;
      TextView tvWeightChangge = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightChangge == null) {
        break missingId;
      }

      id = R.id.tv_weight_content;
      TextView tvWeightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightContent == null) {
        break missingId;
      }

      id = R.id.tv_weight_title;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.water_progress;
      ProgressBar waterProgress = ViewBindings.findChildViewById(rootView, id);
      if (waterProgress == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeeded. The root cast requires the layout's top view
      // to be a FrameLayout, matching the field type.
      return new FragmentJournalBinding((FrameLayout) rootView, bl, clTimer, clWater, clWeight,
          ivPrime, ivTimer, ivTimerCheck, ivTimerNoCheck, ivWater, ivWaterCheck, ivWaterInfo,
          ivWaterNoCheck, ivWeight, ivWeightChange, ivWeightCheck, ivWeightNoCheck, jwv, statusBar,
          titleBar, tvPlan, tvPrimeContent, tvPrimeTitle, tvTimerContent, tvTimerTitle, tvTitle,
          tvUnlock, tvWaterContent, tvWaterTitle, tvWeightChangge, tvWeightContent, tvWeightTitle,
          waterProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the first missing view. NullPointerException is the type callers see for any missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
