/*
 * Exposes the views of the dialog_water_reminder layout as final, non-null fields: two WheelViews,
 * the TextViews unitFirst and unitSecond, a nested ConstraintLayout clWheel, ivClose, title and
 * tvSave, and two plain Views. Creating a binding always goes through bind, whether the layout is
 * inflated here or passed in. bind produces an instance only when all ten children resolve.
 */
package com.miratec.reminder.databinding;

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

import com.miratec.reminder.R;
import com.miratec.widgets.wheel.WheelView;

public final class DialogWaterReminderBinding implements ViewBinding {
  /**
   * Top-level view of the layout, distinct from clWheel, which bind finds as a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWheel;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView unitFirst;

  @NonNull
  public final TextView unitSecond;

  @NonNull
  public final View view;

  @NonNull
  public final WheelView wheelFirst;

  @NonNull
  public final WheelView wheelSecond;

  private DialogWaterReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWheel, @NonNull View divider, @NonNull ImageView ivClose,
      @NonNull TextView title, @NonNull TextView tvSave, @NonNull TextView unitFirst,
      @NonNull TextView unitSecond, @NonNull View view, @NonNull WheelView wheelFirst,
      @NonNull WheelView wheelSecond) {
    this.rootView = rootView;
    this.clWheel = clWheel;
    this.divider = divider;
    this.ivClose = ivClose;
    this.title = title;
    this.tvSave = tvSave;
    this.unitFirst = unitFirst;
    this.unitSecond = unitSecond;
    this.view = view;
    this.wheelFirst = wheelFirst;
    this.wheelSecond = wheelSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent, leaving it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_water_reminder, parent, false);
    // The inflater never attaches; this step does, so attachToParent true with a null parent fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten lookups in a fixed order, cl_wheel first and wheel_second last. Suppose wheel_first
   * and wheel_second are both absent: the search stops at wheel_first, id keeps R.id.wheel_first,
   * and only that name appears in the message.
   */
  @NonNull
  public static DialogWaterReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_wheel;
      ConstraintLayout clWheel = ViewBindings.findChildViewById(rootView, id);
      if (clWheel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wheel_first;
      WheelView wheelFirst = ViewBindings.findChildViewById(rootView, id);
      if (wheelFirst == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, every local holds a non-null view and the constructor can
      // run.
      id = R.id.wheel_second;
      WheelView wheelSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      // The given root is cast, so it must itself be a ConstraintLayout; clWheel and the root are
      // separate objects.
      return new DialogWaterReminderBinding((ConstraintLayout) rootView, clWheel, divider, ivClose,
          title, tvSave, unitFirst, unitSecond, view, wheelFirst, wheelSecond);
    }
    // Converts the stored id to its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
