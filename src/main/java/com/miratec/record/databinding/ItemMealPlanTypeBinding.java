/*
 * Binds a meal-type header layout: bind finds an image view and a text view by id under a
 * ConstraintLayout root and wraps them with the root, while inflate first builds the tree from the
 * layout and may attach it to a parent.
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

public final class ItemMealPlanTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMealTypeBg;

  @NonNull
  public final TextView ivItemMealTypeTitle;

  private ItemMealPlanTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemMealTypeBg, @NonNull TextView ivItemMealTypeTitle) {
    this.rootView = rootView;
    this.ivItemMealTypeBg = ivItemMealTypeBg;
    this.ivItemMealTypeTitle = ivItemMealTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMealPlanTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMealPlanTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_meal_plan_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMealPlanTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out, leaving id on that view so the
    // message below can name it.
    missingId: {
      id = R.id.iv_item_meal_type_bg;
      ImageView ivItemMealTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMealTypeBg == null) {
        break missingId;
      }

      id = R.id.iv_item_meal_type_title;
      // A found view that isn't a TextView throws ClassCastException on this assignment, since the
      // type comes from the local variable.
      TextView ivItemMealTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMealTypeTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new ItemMealPlanTypeBinding((ConstraintLayout) rootView, ivItemMealTypeBg,
          ivItemMealTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
