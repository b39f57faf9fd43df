/*
 * Wraps the notification-disable layout, a LinearLayout holding three required text views, and
 * exposes those views as final fields. Both inflate overloads end in bind, which can also be
 * called on an existing view. bind looks the children up in a fixed order and builds the object
 * only when all are found; otherwise it throws, naming the first missing id.
 */
package com.miratec.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.reminder.R;

public final class ReminderUiNotificationDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvToSetting;

  private ReminderUiNotificationDisableBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull TextView tvOut, @NonNull TextView tvSetting,
      @NonNull TextView tvToSetting) {
    this.rootView = rootView;
    // root and the value of getRoot are the same LinearLayout, because bind passes the cast
    // rootView for both.
    this.root = root;
    this.tvOut = tvOut;
    this.tvSetting = tvSetting;
    this.tvToSetting = tvToSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderUiNotificationDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderUiNotificationDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.reminder_ui_notification_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderUiNotificationDisableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not the missing-id error.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_to_setting;
      TextView tvToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvToSetting == null) {
        break missingId;
      }

      return new ReminderUiNotificationDisableBinding((LinearLayout) rootView, root, tvOut,
          tvSetting, tvToSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
