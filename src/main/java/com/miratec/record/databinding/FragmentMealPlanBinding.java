/*
 * Binds the meal-plan layout, whose root view is itself the list, so no child lookups are needed:
 * inflate builds the tree and bind casts the root into both fields.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.miratec.record.R;

public final class FragmentMealPlanBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMealPlan;

  private FragmentMealPlanBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMealPlan) {
    this.rootView = rootView;
    this.rvMealPlan = rvMealPlan;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_meal_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealPlanBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and rvMealPlan are the same object; a root that isn't a RecyclerView throws
    // ClassCastException.
    RecyclerView rvMealPlan = (RecyclerView) rootView;

    return new FragmentMealPlanBinding((RecyclerView) rootView, rvMealPlan);
  }
}
