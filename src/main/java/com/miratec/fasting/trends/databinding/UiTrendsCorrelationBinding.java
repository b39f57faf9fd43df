/*
 * Maps the ui_trends_correlation layout onto eleven typed fields under a LinearLayout root.
 * inflate builds the tree and delegates to bind. bind looks up each child id in field order and
 * either constructs the binding or throws for the first id it cannot resolve. The fields hold the
 * views themselves and copy no data out of them, so reading a field reflects that view's current
 * state.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;

public final class UiTrendsCorrelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnActivity;

  @NonNull
  public final LinearLayout btnFasting;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final LinearLayout btnWater;

  /**
   * comparatorCircle is typed as a plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View comparatorCircle;

  @NonNull
  public final TextView comparatorName;

  @NonNull
  public final ConstraintLayout demoLayout;

  @NonNull
  public final LinearLayout legend;

  @NonNull
  public final ConstraintLayout primeLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPrimeDesc;

  /**
   * Every argument comes from a successful lookup in bind, so no field is ever null.
   */
  private UiTrendsCorrelationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnActivity, @NonNull LinearLayout btnFasting,
      @NonNull LinearLayout btnUnlock, @NonNull LinearLayout btnWater, @NonNull View comparatorCircle,
      @NonNull TextView comparatorName, @NonNull ConstraintLayout demoLayout,
      @NonNull LinearLayout legend, @NonNull ConstraintLayout primeLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvPrimeDesc) {
    this.rootView = rootView;
    this.btnActivity = btnActivity;
    this.btnFasting = btnFasting;
    this.btnUnlock = btnUnlock;
    this.btnWater = btnWater;
    this.comparatorCircle = comparatorCircle;
    this.comparatorName = comparatorName;
    this.demoLayout = demoLayout;
    this.legend = legend;
    this.primeLayout = primeLayout;
    this.tvDesc = tvDesc;
    this.tvPrimeDesc = tvPrimeDesc;
  }

  /**
   * Returns the root view that bind was given; all eleven public fields lie beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no layout params for the root, so the root's layout_
   * attributes from the XML are not applied.
   */
  @NonNull
  public static UiTrendsCorrelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrendsCorrelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater because inflating with attach true would
    // return the parent, not the layout's own root, which is what bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.ui_trends_correlation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrendsCorrelationBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Eleven lookups run in field order. A miss on btn_water, for example, leaves id equal to
    // R.id.btn_water at the break, and comparator_circle through tv_prime_desc are never searched.
    missingId: {
      id = R.id.btn_activity;
      LinearLayout btnActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnActivity == null) {
        break missingId;
      }

      id = R.id.btn_fasting;
      LinearLayout btnFasting = ViewBindings.findChildViewById(rootView, id);
      if (btnFasting == null) {
        break missingId;
      }

      id = R.id.btn_unlock;
      LinearLayout btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.btn_water;
      LinearLayout btnWater = ViewBindings.findChildViewById(rootView, id);
      if (btnWater == null) {
        break missingId;
      }

      id = R.id.comparator_circle;
      // findChildViewById searches the children of rootView, not rootView itself, so a root that
      // carried this id would not satisfy the lookup.
      View comparatorCircle = ViewBindings.findChildViewById(rootView, id);
      if (comparatorCircle == null) {
        break missingId;
      }

      id = R.id.comparator_name;
      TextView comparatorName = ViewBindings.findChildViewById(rootView, id);
      if (comparatorName == null) {
        break missingId;
      }

      id = R.id.demo_layout;
      ConstraintLayout demoLayout = ViewBindings.findChildViewById(rootView, id);
      if (demoLayout == null) {
        break missingId;
      }

      id = R.id.legend;
      LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      id = R.id.prime_layout;
      ConstraintLayout primeLayout = ViewBindings.findChildViewById(rootView, id);
      if (primeLayout == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_prime_desc;
      TextView tvPrimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeDesc == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a root of another type throws ClassCastException
      // only after every child was found.
      return new UiTrendsCorrelationBinding((LinearLayout) rootView, btnActivity, btnFasting,
          btnUnlock, btnWater, comparatorCircle, comparatorName, demoLayout, legend, primeLayout,
          tvDesc, tvPrimeDesc);
    }
    // Here id holds the first unresolved view's id, and getResourceName expands it to
    // package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
