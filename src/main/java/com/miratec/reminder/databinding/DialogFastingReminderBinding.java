/*
 * Gives typed access to the views of the dialog_fasting_reminder layout. Both inflate methods
 * create the view tree and hand it to bind, and bind can also wrap a tree the caller inflated
 * elsewhere. bind looks up all nine child views by id and builds the binding only when every one
 * is found. Each field is final and set once in the private constructor, so a binding stays tied
 * to the tree it was made from.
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
import com.miratec.widgets.button.BmSwitchButton;
import com.miratec.widgets.wheel.WheelView;

public final class DialogFastingReminderBinding implements ViewBinding {
  /**
   * Root of the inflated layout; reached from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final BmSwitchButton sbFast;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSw;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final WheelView wheelFasting;

  private DialogFastingReminderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivClose, @NonNull BmSwitchButton sbFast, @NonNull TextView title,
      @NonNull TextView tvSave, @NonNull TextView tvSw, @NonNull TextView tvTime, @NonNull View view,
      @NonNull WheelView wheelFasting) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivClose = ivClose;
    this.sbFast = sbFast;
    this.title = title;
    this.tvSave = tvSave;
    this.tvSw = tvSw;
    this.tvTime = tvTime;
    this.view = view;
    this.wheelFasting = wheelFasting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is created without a parent and left
   * detached.
   */
  @NonNull
  public static DialogFastingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFastingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fasting_reminder, parent, false);
    // The inflater is always told not to attach, and uses parent only for layout parameters.
    // Attaching happens here, so passing true needs a non-null parent to call addView on.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view. For example, if tv_save is missing, divider through
   * title are found, id then holds R.id.tv_save, the break skips the return, and the exception
   * names that id.
   */
  @NonNull
  public static DialogFastingReminderBinding bind(@NonNull View rootView) {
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

      id = R.id.sb_fast;
      BmSwitchButton sbFast = ViewBindings.findChildViewById(rootView, id);
      if (sbFast == null) {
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

      id = R.id.tv_sw;
      TextView tvSw = ViewBindings.findChildViewById(rootView, id);
      if (tvSw == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wheel_fasting;
      WheelView wheelFasting = ViewBindings.findChildViewById(rootView, id);
      if (wheelFasting == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of another view type makes bind
      // throw ClassCastException.
      return new DialogFastingReminderBinding((ConstraintLayout) rootView, divider, ivClose,
          sbFast, title, tvSave, tvSw, tvTime, view, wheelFasting);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
