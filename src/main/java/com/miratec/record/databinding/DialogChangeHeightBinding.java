/*
 * Holds the root ConstraintLayout of the height dialog together with its close icon, save text,
 * two unit labels and two WheelView pickers. inflate creates the view tree and passes it to bind.
 * bind looks up each child by id and constructs the object only once all six are found. The fields
 * are final, so a binding always points into the one tree it was made from.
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
import com.miratec.widgets.wheel.WheelView;

/**
 * Typed references to the views in R.layout.dialog_change_height.
 */
public final class DialogChangeHeightBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which is how ViewBinding callers get the tree
   * to show.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView unitFirst;

  @NonNull
  public final TextView unitSecond;

  @NonNull
  public final WheelView wheelFirst;

  @NonNull
  public final WheelView wheelSecond;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument.
   */
  private DialogChangeHeightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView save, @NonNull TextView unitFirst, @NonNull TextView unitSecond, @NonNull WheelView wheelFirst, @NonNull WheelView wheelSecond) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.save = save;
    this.unitFirst = unitFirst;
    this.unitSecond = unitSecond;
    this.wheelFirst = wheelFirst;
    this.wheelSecond = wheelSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes from the XML produce no layout
    // params, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; attaching is done by hand below. A
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeHeightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step sets id before it searches, so after a break, id names exactly the view that was
    // missing. For example, if wheel_first is absent, the message reports wheel_first and
    // wheel_second is never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      id = R.id.wheel_first;
      WheelView wheelFirst = ViewBindings.findChildViewById(rootView, id);
      if (wheelFirst == null) {
        break missingId;
      }

      id = R.id.wheel_second;
      WheelView wheelSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      // The root is cast without a check, so bind accepts only a view whose root is a
      // ConstraintLayout; any other type throws ClassCastException here.
      return new DialogChangeHeightBinding((ConstraintLayout) rootView, ivClose, save, unitFirst, unitSecond, wheelFirst, wheelSecond);
    }
    // The numeric id becomes its resource name, in package:id/entry form, so the error message
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
