/*
 * Inflates or wraps the activity_meal_plan_detail layout, giving access to its ConstraintLayout
 * root and the compose_view child; both inflate overloads pass through bind.
 */
package com.miratec.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.recipes.R;

public final class ActivityMealPlanDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView composeView;

  private ActivityMealPlanDetailBinding(ConstraintLayout rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  public static ActivityMealPlanDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the view is inflated detached and only
   * then added with addView.
   */
  public static ActivityMealPlanDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_meal_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only check is for compose_view. When it is missing, break skips the return, and the id
   * becomes a resource name in the thrown message. The root must be a ConstraintLayout, or the
   * cast fails.
   */
  public static ActivityMealPlanDetailBinding bind(View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ActivityMealPlanDetailBinding((ConstraintLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
