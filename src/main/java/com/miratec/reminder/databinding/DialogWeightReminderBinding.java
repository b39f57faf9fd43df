/*
 * Binds the dialog_weight_reminder layout, which holds a ReminderWeekView and a ReminderWheelView
 * from the reminder widget package along with ivClose, title, tvSave and a divider. The inflate
 * methods build the tree and delegate to bind. bind resolves the six children in order and either
 * returns a fully populated binding or throws naming the first missing id.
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
import com.miratec.reminder.widget.ReminderWeekView;
import com.miratec.reminder.widget.ReminderWheelView;

public final class DialogWeightReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ReminderWeekView weekView;

  @NonNull
  public final ReminderWheelView wheelView;

  private DialogWeightReminderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull TextView tvSave,
      @NonNull ReminderWeekView weekView, @NonNull ReminderWheelView wheelView) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.title = title;
    this.tvSave = tvSave;
    this.weekView = weekView;
    this.wheelView = wheelView;
  }

  /**
   * Returns the root as a ConstraintLayout rather than a plain View, so no cast is needed by
   * callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeightReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeightReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so a true value
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_weight_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the six lookups must succeed before the next starts. For instance, a layout that has
   * wheel_view but no week_view fails at week_view, and the message names week_view, not
   * wheel_view.
   */
  @NonNull
  public static DialogWeightReminderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      id = R.id.week_view;
      ReminderWeekView weekView = ViewBindings.findChildViewById(rootView, id);
      if (weekView == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      ReminderWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, since it is cast here.
      return new DialogWeightReminderBinding((ConstraintLayout) rootView, divider, ivClose, title,
          tvSave, weekView, wheelView);
    }
    // id holds the lookup that broke out of the block; its resource name goes into the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
