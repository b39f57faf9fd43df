/*
 * Binds the dialog_create_plan_meal_type layout, exposing its ConstraintLayout root and the four
 * TextViews breakfast, dinner, lunch and snack. bind checks each child in turn and fails on the
 * first one that is absent; inflate only supplies the view tree to bind.
 */
package com.miratec.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.recipes.R;

public final class DialogCreatePlanMealTypeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView breakfast;

  public final TextView dinner;

  public final TextView lunch;

  public final TextView snack;

  private DialogCreatePlanMealTypeBinding(ConstraintLayout rootView,
      TextView breakfast, TextView dinner, TextView lunch,
      TextView snack) {
    this.rootView = rootView;
    this.breakfast = breakfast;
    this.dinner = dinner;
    this.lunch = lunch;
    this.snack = snack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogCreatePlanMealTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and added with addView only if attachToParent is set, which then
   * requires a non-null parent.
   */
  public static DialogCreatePlanMealTypeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_plan_meal_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order breakfast, dinner, lunch, snack, and id is updated before each one,
   * so the error names the first missing view. For example, with both lunch and snack absent, the
   * break happens at lunch and snack is never searched. The root cast needs a ConstraintLayout.
   */
  public static DialogCreatePlanMealTypeBinding bind(View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    missingId: {
      id = R.id.breakfast;
      TextView breakfast = ViewBindings.findChildViewById(rootView, id);
      if (breakfast == null) {
        break missingId;
      }

      id = R.id.dinner;
      TextView dinner = ViewBindings.findChildViewById(rootView, id);
      if (dinner == null) {
        break missingId;
      }

      id = R.id.lunch;
      TextView lunch = ViewBindings.findChildViewById(rootView, id);
      if (lunch == null) {
        break missingId;
      }

      id = R.id.snack;
      TextView snack = ViewBindings.findChildViewById(rootView, id);
      if (snack == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views.
      return new DialogCreatePlanMealTypeBinding((ConstraintLayout) rootView, breakfast, dinner,
          lunch, snack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
