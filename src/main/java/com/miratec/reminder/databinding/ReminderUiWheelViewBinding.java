/*
 * Binds the wheel layout to final fields: a ConstraintLayout root holding an inner
 * ConstraintLayout, a text view, a plain view and three WheelView widgets. inflate creates the
 * layout unattached, attaches it only on request, then delegates to bind. bind resolves the six
 * children by id in declaration order. Callers that already hold an inflated view call bind
 * directly; either way the result is a binding whose fields are all non-null, or an exception.
 */
package com.miratec.reminder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.reminder.R;
import com.miratec.widgets.wheel.WheelView;

public final class ReminderUiWheelViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clWheel;

  @NonNull
  public final TextView unitFirst;

  @NonNull
  public final View view;

  @NonNull
  public final WheelView wheelHour;

  @NonNull
  public final WheelView wheelMinute;

  @NonNull
  public final WheelView wheelType;

  private ReminderUiWheelViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clWheel, @NonNull TextView unitFirst, @NonNull View view,
      @NonNull WheelView wheelHour, @NonNull WheelView wheelMinute, @NonNull WheelView wheelType) {
    this.rootView = rootView;
    this.clWheel = clWheel;
    this.unitFirst = unitFirst;
    this.view = view;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelType = wheelType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderUiWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderUiWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps the parent's layout parameters while
    // leaving attachment to the attachToParent flag.
    View root = inflater.inflate(R.layout.reminder_ui_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderUiWheelViewBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control jumps past the return to the throw, with id left at the failing
    // lookup. For example, a layout lacking wheel_minute yields a message ending in that entry's
    // resource name, and wheel_type is never checked.
    missingId: {
      id = R.id.cl_wheel;
      ConstraintLayout clWheel = ViewBindings.findChildViewById(rootView, id);
      if (clWheel == null) {
        break missingId;
      }

      id = R.id.unit_first;
      TextView unitFirst = ViewBindings.findChildViewById(rootView, id);
      if (unitFirst == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wheel_hour;
      WheelView wheelHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelHour == null) {
        break missingId;
      }

      id = R.id.wheel_minute;
      WheelView wheelMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinute == null) {
        break missingId;
      }

      id = R.id.wheel_type;
      WheelView wheelType = ViewBindings.findChildViewById(rootView, id);
      if (wheelType == null) {
        break missingId;
      }

      return new ReminderUiWheelViewBinding((ConstraintLayout) rootView, clWheel, unitFirst, view,
          wheelHour, wheelMinute, wheelType);
    }
    // getResourceName returns the package:type/entry form of the id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
