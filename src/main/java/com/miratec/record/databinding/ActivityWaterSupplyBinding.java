/*
 * Binds the activity_water_supply layout to typed references. The inflate overloads build the tree
 * and pass its root to bind, which finds fourteen required children by id and passes them with the
 * root to the private constructor. A missing child ends binding with a NullPointerException that
 * names the first absent id.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.record.R;
import com.miratec.widgets.progressbar.WaveProgressBar;

/**
 * Instances come only from bind, so every public field is non-null and final once returned.
 */
public final class ActivityWaterSupplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout edit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final FrameLayout minus;

  @NonNull
  public final LinearLayout plus;

  /**
   * The containers have mixed types: edit, minus, set2 and titleBar are FrameLayouts, while plus
   * is a LinearLayout. A layout change that swaps container types must change the matching field
   * type too.
   */
  @NonNull
  public final FrameLayout set2;

  @NonNull
  public final View statusBar;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTotal;

  /**
   * The only custom view type here. bind requires it by id like the platform views, and the
   * generic findChildViewById result is assigned without an explicit cast.
   */
  @NonNull
  public final WaveProgressBar wave;

  /**
   * The argument order must match the assignments, because same-typed arguments such as the four
   * FrameLayouts can be swapped without a compile error.
   */
  private ActivityWaterSupplyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout edit,
      @NonNull ImageView ivClose, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
      @NonNull ImageView ivSet, @NonNull FrameLayout minus, @NonNull LinearLayout plus,
      @NonNull FrameLayout set2, @NonNull View statusBar, @NonNull FrameLayout titleBar,
      @NonNull TextView tvGoal, @NonNull TextView tvStep, @NonNull TextView tvTotal,
      @NonNull WaveProgressBar wave) {
    this.rootView = rootView;
    this.edit = edit;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.ivSet = ivSet;
    this.minus = minus;
    this.plus = plus;
    this.set2 = set2;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvGoal = tvGoal;
    this.tvStep = tvStep;
    this.tvTotal = tvTotal;
    this.wave = wave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the layout root comes back, while parent, if given, still
    // shapes the layout params.
    View root = inflater.inflate(R.layout.activity_water_supply, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaterSupplyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // Lookups run in this order, so the id of edit is checked first and the one for wave last.
      id = R.id.edit;
      FrameLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_set;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.minus;
      FrameLayout minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      LinearLayout plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.set2;
      FrameLayout set2 = ViewBindings.findChildViewById(rootView, id);
      if (set2 == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_goal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.wave;
      WaveProgressBar wave = ViewBindings.findChildViewById(rootView, id);
      if (wave == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityWaterSupplyBinding((ConstraintLayout) rootView, edit, ivClose, ivMinus,
          ivPlus, ivSet, minus, plus, set2, statusBar, titleBar, tvGoal, tvStep, tvTotal, wave);
    }
    // Reports the resource name of the id that failed, which is in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
