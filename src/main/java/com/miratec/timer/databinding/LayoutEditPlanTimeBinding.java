// Generated code from the view binding compiler. Do not edit!
package com.miratec.timer.databinding;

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
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.miratec.timer.R;

/** Sheet to change the planned start time of the next fast. */
public final class LayoutEditPlanTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout startAndGoal;

  @NonNull
  public final TextView tvStartLabel;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndLabel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TimeWheelLayout wheel;

  @NonNull
  public final DatimeWheelLayout moreWheel;

  @NonNull
  public final TextView tvSave;

  private LayoutEditPlanTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivClose, @NonNull ConstraintLayout startAndGoal, @NonNull TextView tvStartLabel, @NonNull TextView tvStartTime, @NonNull TextView tvEndLabel, @NonNull TextView tvEndTime, @NonNull TimeWheelLayout wheel, @NonNull DatimeWheelLayout moreWheel, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivClose = ivClose;
    this.startAndGoal = startAndGoal;
    this.tvStartLabel = tvStartLabel;
    this.tvStartTime = tvStartTime;
    this.tvEndLabel = tvEndLabel;
    this.tvEndTime = tvEndTime;
    this.wheel = wheel;
    this.moreWheel = moreWheel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditPlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPlanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_edit_plan_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditPlanTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.start_and_goal;
      ConstraintLayout startAndGoal = ViewBindings.findChildViewById(rootView, id);
      if (startAndGoal == null) {
        break missingId;
      }

      id = R.id.tv_start_label;
      TextView tvStartLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLabel == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_label;
      TextView tvEndLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndLabel == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.wheel;
      TimeWheelLayout wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      id = R.id.more_wheel;
      DatimeWheelLayout moreWheel = ViewBindings.findChildViewById(rootView, id);
      if (moreWheel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new LayoutEditPlanTimeBinding((ConstraintLayout) rootView, tvTitle, ivClose, startAndGoal, tvStartLabel, tvStartTime, tvEndLabel, tvEndTime, wheel, moreWheel, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
