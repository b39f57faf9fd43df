/*
 * Binds the activity_water_setting layout to typed view references. The inflate overloads build
 * the view tree and pass its root to bind, which looks up every required child by id and hands
 * them to the private constructor only when all are found. The result holds final references to a
 * ConstraintLayout root and its children, so callers read fields instead of repeating
 * findViewById. A missing child stops binding with a NullPointerException that names the first
 * absent id, and a root of another type fails the ConstraintLayout cast.
 */
package com.miratec.record.databinding;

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

import com.google.android.material.tabs.TabLayout;
import com.miratec.record.R;
import com.miratec.reminder.widget.NotificationDisableView;

/**
 * The constructor is private and only bind calls it, after checking each lookup for null, so every
 * field of a returned instance is non-null and set once.
 */
public final class ActivityWaterSettingBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, after the cast, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NotificationDisableView disable;

  @NonNull
  public final ImageView ivBack;

  /**
   * The cup slots come as three parallel sets, ivCup0 to ivCup5, llCup0 to llCup5 and tvCup0 to
   * tvCup5, with the same index suffix in each set. Each field is resolved from its own id and
   * nothing groups them into arrays, so index-based access needs its own mapping.
   */
  @NonNull
  public final ImageView ivCup0;

  @NonNull
  public final ImageView ivCup1;

  @NonNull
  public final ImageView ivCup2;

  @NonNull
  public final ImageView ivCup3;

  @NonNull
  public final ImageView ivCup4;

  @NonNull
  public final ImageView ivCup5;

  @NonNull
  public final ImageView ivCupSizeEdit;

  /**
   * These separators are declared as plain View, so only View methods are available without a
   * cast, and bind requires that they exist but not any particular subclass.
   */
  @NonNull
  public final View lineGoal;

  @NonNull
  public final View lineGoal2;

  @NonNull
  public final View lineGoal3;

  @NonNull
  public final View lineReminder;

  @NonNull
  public final LinearLayout llCup0;

  @NonNull
  public final LinearLayout llCup1;

  @NonNull
  public final LinearLayout llCup2;

  @NonNull
  public final LinearLayout llCup3;

  @NonNull
  public final LinearLayout llCup4;

  @NonNull
  public final LinearLayout llCup5;

  @NonNull
  public final LinearLayout llGoal;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final TextView reminder;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView size;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayoutReminder;

  @NonNull
  public final TabLayout tabLayoutUnit;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvCup0;

  @NonNull
  public final TextView tvCup1;

  @NonNull
  public final TextView tvCup2;

  @NonNull
  public final TextView tvCup3;

  @NonNull
  public final TextView tvCup4;

  @NonNull
  public final TextView tvCup5;

  @NonNull
  public final TextView tvGoalNum;

  @NonNull
  public final TextView tvReminderInterval;

  @NonNull
  public final TextView unit;

  /**
   * The argument order must match the field assignments exactly. Many arguments share a type, so a
   * swap would still compile but would wire the wrong view into a field.
   */
  private ActivityWaterSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull NotificationDisableView disable, @NonNull ImageView ivBack,
      @NonNull ImageView ivCup0, @NonNull ImageView ivCup1, @NonNull ImageView ivCup2,
      @NonNull ImageView ivCup3, @NonNull ImageView ivCup4, @NonNull ImageView ivCup5,
      @NonNull ImageView ivCupSizeEdit, @NonNull View lineGoal, @NonNull View lineGoal2,
      @NonNull View lineGoal3, @NonNull View lineReminder, @NonNull LinearLayout llCup0,
      @NonNull LinearLayout llCup1, @NonNull LinearLayout llCup2, @NonNull LinearLayout llCup3,
      @NonNull LinearLayout llCup4, @NonNull LinearLayout llCup5, @NonNull LinearLayout llGoal,
      @NonNull LinearLayout llReminder, @NonNull TextView reminder, @NonNull TextView save,
      @NonNull TextView size, @NonNull View statusBar, @NonNull TabLayout tabLayoutReminder,
      @NonNull TabLayout tabLayoutUnit, @NonNull TextView titleBar, @NonNull TextView tvCup0,
      @NonNull TextView tvCup1, @NonNull TextView tvCup2, @NonNull TextView tvCup3,
      @NonNull TextView tvCup4, @NonNull TextView tvCup5, @NonNull TextView tvGoalNum,
      @NonNull TextView tvReminderInterval, @NonNull TextView unit) {
    this.rootView = rootView;
    this.disable = disable;
    this.ivBack = ivBack;
    this.ivCup0 = ivCup0;
    this.ivCup1 = ivCup1;
    this.ivCup2 = ivCup2;
    this.ivCup3 = ivCup3;
    this.ivCup4 = ivCup4;
    this.ivCup5 = ivCup5;
    this.ivCupSizeEdit = ivCupSizeEdit;
    this.lineGoal = lineGoal;
    this.lineGoal2 = lineGoal2;
    this.lineGoal3 = lineGoal3;
    this.lineReminder = lineReminder;
    this.llCup0 = llCup0;
    this.llCup1 = llCup1;
    this.llCup2 = llCup2;
    this.llCup3 = llCup3;
    this.llCup4 = llCup4;
    this.llCup5 = llCup5;
    this.llGoal = llGoal;
    this.llReminder = llReminder;
    this.reminder = reminder;
    this.save = save;
    this.size = size;
    this.statusBar = statusBar;
    this.tabLayoutReminder = tabLayoutReminder;
    this.tabLayoutUnit = tabLayoutUnit;
    this.titleBar = titleBar;
    this.tvCup0 = tvCup0;
    this.tvCup1 = tvCup1;
    this.tvCup2 = tvCup2;
    this.tvCup3 = tvCup3;
    this.tvCup4 = tvCup4;
    this.tvCup5 = tvCup5;
    this.tvGoalNum = tvGoalNum;
    this.tvReminderInterval = tvReminderInterval;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachToParent is true, so the inflater
    // returns the layout's own root rather than the parent. Passing parent still lets the inflater
    // build layout params for that parent.
    View root = inflater.inflate(R.layout.activity_water_setting, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. Because attaching happens after inflation, root is still the layout
    // root that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterSettingBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed,
      // and the code after the block reads it.
      id = R.id.disable;
      NotificationDisableView disable = ViewBindings.findChildViewById(rootView, id);
      if (disable == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cup_0;
      ImageView ivCup0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup0 == null) {
        break missingId;
      }

      id = R.id.iv_cup_1;
      ImageView ivCup1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup1 == null) {
        break missingId;
      }

      id = R.id.iv_cup_2;
      ImageView ivCup2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup2 == null) {
        break missingId;
      }

      id = R.id.iv_cup_3;
      ImageView ivCup3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup3 == null) {
        break missingId;
      }

      id = R.id.iv_cup_4;
      ImageView ivCup4 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup4 == null) {
        break missingId;
      }

      id = R.id.iv_cup_5;
      ImageView ivCup5 = ViewBindings.findChildViewById(rootView, id);
      if (ivCup5 == null) {
        break missingId;
      }

      id = R.id.iv_cup_size_edit;
      ImageView ivCupSizeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCupSizeEdit == null) {
        break missingId;
      }

      id = R.id.line_goal;
      View lineGoal = ViewBindings.findChildViewById(rootView, id);
      if (lineGoal == null) {
        break missingId;
      }

      id = R.id.line_goal2;
      View lineGoal2 = ViewBindings.findChildViewById(rootView, id);
      if (lineGoal2 == null) {
        break missingId;
      }

      id = R.id.line_goal3;
      View lineGoal3 = ViewBindings.findChildViewById(rootView, id);
      if (lineGoal3 == null) {
        break missingId;
      }

      id = R.id.line_reminder;
      View lineReminder = ViewBindings.findChildViewById(rootView, id);
      if (lineReminder == null) {
        break missingId;
      }

      id = R.id.ll_cup_0;
      LinearLayout llCup0 = ViewBindings.findChildViewById(rootView, id);
      if (llCup0 == null) {
        break missingId;
      }

      id = R.id.ll_cup_1;
      LinearLayout llCup1 = ViewBindings.findChildViewById(rootView, id);
      if (llCup1 == null) {
        break missingId;
      }

      id = R.id.ll_cup_2;
      LinearLayout llCup2 = ViewBindings.findChildViewById(rootView, id);
      if (llCup2 == null) {
        break missingId;
      }

      id = R.id.ll_cup_3;
      LinearLayout llCup3 = ViewBindings.findChildViewById(rootView, id);
      if (llCup3 == null) {
        break missingId;
      }

      id = R.id.ll_cup_4;
      LinearLayout llCup4 = ViewBindings.findChildViewById(rootView, id);
      if (llCup4 == null) {
        break missingId;
      }

      id = R.id.ll_cup_5;
      LinearLayout llCup5 = ViewBindings.findChildViewById(rootView, id);
      if (llCup5 == null) {
        break missingId;
      }

      id = R.id.ll_goal;
      LinearLayout llGoal = ViewBindings.findChildViewById(rootView, id);
      if (llGoal == null) {
        break missingId;
      }

      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.reminder;
      TextView reminder = ViewBindings.findChildViewById(rootView, id);
      if (reminder == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout_reminder;
      TabLayout tabLayoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutReminder == null) {
        break missingId;
      }

      id = R.id.tab_layout_unit;
      TabLayout tabLayoutUnit = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutUnit == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cup_0;
      TextView tvCup0 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup0 == null) {
        break missingId;
      }

      id = R.id.tv_cup_1;
      TextView tvCup1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup1 == null) {
        break missingId;
      }

      id = R.id.tv_cup_2;
      TextView tvCup2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup2 == null) {
        break missingId;
      }

      id = R.id.tv_cup_3;
      TextView tvCup3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup3 == null) {
        break missingId;
      }

      id = R.id.tv_cup_4;
      TextView tvCup4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup4 == null) {
        break missingId;
      }

      id = R.id.tv_cup_5;
      TextView tvCup5 = ViewBindings.findChildViewById(rootView, id);
      if (tvCup5 == null) {
        break missingId;
      }

      id = R.id.tv_goal_num;
      TextView tvGoalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalNum == null) {
        break missingId;
      }

      id = R.id.tv_reminder_interval;
      TextView tvReminderInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderInterval == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast assumes the bound root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityWaterSettingBinding((ConstraintLayout) rootView, disable, ivBack, ivCup0,
          ivCup1, ivCup2, ivCup3, ivCup4, ivCup5, ivCupSizeEdit, lineGoal, lineGoal2, lineGoal3,
          lineReminder, llCup0, llCup1, llCup2, llCup3, llCup4, llCup5, llGoal, llReminder, reminder,
          save, size, statusBar, tabLayoutReminder, tabLayoutUnit, titleBar, tvCup0, tvCup1, tvCup2,
          tvCup3, tvCup4, tvCup5, tvGoalNum, tvReminderInterval, unit);
    }
    // Turns the failed id into its resource name in package:id/entry form, so a missing save view
    // yields a message that ends with id/save.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind and of both
    // inflate methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
