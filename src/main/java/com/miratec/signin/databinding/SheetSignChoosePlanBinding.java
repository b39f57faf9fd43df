/*
 * Binds a layout with a ConstraintLayout root that holds a nested ConstraintLayout, two plain
 * Views, a close ImageView, save and title TextViews, and a WheelView. Both inflate overloads hand
 * their result to bind, which resolves all seven children before constructing. Every public field
 * is therefore non-null once an instance exists.
 */
package com.miratec.signin.databinding;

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

import com.miratec.signin.R;
import com.miratec.widgets.wheel.WheelView;

public final class SheetSignChoosePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlan;

  /**
   * divider and view are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final WheelView wheel;

  private SheetSignChoosePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlan, @NonNull View divider, @NonNull ImageView ivClose,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.clPlan = clPlan;
    this.divider = divider;
    this.ivClose = ivClose;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.view = view;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSignChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result is detached and carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetSignChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. Attaching is left to addView, so the
    // inflated root, not parent, is what bind sees. Passing attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sheet_sign_choose_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetSignChoosePlanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Because id is reassigned before every lookup, breaking out after the iv_close lookup leaves
    // id equal to R.id.iv_close for the message.
    missingId: {
      id = R.id.cl_plan;
      ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
      if (clPlan == null) {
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

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The id of this child is literally view. It is looked up like the others and must exist.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // All seven children exist at this point, but a root that is not a ConstraintLayout still
      // throws ClassCastException.
      return new SheetSignChoosePlanBinding((ConstraintLayout) rootView, clPlan, divider, ivClose,
          tvSave, tvTitle, view, wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
