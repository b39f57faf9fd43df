/*
 * Gives typed access to the 34 views of the water settings layout and to its ConstraintLayout
 * root, so a screen can read and change them without repeated lookups. The two inflate methods
 * build the layout and pass its root to bind. bind looks up every view by ID in a fixed order and
 * builds the instance only when all are found. If any is absent, it throws with the resource name
 * of the first missing ID, so no instance ever holds a null field.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.miratec.journal.R;
import com.miratec.journal.widget.WaterGoalWheelView;

public final class ActivityWaterSettingBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the view it receives to ConstraintLayout, so a layout
   * whose root has another type fails there.
   */
  private final ConstraintLayout rootView;

  /**
   * bind types this lookup as WaterGoalWheelView, so a view of another class under goal_wheel
   * fails with ClassCastException at that assignment, not with the missing-ID error.
   */
  public final WaterGoalWheelView goalWheel;

  public final ImageView ivBack;

  /**
   * The ivCheckCup, ivCup, llCup and tvCup groups each have four fields indexed 0 to 3. Each field
   * is bound to the ID with the same suffix, for example ivCheckCup2 to iv_check_cup_2.
   */
  public final ImageView ivCheckCup0;

  public final ImageView ivCheckCup1;

  public final ImageView ivCheckCup2;

  public final ImageView ivCheckCup3;

  public final ImageView ivCup0;

  public final ImageView ivCup1;

  public final ImageView ivCup2;

  public final ImageView ivCup3;

  /**
   * The line fields and statusBar are typed as plain View, so callers get only the base View API
   * for them, whatever class the layout uses.
   */
  public final View lineGoal;

  public final View lineGoal2;

  public final View lineGoal3;

  public final View lineReminder;

  public final LinearLayout llCup0;

  public final LinearLayout llCup1;

  public final LinearLayout llCup2;

  public final LinearLayout llCup3;

  public final LinearLayout llGoal;

  public final LinearLayout llReminder;

  public final TextView reminder;

  public final TextView save;

  public final TextView size;

  public final View statusBar;

  public final TabLayout tabLayoutReminder;

  public final TabLayout tabLayoutUnit;

  public final FrameLayout titleBar;

  public final TextView tvCup0;

  public final TextView tvCup1;

  public final TextView tvCup2;

  public final TextView tvCup3;

  public final TextView tvGoalNum;

  public final TextView tvReminderInterval;

  public final TextView unit;

  /**
   * Private, so bind is the only way to build an instance. That is what keeps every field
   * non-null.
   */
  private ActivityWaterSettingBinding(ConstraintLayout rootView,
      WaterGoalWheelView goalWheel, ImageView ivBack,
      ImageView ivCheckCup0, ImageView ivCheckCup1,
      ImageView ivCheckCup2, ImageView ivCheckCup3, ImageView ivCup0,
      ImageView ivCup1, ImageView ivCup2, ImageView ivCup3,
      View lineGoal, View lineGoal2, View lineGoal3,
      View lineReminder, LinearLayout llCup0, LinearLayout llCup1,
      LinearLayout llCup2, LinearLayout llCup3, LinearLayout llGoal,
      LinearLayout llReminder, TextView reminder, TextView save,
      TextView size, View statusBar, TabLayout tabLayoutReminder,
      TabLayout tabLayoutUnit, FrameLayout titleBar, TextView tvCup0,
      TextView tvCup1, TextView tvCup2, TextView tvCup3,
      TextView tvGoalNum, TextView tvReminderInterval, TextView unit) {
    this.rootView = rootView;
    this.goalWheel = goalWheel;
    this.ivBack = ivBack;
    this.ivCheckCup0 = ivCheckCup0;
    this.ivCheckCup1 = ivCheckCup1;
    this.ivCheckCup2 = ivCheckCup2;
    this.ivCheckCup3 = ivCheckCup3;
    this.ivCup0 = ivCup0;
    this.ivCup1 = ivCup1;
    this.ivCup2 = ivCup2;
    this.ivCup3 = ivCup3;
    this.lineGoal = lineGoal;
    this.lineGoal2 = lineGoal2;
    this.lineGoal3 = lineGoal3;
    this.lineReminder = lineReminder;
    this.llCup0 = llCup0;
    this.llCup1 = llCup1;
    this.llCup2 = llCup2;
    this.llCup3 = llCup3;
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
    this.tvGoalNum = tvGoalNum;
    this.tvReminderInterval = tvReminderInterval;
    this.unit = unit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is attached to nothing.
   */
  public static ActivityWaterSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWaterSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because attaching here would make LayoutInflater return the
    // parent, and bind needs the layout's own root. Attaching happens by hand below instead.
    View root = inflater.inflate(R.layout.activity_water_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when this is true; the one-argument inflate never reaches this
      // branch because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view inflated elsewhere, as long as it is this layout's root and
   * contains all 34 IDs.
   */
  public static ActivityWaterSettingBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, and the first absent one ends the search. If
      // both iv_cup_2 and tv_goal_num are missing, the error names iv_cup_2, and tv_goal_num is
      // never looked up.
      id = R.id.goal_wheel;
      WaterGoalWheelView goalWheel = ViewBindings.findChildViewById(rootView, id);
      if (goalWheel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Each step assigns id before searching, so after any break, id holds exactly the ID that
      // was not found.
      id = R.id.iv_check_cup_0;
      ImageView ivCheckCup0 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCup0 == null) {
        break missingId;
      }

      id = R.id.iv_check_cup_1;
      ImageView ivCheckCup1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCup1 == null) {
        break missingId;
      }

      id = R.id.iv_check_cup_2;
      ImageView ivCheckCup2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCup2 == null) {
        break missingId;
      }

      id = R.id.iv_check_cup_3;
      ImageView ivCheckCup3 = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckCup3 == null) {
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

      // The line views are required like every other view: a missing one fails binding even though
      // it is typed only as View.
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

      // Same rule as goal_wheel: a view under this ID that is not a TabLayout throws
      // ClassCastException instead of the missing-ID error.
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
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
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

      // This is the last lookup; reaching the constructor below means all 34 views were found.
      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Many neighbours share a type, so
      // reordering one list without the other would still compile and silently swap views.
      return new ActivityWaterSettingBinding((ConstraintLayout) rootView, goalWheel, ivBack,
          ivCheckCup0, ivCheckCup1, ivCheckCup2, ivCheckCup3, ivCup0, ivCup1, ivCup2, ivCup3,
          lineGoal, lineGoal2, lineGoal3, lineReminder, llCup0, llCup1, llCup2, llCup3, llGoal,
          llReminder, reminder, save, size, statusBar, tabLayoutReminder, tabLayoutUnit, titleBar,
          tvCup0, tvCup1, tvCup2, tvCup3, tvGoalNum, tvReminderInterval, unit);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full name in the
    // form package:id/entry, so the message can be matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException at bind time, never as a null field met
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
