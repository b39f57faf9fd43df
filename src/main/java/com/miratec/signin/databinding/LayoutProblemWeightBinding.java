/*
 * Binds a ConstraintLayout root holding two NumberWheelLayout pickers, a TextView beside each with
 * ids unit_first and unit_second, TextViews with ids type_cm and type_inch, and title, continue
 * and warning TextViews. The inflate overloads funnel into bind, which finds all nine children in
 * a fixed order and builds the instance only when none is absent. Callers then read and drive the
 * widgets through the public final fields and reach the root through getRoot.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.NumberWheelLayout;
import com.miratec.signin.R;

public final class LayoutProblemWeightBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProblemContinue;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final TextView typeCm;

  @NonNull
  public final TextView typeInch;

  @NonNull
  public final TextView unitFirst;

  @NonNull
  public final TextView unitSecond;

  /**
   * The binding only holds references to the wheels; reading or setting their numbers is left to
   * callers through these fields.
   */
  @NonNull
  public final NumberWheelLayout wheelFirst;

  @NonNull
  public final NumberWheelLayout wheelSecond;

  private LayoutProblemWeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView tvProblemContinue, @NonNull TextView tvWarning, @NonNull TextView typeCm,
      @NonNull TextView typeInch, @NonNull TextView unitFirst, @NonNull TextView unitSecond,
      @NonNull NumberWheelLayout wheelFirst, @NonNull NumberWheelLayout wheelSecond) {
    this.rootView = rootView;
    this.title = title;
    this.tvProblemContinue = tvProblemContinue;
    this.tvWarning = tvWarning;
    this.typeCm = typeCm;
    this.typeInch = typeInch;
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
  public static LayoutProblemWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProblemWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate from attaching, and the explicit addView below does it instead.
    // As a result bind receives the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.layout_problem_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProblemWeightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run title, tv_problem_continue, tv_warning, type_cm, type_inch, unit_first,
    // unit_second, wheel_first, then wheel_second. When several children are absent, only the
    // earliest in that order is reported: if both type_inch and wheel_second are missing, the
    // message names type_inch.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_problem_continue;
      TextView tvProblemContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemContinue == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.type_cm;
      TextView typeCm = ViewBindings.findChildViewById(rootView, id);
      if (typeCm == null) {
        break missingId;
      }

      id = R.id.type_inch;
      TextView typeInch = ViewBindings.findChildViewById(rootView, id);
      if (typeInch == null) {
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
      NumberWheelLayout wheelFirst = ViewBindings.findChildViewById(rootView, id);
      if (wheelFirst == null) {
        break missingId;
      }

      id = R.id.wheel_second;
      NumberWheelLayout wheelSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast then throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutProblemWeightBinding((ConstraintLayout) rootView, title, tvProblemContinue,
          tvWarning, typeCm, typeInch, unitFirst, unitSecond, wheelFirst, wheelSecond);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
