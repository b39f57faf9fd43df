/*
 * Holds typed references for the weight-update dialog: a ConstraintLayout root with a close icon,
 * an overwrite text, a LinearLayout save area and two WheelViews. A unit label sits beside only
 * the second wheel. inflate builds the tree and hands it to bind. bind looks up all six children
 * in order and either returns a complete binding or throws naming the first gap.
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
 * Typed references to the views in R.layout.dialog_update_weight.
 */
public final class DialogUpdateWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A LinearLayout, not a TextView, so listeners and visibility apply to the whole save container.
   */
  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final TextView overwrite;

  /**
   * Only the second wheel has a label field. Unlike DialogChangeHeightBinding, there is no
   * unitFirst here, so code shared between the two dialogs cannot assume both labels exist.
   */
  @NonNull
  public final TextView unitSecond;

  @NonNull
  public final WheelView wheelFirst;

  @NonNull
  public final WheelView wheelSecond;

  /**
   * Private, reached only from bind, which has confirmed that all six views exist.
   */
  private DialogUpdateWeightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull LinearLayout llSave, @NonNull TextView overwrite, @NonNull TextView unitSecond, @NonNull WheelView wheelFirst, @NonNull WheelView wheelSecond) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llSave = llSave;
    this.overwrite = overwrite;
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
  public static DialogUpdateWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With null and false, the root is created on its own: no parent layout params, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent supplies its layout params, and the branch below does the
    // attaching. attachToParent true is valid only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateWeightBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups follow field order: iv_close, ll_save, overwrite, unit_second, wheel_first,
    // wheel_second. id is always set before each search, so on a break it holds the missing view's
    // id.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.overwrite;
      TextView overwrite = ViewBindings.findChildViewById(rootView, id);
      if (overwrite == null) {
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

      // Built only after all six lookups succeed; the unchecked cast requires a ConstraintLayout
      // root.
      return new DialogUpdateWeightBinding((ConstraintLayout) rootView, ivClose, llSave, overwrite, unitSecond, wheelFirst, wheelSecond);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
