/*
 * Binds the layout_problem_meal_time layout: a ConstraintLayout root with eight required children,
 * two inner ConstraintLayouts, four TextViews and two TimeWheelLayout pickers from the wheelpicker
 * library. inflate builds the tree and passes its root to bind, or bind takes a tree built
 * elsewhere; the binding is constructed only once every id resolves, and otherwise bind throws a
 * NullPointerException naming the first id that did not.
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

import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.miratec.signin.R;

public final class LayoutProblemMealTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFirst;

  @NonNull
  public final ConstraintLayout clLast;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvFMeal;

  @NonNull
  public final TextView tvLMeal;

  @NonNull
  public final TextView tvProblemContinue;

  @NonNull
  public final TimeWheelLayout wheelFirst;

  @NonNull
  public final TimeWheelLayout wheelSecond;

  /**
   * Called only from bind with already-checked references; nothing is looked up here.
   */
  private LayoutProblemMealTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFirst, @NonNull ConstraintLayout clLast, @NonNull TextView title,
      @NonNull TextView tvFMeal, @NonNull TextView tvLMeal, @NonNull TextView tvProblemContinue,
      @NonNull TimeWheelLayout wheelFirst, @NonNull TimeWheelLayout wheelSecond) {
    this.rootView = rootView;
    this.clFirst = clFirst;
    this.clLast = clLast;
    this.title = title;
    this.tvFMeal = tvFMeal;
    this.tvLMeal = tvLMeal;
    this.tvProblemContinue = tvProblemContinue;
    this.wheelFirst = wheelFirst;
    this.wheelSecond = wheelSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProblemMealTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProblemMealTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.layout_problem_meal_time, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProblemMealTimeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup runs cl_first, cl_last, title, tv_f_meal, tv_l_meal, tv_problem_continue,
      // wheel_first, wheel_second; if cl_last is absent the walk stops there and the six later ids
      // are not checked.
      id = R.id.cl_first;
      ConstraintLayout clFirst = ViewBindings.findChildViewById(rootView, id);
      if (clFirst == null) {
        break missingId;
      }

      id = R.id.cl_last;
      ConstraintLayout clLast = ViewBindings.findChildViewById(rootView, id);
      if (clLast == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_f_meal;
      TextView tvFMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvFMeal == null) {
        break missingId;
      }

      id = R.id.tv_l_meal;
      TextView tvLMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvLMeal == null) {
        break missingId;
      }

      id = R.id.tv_problem_continue;
      TextView tvProblemContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemContinue == null) {
        break missingId;
      }

      id = R.id.wheel_first;
      // wheel_first and wheel_second are the same id names the height and goal weight bindings
      // use, but here the local's TimeWheelLayout type sets the expected class, so a view of any
      // other class under that id throws ClassCastException.
      TimeWheelLayout wheelFirst = ViewBindings.findChildViewById(rootView, id);
      if (wheelFirst == null) {
        break missingId;
      }

      id = R.id.wheel_second;
      TimeWheelLayout wheelSecond = ViewBindings.findChildViewById(rootView, id);
      if (wheelSecond == null) {
        break missingId;
      }

      // The root element itself must be a ConstraintLayout for this cast.
      return new LayoutProblemMealTimeBinding((ConstraintLayout) rootView, clFirst, clLast, title,
          tvFMeal, tvLMeal, tvProblemContinue, wheelFirst, wheelSecond);
    }
    // Reached only by a break, with id set to the first missing view, for example id/tv_l_meal
    // when that view is absent but the four before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
