/*
 * Wraps the inflated tree of the activity-add dialog: a ConstraintLayout root holding a close
 * icon, name and kcal texts, one WheelView, and a LinearLayout save area. Callers either inflate a
 * new tree or pass an existing view to bind; both routes end in bind's ordered lookup. The
 * resulting final fields refer to views inside that tree for as long as the binding is kept.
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
import com.miratec.record.R;
import com.miratec.widgets.wheel.WheelView;

/**
 * Typed references to the views in R.layout.dialog_edit_activity_add.
 */
public final class DialogEditActivityAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView kcal;

  /**
   * Typed as a LinearLayout, not a TextView, so callers can reach only container methods on the
   * save area, not text setters.
   */
  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView name;

  @NonNull
  public final WheelView wheelNum;

  /**
   * Private, so instances come only from bind, after all five children have been found.
   */
  private DialogEditActivityAddBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView kcal, @NonNull LinearLayout llSave, @NonNull TextView name, @NonNull WheelView wheelNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.kcal = kcal;
    this.llSave = llSave;
    this.name = name;
    this.wheelNum = wheelNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With null and false, the new root gets no parent layout params and is left unattached, ready
    // to be given to a dialog as is.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while passing false lets the parent shape the layout params.
    // Attaching happens only in the branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditActivityAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookups run in field order: iv_close, kcal, ll_save, name, wheel_num. The first one that
    // returns null ends the block, with id still set to that view's id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.kcal;
      TextView kcal = ViewBindings.findChildViewById(rootView, id);
      if (kcal == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.wheel_num;
      WheelView wheelNum = ViewBindings.findChildViewById(rootView, id);
      if (wheelNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The unchecked cast requires the root view to be
      // a ConstraintLayout.
      return new DialogEditActivityAddBinding((ConstraintLayout) rootView, ivClose, kcal, llSave, name, wheelNum);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
