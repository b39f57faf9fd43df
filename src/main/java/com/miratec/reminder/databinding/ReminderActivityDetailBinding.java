/*
 * Holds the 23 child views of the reminder_activity_detail layout, plus its root, as final fields.
 * The two inflate methods create the tree and pass it to bind, which resolves the children one
 * after another. It constructs the binding only when all are present and otherwise throws naming
 * the first absent id. Once built, the fields never change, so code holding the binding keeps
 * references to the views of that one tree.
 */
package com.miratec.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.reminder.R;
import com.miratec.reminder.widget.NotificationDisableView;
import com.miratec.widgets.button.BmSwitchButton;

public final class ReminderActivityDetailBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and not exposed as a field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A NotificationDisableView from the reminder widget package; together with the two
   * BmSwitchButton fields, these are the only non-platform view types in this binding.
   */
  @NonNull
  public final NotificationDisableView disable;

  /**
   * divider1 to divider3, lineWater1, lineWater2 and statusBar are typed only as View, so bind
   * checks that they are present but not what class they are.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View lineWater1;

  @NonNull
  public final View lineWater2;

  @NonNull
  public final LinearLayout llEndFasting;

  @NonNull
  public final LinearLayout llStartFasting;

  @NonNull
  public final LinearLayout llWater;

  @NonNull
  public final LinearLayout llWaterSb;

  @NonNull
  public final LinearLayout llWeight;

  @NonNull
  public final LinearLayout llWeightSb;

  @NonNull
  public final BmSwitchButton sbWater;

  @NonNull
  public final BmSwitchButton sbWeight;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvEndFastInterval;

  @NonNull
  public final TextView tvStartFastInterval;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterInterval;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightInterval;

  /**
   * Parameter order must match the argument order in bind. Many neighbours share a type, such as
   * the six LinearLayouts or the seven TextViews, so swapping two would compile and silently wire
   * a field to the wrong view.
   */
  private ReminderActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationDisableView disable, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull ImageView ivBack, @NonNull View lineWater1,
      @NonNull View lineWater2, @NonNull LinearLayout llEndFasting,
      @NonNull LinearLayout llStartFasting, @NonNull LinearLayout llWater,
      @NonNull LinearLayout llWaterSb, @NonNull LinearLayout llWeight,
      @NonNull LinearLayout llWeightSb, @NonNull BmSwitchButton sbWater,
      @NonNull BmSwitchButton sbWeight, @NonNull View statusBar, @NonNull TextView titleBar,
      @NonNull TextView tvEndFastInterval, @NonNull TextView tvStartFastInterval,
      @NonNull TextView tvWater, @NonNull TextView tvWaterInterval, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightInterval) {
    this.rootView = rootView;
    this.disable = disable;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.ivBack = ivBack;
    this.lineWater1 = lineWater1;
    this.lineWater2 = lineWater2;
    this.llEndFasting = llEndFasting;
    this.llStartFasting = llStartFasting;
    this.llWater = llWater;
    this.llWaterSb = llWaterSb;
    this.llWeight = llWeight;
    this.llWeightSb = llWeightSb;
    this.sbWater = sbWater;
    this.sbWeight = sbWeight;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvEndFastInterval = tvEndFastInterval;
    this.tvStartFastInterval = tvStartFastInterval;
    this.tvWater = tvWater;
    this.tvWaterInterval = tvWaterInterval;
    this.tvWeight = tvWeight;
    this.tvWeightInterval = tvWeightInterval;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root with the parent's layout parameters
    // without adding it. The addView below does the adding, so attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.reminder_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The 23 lookups run in alphabetical order of their id names, from disable to
   * tv_weight_interval. When several views are missing, only the earliest is reported: with both
   * sb_weight and tv_water absent, the block breaks at sb_weight, and tv_water surfaces only after
   * sb_weight is restored.
   */
  @NonNull
  public static ReminderActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.disable;
      // findChildViewById is generic, so each assignment carries an implicit cast. A view whose id
      // matches but whose type differs throws ClassCastException here instead of breaking out.
      NotificationDisableView disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_water_1;
      View lineWater1 = ViewBindings.findChildViewById(rootView, id);
      if (lineWater1 == null) {
        break missingId;
      }

      id = R.id.line_water_2;
      View lineWater2 = ViewBindings.findChildViewById(rootView, id);
      if (lineWater2 == null) {
        break missingId;
      }

      id = R.id.ll_end_fasting;
      LinearLayout llEndFasting = ViewBindings.findChildViewById(rootView, id);
      if (llEndFasting == null) {
        break missingId;
      }

      id = R.id.ll_start_fasting;
      LinearLayout llStartFasting = ViewBindings.findChildViewById(rootView, id);
      if (llStartFasting == null) {
        break missingId;
      }

      id = R.id.ll_water;
      LinearLayout llWater = ViewBindings.findChildViewById(rootView, id);
      if (llWater == null) {
        break missingId;
      }

      id = R.id.ll_water_sb;
      LinearLayout llWaterSb = ViewBindings.findChildViewById(rootView, id);
      if (llWaterSb == null) {
        break missingId;
      }

      id = R.id.ll_weight;
      LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
      if (llWeight == null) {
        break missingId;
      }

      id = R.id.ll_weight_sb;
      LinearLayout llWeightSb = ViewBindings.findChildViewById(rootView, id);
      if (llWeightSb == null) {
        break missingId;
      }

      id = R.id.sb_water;
      BmSwitchButton sbWater = ViewBindings.findChildViewById(rootView, id);
      if (sbWater == null) {
        break missingId;
      }

      id = R.id.sb_weight;
      BmSwitchButton sbWeight = ViewBindings.findChildViewById(rootView, id);
      if (sbWeight == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_end_fast_interval;
      TextView tvEndFastInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvEndFastInterval == null) {
        break missingId;
      }

      id = R.id.tv_start_fast_interval;
      TextView tvStartFastInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvStartFastInterval == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_interval;
      TextView tvWaterInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterInterval == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Final lookup; passing it means every local is non-null and the constructor call below is
      // reached.
      id = R.id.tv_weight_interval;
      TextView tvWeightInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightInterval == null) {
        break missingId;
      }

      // The root argument is cast, so bind accepts only a ConstraintLayout root.
      return new ReminderActivityDetailBinding((ConstraintLayout) rootView, disable, divider1,
          divider2, divider3, ivBack, lineWater1, lineWater2, llEndFasting, llStartFasting,
          llWater, llWaterSb, llWeight, llWeightSb, sbWater, sbWeight, statusBar, titleBar,
          tvEndFastInterval, tvStartFastInterval, tvWater, tvWaterInterval, tvWeight,
          tvWeightInterval);
    }
    // Reached only after a break, with id still set to the view that could not be found; the
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
