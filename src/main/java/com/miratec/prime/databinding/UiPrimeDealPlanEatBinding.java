/*
 * Wraps one inflated meal card layout and hands out its ConstraintLayout root plus four child
 * views as typed, non-null fields. Both inflate overloads end in bind, which looks up each
 * required child by id. It then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. Callers therefore get a complete binding or an
 * exception, never a binding holding a null view.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;

/**
 * Binds R.layout.ui_prime_deal_plan_eat (the meal card inside PrimeDealPlanEatView) with a ConstraintLayout root.
 */
public final class UiPrimeDealPlanEatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMealIco1;

  @NonNull
  public final ImageView ivMealIco2;

  @NonNull
  public final TextView tvMealKcal;

  @NonNull
  public final TextView tvMealsTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private UiPrimeDealPlanEatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMealIco1, @NonNull ImageView ivMealIco2, @NonNull TextView tvMealKcal, @NonNull TextView tvMealsTitle) {
    this.rootView = rootView;
    this.ivMealIco1 = ivMealIco1;
    this.ivMealIco2 = ivMealIco2;
    this.tvMealKcal = tvMealKcal;
    this.tvMealsTitle = tvMealsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPrimeDealPlanEatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPrimeDealPlanEatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply the root's layout params, and
    // attaching is then done by hand. So attachToParent true needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.ui_prime_deal_plan_eat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPrimeDealPlanEatBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_meal_ico1;
      ImageView ivMealIco1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMealIco1 == null) {
        break missingId;
      }

      id = R.id.iv_meal_ico2;
      ImageView ivMealIco2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMealIco2 == null) {
        break missingId;
      }

      id = R.id.tv_meal_kcal;
      TextView tvMealKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvMealKcal == null) {
        break missingId;
      }

      id = R.id.tv_meals_title;
      TextView tvMealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new UiPrimeDealPlanEatBinding((ConstraintLayout) rootView, ivMealIco1, ivMealIco2, tvMealKcal, tvMealsTitle);
    }
    // getResourceName gives the full package, type and entry name of the id left in id, so the
    // message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
