/*
 * Inflates the layout_meal_plan_prime layout and holds two text views and three
 * PrimeDealPlanEatView children in final fields; inflate() builds the tree and hands it to bind(),
 * which checks each id in a fixed order and throws on the first absent one. Callers reach the
 * views through the public fields and the ConstraintLayout root through getRoot().
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;
import com.miratec.prime.widgets.PrimeDealPlanEatView;

public final class LayoutMealPlanPrimeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvCenterUnlock;

  public final TextView tvPrimeDealPlanDay;

  /**
   * Three meal slots share the PrimeDealPlanEatView type and are looked up breakfast, dinner, then
   * lunch.
   */
  public final PrimeDealPlanEatView viewPrimeDealBreakfast;

  public final PrimeDealPlanEatView viewPrimeDealDinner;

  public final PrimeDealPlanEatView viewPrimeDealLunch;

  private LayoutMealPlanPrimeBinding(ConstraintLayout rootView,
      TextView tvCenterUnlock, TextView tvPrimeDealPlanDay,
      PrimeDealPlanEatView viewPrimeDealBreakfast,
      PrimeDealPlanEatView viewPrimeDealDinner,
      PrimeDealPlanEatView viewPrimeDealLunch) {
    this.rootView = rootView;
    this.tvCenterUnlock = tvCenterUnlock;
    this.tvPrimeDealPlanDay = tvPrimeDealPlanDay;
    this.viewPrimeDealBreakfast = viewPrimeDealBreakfast;
    this.viewPrimeDealDinner = viewPrimeDealDinner;
    this.viewPrimeDealLunch = viewPrimeDealLunch;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays detached and gets no container layout params.
   */
  public static LayoutMealPlanPrimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, then adds the root when asked; attachToParent true with a null parent
   * throws NullPointerException.
   */
  public static LayoutMealPlanPrimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_meal_plan_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMealPlanPrimeBinding bind(View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_center_unlock;
      TextView tvCenterUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterUnlock == null) {
        break missingId;
      }

      id = R.id.tv_prime_deal_plan_day;
      TextView tvPrimeDealPlanDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimeDealPlanDay == null) {
        break missingId;
      }

      id = R.id.view_prime_deal_breakfast;
      PrimeDealPlanEatView viewPrimeDealBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimeDealBreakfast == null) {
        break missingId;
      }

      id = R.id.view_prime_deal_dinner;
      PrimeDealPlanEatView viewPrimeDealDinner = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimeDealDinner == null) {
        break missingId;
      }

      // For example, with view_prime_deal_dinner and view_prime_deal_lunch both missing, the break
      // at dinner leaves id on that view, so lunch is never reported.
      id = R.id.view_prime_deal_lunch;
      PrimeDealPlanEatView viewPrimeDealLunch = ViewBindings.findChildViewById(rootView, id);
      if (viewPrimeDealLunch == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root of any type other than
      // ConstraintLayout throws ClassCastException.
      return new LayoutMealPlanPrimeBinding((ConstraintLayout) rootView, tvCenterUnlock,
          tvPrimeDealPlanDay, viewPrimeDealBreakfast, viewPrimeDealDinner, viewPrimeDealLunch);
    }
    // The message joins the fixed prefix with a name such as package:id/view_prime_deal_lunch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
