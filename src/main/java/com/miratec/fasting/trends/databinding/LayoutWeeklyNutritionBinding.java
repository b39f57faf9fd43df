/*
 * Inflates the layout_weekly_nutrition layout and keeps typed references to its ConstraintLayout
 * root and 14 descendant views as non-null public final fields. Both inflate overloads build the
 * view tree and pass it to bind, which resolves all 14 ids in a fixed order before the private
 * constructor runs, so no instance holds a null field. A missing id stops binding with a
 * NullPointerException that names it, and the references never change after construction.
 */
package com.miratec.fasting.trends.databinding;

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

import com.miratec.fasting.trends.R;

public final class LayoutWeeklyNutritionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The id names divider, iv1, iv2 and tv_note also occur in the other weekly layouts; each
   * binding searches only under its own root, so the shared names do not clash.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivCalChange;

  @NonNull
  public final ImageView ivFatChange;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvCalChange;

  @NonNull
  public final TextView tvCalRecommend;

  @NonNull
  public final TextView tvCalUnit;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatChange;

  @NonNull
  public final TextView tvFatRecommend;

  @NonNull
  public final TextView tvFatUnit;

  @NonNull
  public final TextView tvNote;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private LayoutWeeklyNutritionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivCalChange,
      @NonNull ImageView ivFatChange, @NonNull TextView tvCal, @NonNull TextView tvCalChange,
      @NonNull TextView tvCalRecommend, @NonNull TextView tvCalUnit, @NonNull TextView tvFat,
      @NonNull TextView tvFatChange, @NonNull TextView tvFatRecommend, @NonNull TextView tvFatUnit,
      @NonNull TextView tvNote) {
    this.rootView = rootView;
    this.divider = divider;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivCalChange = ivCalChange;
    this.ivFatChange = ivFatChange;
    this.tvCal = tvCal;
    this.tvCalChange = tvCalChange;
    this.tvCalRecommend = tvCalRecommend;
    this.tvCalUnit = tvCalUnit;
    this.tvFat = tvFat;
    this.tvFatChange = tvFatChange;
    this.tvFatRecommend = tvFatRecommend;
    this.tvFatUnit = tvFatUnit;
    this.tvNote = tvNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root; add getRoot to a container to show it.
   */
  @NonNull
  public static LayoutWeeklyNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the layout root comes back rather than parent, while parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.layout_weekly_nutrition, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklyNutritionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup in progress, so a break reports the first absent view
    // only. For example, if tv_cal_unit is missing, the eight lookups from divider to
    // tv_cal_recommend succeed and the ninth breaks out.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_cal_change;
      ImageView ivCalChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCalChange == null) {
        break missingId;
      }

      id = R.id.iv_fat_change;
      ImageView ivFatChange = ViewBindings.findChildViewById(rootView, id);
      if (ivFatChange == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_cal_change;
      TextView tvCalChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCalChange == null) {
        break missingId;
      }

      id = R.id.tv_cal_recommend;
      TextView tvCalRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvCalRecommend == null) {
        break missingId;
      }

      id = R.id.tv_cal_unit;
      TextView tvCalUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCalUnit == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_fat_change;
      TextView tvFatChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFatChange == null) {
        break missingId;
      }

      id = R.id.tv_fat_recommend;
      TextView tvFatRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvFatRecommend == null) {
        break missingId;
      }

      id = R.id.tv_fat_unit;
      TextView tvFatUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFatUnit == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The cast needs the bound root to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new LayoutWeeklyNutritionBinding((ConstraintLayout) rootView, divider, iv1, iv2,
          ivCalChange, ivFatChange, tvCal, tvCalChange, tvCalRecommend, tvCalUnit, tvFat,
          tvFatChange, tvFatRecommend, tvFatUnit, tvNote);
    }
    // The numeric id becomes its full resource name for the message, ending in id/tv_cal_unit in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
