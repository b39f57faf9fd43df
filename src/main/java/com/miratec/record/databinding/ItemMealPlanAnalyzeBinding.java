/*
 * Binds the meal-analysis item layout: inflate creates the view tree, optionally attaches it, and
 * passes it to bind. bind looks up the pie chart view, two image views and seven text views by id
 * under a ConstraintLayout root. Either every required view is found and the binding is built with
 * all of them, or bind stops at the first missing id and throws. The resulting fields are fixed at
 * construction and point into the same view tree that getRoot returns.
 */
package com.miratec.record.databinding;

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

import com.miratec.record.R;
import com.miratec.widgets.pie.MealPlanAnalyzePieChartView;

public final class ItemMealPlanAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MealPlanAnalyzePieChartView analyzePieView;

  @NonNull
  public final ImageView ivMealPlanCaloriesBg;

  @NonNull
  public final ImageView ivMealPlanNoteBg;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvItemMealAnalysis;

  @NonNull
  public final TextView tvItemMealCarbsValue;

  @NonNull
  public final TextView tvItemMealFatValue;

  @NonNull
  public final TextView tvItemMealProteinValue;

  @NonNull
  public final TextView tvProtein;

  private ItemMealPlanAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MealPlanAnalyzePieChartView analyzePieView,
      @NonNull ImageView ivMealPlanCaloriesBg, @NonNull ImageView ivMealPlanNoteBg,
      @NonNull TextView tvCarbs, @NonNull TextView tvFat,
      @NonNull TextView tvItemMealAnalysis, @NonNull TextView tvItemMealCarbsValue,
      @NonNull TextView tvItemMealFatValue, @NonNull TextView tvItemMealProteinValue,
      @NonNull TextView tvProtein) {
    this.rootView = rootView;
    this.analyzePieView = analyzePieView;
    this.ivMealPlanCaloriesBg = ivMealPlanCaloriesBg;
    this.ivMealPlanNoteBg = ivMealPlanNoteBg;
    this.tvCarbs = tvCarbs;
    this.tvFat = tvFat;
    this.tvItemMealAnalysis = tvItemMealAnalysis;
    this.tvItemMealCarbsValue = tvItemMealCarbsValue;
    this.tvItemMealFatValue = tvItemMealFatValue;
    this.tvItemMealProteinValue = tvItemMealProteinValue;
    this.tvProtein = tvProtein;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_meal_plan_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanAnalyzeBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    int id;
    // Each break leaves this labeled block early, skipping the constructor call and falling
    // through to the error path; later ids are then never checked.
    missingId: {
      id = R.id.analyze_pie_view;
      // findChildViewById searches rootView's descendants and returns null when the id is absent;
      // the result type is taken from the local variable, so a view of the wrong class throws
      // ClassCastException instead of returning null.
      MealPlanAnalyzePieChartView analyzePieView = ViewBindings.findChildViewById(rootView, id);
      if (analyzePieView == null) {
        break missingId;
      }

      id = R.id.iv_meal_plan_calories_bg;
      ImageView ivMealPlanCaloriesBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPlanCaloriesBg == null) {
        break missingId;
      }

      id = R.id.iv_meal_plan_note_bg;
      ImageView ivMealPlanNoteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivMealPlanNoteBg == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_item_meal_analysis;
      TextView tvItemMealAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMealAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_item_meal_carbs_value;
      TextView tvItemMealCarbsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMealCarbsValue == null) {
        break missingId;
      }

      id = R.id.tv_item_meal_fat_value;
      TextView tvItemMealFatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMealFatValue == null) {
        break missingId;
      }

      id = R.id.tv_item_meal_protein_value;
      TextView tvItemMealProteinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMealProteinValue == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the root itself to be a
      // ConstraintLayout.
      return new ItemMealPlanAnalyzeBinding((ConstraintLayout) rootView, analyzePieView,
          ivMealPlanCaloriesBg, ivMealPlanNoteBg, tvCarbs, tvFat, tvItemMealAnalysis,
          tvItemMealCarbsValue, tvItemMealFatValue, tvItemMealProteinValue, tvProtein);
    }
    // Example: if tv_carbs is absent, the first three lookups pass, id holds R.id.tv_carbs, and
    // the message ends with that id's resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
