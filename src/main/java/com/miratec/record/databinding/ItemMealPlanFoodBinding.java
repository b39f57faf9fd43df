/*
 * Binds a food row layout by finding two text views and a divider view by id beneath a
 * ConstraintLayout root. inflate creates and optionally attaches the tree, then bind checks the
 * ids in order and either builds the binding or throws on the first absent one.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.record.R;

public final class ItemMealPlanFoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemMealFoodKcal;

  @NonNull
  public final TextView tvItemMealFoodTitle;

  @NonNull
  public final View vItemMealFoodSplit;

  private ItemMealPlanFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemMealFoodKcal, @NonNull TextView tvItemMealFoodTitle,
      @NonNull View vItemMealFoodSplit) {
    this.rootView = rootView;
    this.tvItemMealFoodKcal = tvItemMealFoodKcal;
    this.tvItemMealFoodTitle = tvItemMealFoodTitle;
    this.vItemMealFoodSplit = vItemMealFoodSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_meal_plan_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanFoodBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor; id then still holds the last id searched,
    // which is the missing one.
    missingId: {
      id = R.id.tv_item_meal_food_kcal;
      TextView tvItemMealFoodKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMealFoodKcal == null) {
        break missingId;
      }

      id = R.id.tv_item_meal_food_title;
      TextView tvItemMealFoodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMealFoodTitle == null) {
        break missingId;
      }

      id = R.id.v_item_meal_food_split;
      // Typed as plain View, so any view class with this id is accepted.
      View vItemMealFoodSplit = ViewBindings.findChildViewById(rootView, id);
      if (vItemMealFoodSplit == null) {
        break missingId;
      }

      return new ItemMealPlanFoodBinding((ConstraintLayout) rootView, tvItemMealFoodKcal,
          tvItemMealFoodTitle, vItemMealFoodSplit);
    }
    // E.g. with the title absent, id is R.id.tv_item_meal_food_title and its resource name ends
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
