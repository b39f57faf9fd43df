/*
 * Provides typed handles for a dialog with a close icon, texts named kg and lbs, and a save text
 * under a ConstraintLayout root. Both inflate overloads end in bind. bind searches for the four
 * children by id in field order and builds the binding only when none is missing. The binding
 * holds no logic; callers set text and listeners on these fields.
 */
package com.miratec.record.databinding;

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
import com.miratec.record.R;

/**
 * Typed references to the views in R.layout.dialog_measurement.
 */
public final class DialogMeasurementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView kg;

  @NonNull
  public final TextView lbs;

  @NonNull
  public final TextView save;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private DialogMeasurementBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView kg, @NonNull TextView lbs, @NonNull TextView save) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.kg = kg;
    this.lbs = lbs;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used during inflation; attaching is a separate step
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMeasurementBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The search order is iv_close, kg, lbs, save. The first null breaks out with id left pointing
    // at that view, so a layout without lbs fails on lbs even if save is also absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kg;
      TextView kg = ViewBindings.findChildViewById(rootView, id);
      if (kg == null) {
        break missingId;
      }

      id = R.id.lbs;
      TextView lbs = ViewBindings.findChildViewById(rootView, id);
      if (lbs == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other class fails this cast with
      // ClassCastException.
      return new DialogMeasurementBinding((ConstraintLayout) rootView, ivClose, kg, lbs, save);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
