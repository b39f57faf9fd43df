/*
 * Binds the layout_problem_height layout: a ConstraintLayout root with nine required children,
 * seven TextViews and two NumberWheelLayout pickers. inflate builds the tree and passes its root
 * to bind, which also accepts a tree built elsewhere; bind resolves every id before calling the
 * constructor, so an instance has all nine views or bind throws a NullPointerException naming the
 * first missing one.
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

public final class LayoutProblemHeightBinding implements ViewBinding {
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

  @NonNull
  public final NumberWheelLayout wheelFirst;

  @NonNull
  public final NumberWheelLayout wheelSecond;

  /**
   * Only bind calls this constructor; it copies the ten references and does nothing else.
   */
  private LayoutProblemHeightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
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
  public static LayoutProblemHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProblemHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root instead of parent; parent, when non-null,
    // only provides layout params.
    View root = inflater.inflate(R.layout.layout_problem_height, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProblemHeightBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Several ids here, such as title, tv_warning, unit_first and wheel_first, are also used by
      // LayoutProblemGoalWeightBinding; each lookup searches only under this rootView, so the
      // shared ids never reach into the other tree.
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

      // type_cm and type_inch are required like every other id here; if type_cm is missing,
      // type_inch and the rest are never checked.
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
      // The NumberWheelLayout type of this local decides the expected class; a view of another
      // class under wheel_first throws ClassCastException here.
      NumberWheelLayout wheelFirst = ViewBindings.findChildViewById(rootView, id);
      if (wheelFirst == null) {
        break missingId;
      }

      id = R.id.wheel_second;
      NumberWheelLayout wheelSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new LayoutProblemHeightBinding((ConstraintLayout) rootView, title, tvProblemContinue,
          tvWarning, typeCm, typeInch, unitFirst, unitSecond, wheelFirst, wheelSecond);
    }
    // id still holds the failing lookup, so a missing unit_second yields a message ending in
    // id/unit_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
