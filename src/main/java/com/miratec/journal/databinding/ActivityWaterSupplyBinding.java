/*
 * Holds typed references to eleven views of the activity_water_supply layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. bind can
 * also be called on a root that already exists. It looks up each view by id in a fixed order and
 * calls the private constructor only after all of them are found, so a returned binding never
 * holds a null field. Every reference is final and captured once, when bind runs.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.journal.R;
import com.miratec.widgets.progressbar.WaveProgressBar;

public final class ActivityWaterSupplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final FrameLayout minus;

  @NonNull
  public final LinearLayout plus;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final WaveProgressBar wave;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before this runs.
   */
  private ActivityWaterSupplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSet, @NonNull FrameLayout minus, @NonNull LinearLayout plus,
      @NonNull View statusBar, @NonNull FrameLayout titleBar, @NonNull TextView tvGoal,
      @NonNull TextView tvStep, @NonNull TextView tvTotal, @NonNull TextView tvTotalTitle,
      @NonNull WaveProgressBar wave) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSet = ivSet;
    this.minus = minus;
    this.plus = plus;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvGoal = tvGoal;
    this.tvStep = tvStep;
    this.tvTotal = tvTotal;
    this.tvTotalTitle = tvTotalTitle;
    this.wave = wave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false: the root gets no layout
    // params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving attachment to the explicit addView below. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_water_supply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterSupplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that was not
    // found. For example, if iv_close resolves but iv_set does not, the block exits with id =
    // R.id.iv_set and the nine later lookups are skipped.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.minus;
      FrameLayout minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      LinearLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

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

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.wave;
      WaveProgressBar wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the layout's top view
      // itself to be a ConstraintLayout, otherwise ClassCastException is thrown here.
      return new ActivityWaterSupplyBinding((ConstraintLayout) rootView, ivClose, ivSet, minus,
          plus, statusBar, titleBar, tvGoal, tvStep, tvTotal, tvTotalTitle, wave);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
