/*
 * Inflates or wraps the activity_create_meal_plan layout and exposes its FrameLayout root and the
 * compose_view child. Both inflate overloads end in bind, which is the single place that checks
 * the view tree.
 */
package com.miratec.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.recipes.R;

public final class ActivityCreateMealPlanBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ComposeView composeView;

  private ActivityCreateMealPlanBinding(FrameLayout rootView,
      ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCreateMealPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attaching happens afterwards through addView.
   * Passing attachToParent as true with a null parent therefore throws.
   */
  public static ActivityCreateMealPlanBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_meal_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to FrameLayout, so a view of another type throws ClassCastException. If
   * compose_view is not found beneath the root, control breaks out of the labelled block, and the
   * id is turned into its resource name for the NullPointerException message.
   */
  public static ActivityCreateMealPlanBinding bind(View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ActivityCreateMealPlanBinding((FrameLayout) rootView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
