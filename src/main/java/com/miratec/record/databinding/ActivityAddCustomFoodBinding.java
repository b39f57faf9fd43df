/*
 * Binds the views of the activity_add_custom_food layout to typed public fields, so callers can
 * reach them without their own id lookups. Both inflate overloads build the view hierarchy and
 * hand its root to bind. bind resolves every required child id in a fixed order and calls the
 * private constructor only after all of them are found, so a returned instance has every field
 * filled. If an id is absent, bind stops at the first gap and throws instead of returning a
 * partial binding. Every field is final and set once, so one instance always reflects one inflated
 * hierarchy.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.miratec.record.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
public final class ActivityAddCustomFoodBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed through getRoot. It is a different object
   * from clRoot, which is a child found by the cl_root id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final View dividerCarbs;

  @NonNull
  public final View dividerFoodName;

  @NonNull
  public final View dividerProtein;

  @NonNull
  public final View dividerQuantity;

  @NonNull
  public final View dividerUnit;

  @NonNull
  public final EditText etCarbs;

  @NonNull
  public final EditText etFat;

  @NonNull
  public final EditText etFoodName;

  @NonNull
  public final EditText etHeat;

  @NonNull
  public final EditText etProtein;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etUnit;

  @NonNull
  public final ImageView ivBack;

  /**
   * A ComposeView hosted inside this view-based layout. The binding only stores the reference and
   * sets no content on it.
   */
  @NonNull
  public final ComposeView picView;

  @NonNull
  public final TextView save;

  @NonNull
  public final View statusBar;

  /**
   * A Material components TabLayout. The binding adds no tabs and attaches no listeners; it only
   * holds the reference.
   */
  @NonNull
  public final TabLayout tabLayoutHeat;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvCarbsUnit;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatUnit;

  @NonNull
  public final TextView tvFoodName;

  @NonNull
  public final TextView tvHeatValue;

  @NonNull
  public final TextView tvOptional;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvProteinUnit;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewCarbs;

  @NonNull
  public final View viewFat;

  @NonNull
  public final View viewFoodName;

  @NonNull
  public final View viewHeatValue;

  @NonNull
  public final View viewProtein;

  @NonNull
  public final View viewQuantity;

  @NonNull
  public final View viewUnit;

  private ActivityAddCustomFoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull View dividerCarbs, @NonNull View dividerFoodName,
      @NonNull View dividerProtein, @NonNull View dividerQuantity, @NonNull View dividerUnit,
      @NonNull EditText etCarbs, @NonNull EditText etFat, @NonNull EditText etFoodName,
      @NonNull EditText etHeat, @NonNull EditText etProtein, @NonNull EditText etQuantity,
      @NonNull EditText etUnit, @NonNull ImageView ivBack, @NonNull ComposeView picView,
      @NonNull TextView save, @NonNull View statusBar, @NonNull TabLayout tabLayoutHeat,
      @NonNull TextView titleBar, @NonNull TextView tvCarbs, @NonNull TextView tvCarbsUnit,
      @NonNull TextView tvFat, @NonNull TextView tvFatUnit, @NonNull TextView tvFoodName,
      @NonNull TextView tvHeatValue, @NonNull TextView tvOptional, @NonNull TextView tvProtein,
      @NonNull TextView tvProteinUnit, @NonNull TextView tvQuantity, @NonNull TextView tvRequired,
      @NonNull TextView tvUnit, @NonNull View viewCarbs, @NonNull View viewFat,
      @NonNull View viewFoodName, @NonNull View viewHeatValue, @NonNull View viewProtein,
      @NonNull View viewQuantity, @NonNull View viewUnit) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.dividerCarbs = dividerCarbs;
    this.dividerFoodName = dividerFoodName;
    this.dividerProtein = dividerProtein;
    this.dividerQuantity = dividerQuantity;
    this.dividerUnit = dividerUnit;
    this.etCarbs = etCarbs;
    this.etFat = etFat;
    this.etFoodName = etFoodName;
    this.etHeat = etHeat;
    this.etProtein = etProtein;
    this.etQuantity = etQuantity;
    this.etUnit = etUnit;
    this.ivBack = ivBack;
    this.picView = picView;
    this.save = save;
    this.statusBar = statusBar;
    this.tabLayoutHeat = tabLayoutHeat;
    this.titleBar = titleBar;
    this.tvCarbs = tvCarbs;
    this.tvCarbsUnit = tvCarbsUnit;
    this.tvFat = tvFat;
    this.tvFatUnit = tvFatUnit;
    this.tvFoodName = tvFoodName;
    this.tvHeatValue = tvHeatValue;
    this.tvOptional = tvOptional;
    this.tvProtein = tvProtein;
    this.tvProteinUnit = tvProteinUnit;
    this.tvQuantity = tvQuantity;
    this.tvRequired = tvRequired;
    this.tvUnit = tvUnit;
    this.viewCarbs = viewCarbs;
    this.viewFat = viewFat;
    this.viewFoodName = viewFoodName;
    this.viewHeatValue = viewHeatValue;
    this.viewProtein = viewProtein;
    this.viewQuantity = viewQuantity;
    this.viewUnit = viewUnit;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout. It is the view to
   * install or attach as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params and is left
   * unattached.
   */
  @NonNull
  public static ActivityAddCustomFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCustomFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams suited to the parent's type.
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_add_custom_food, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a lookup failure throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Can also bind a hierarchy inflated elsewhere, as long as its root is a ConstraintLayout
   * containing every required id. Lookups run in a fixed order, and the first failure ends the
   * method.
   */
  @NonNull
  public static ActivityAddCustomFoodBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, and the only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.divider_carbs;
      View dividerCarbs = ViewBindings.findChildViewById(rootView, id);
      if (dividerCarbs == null) {
        break missingId;
      }

      id = R.id.divider_food_name;
      View dividerFoodName = ViewBindings.findChildViewById(rootView, id);
      if (dividerFoodName == null) {
        break missingId;
      }

      id = R.id.divider_protein;
      View dividerProtein = ViewBindings.findChildViewById(rootView, id);
      if (dividerProtein == null) {
        break missingId;
      }

      id = R.id.divider_quantity;
      View dividerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (dividerQuantity == null) {
        break missingId;
      }

      id = R.id.divider_unit;
      View dividerUnit = ViewBindings.findChildViewById(rootView, id);
      if (dividerUnit == null) {
        break missingId;
      }

      id = R.id.et_carbs;
      EditText etCarbs = ViewBindings.findChildViewById(rootView, id);
      if (etCarbs == null) {
        break missingId;
      }

      // Worked case: if et_fat is absent, the seven lookups from cl_root through et_carbs succeed
      // and id is left at R.id.et_fat. The break then skips every later lookup, so other missing
      // ids after it are not reported.
      id = R.id.et_fat;
      EditText etFat = ViewBindings.findChildViewById(rootView, id);
      if (etFat == null) {
        break missingId;
      }

      id = R.id.et_food_name;
      EditText etFoodName = ViewBindings.findChildViewById(rootView, id);
      if (etFoodName == null) {
        break missingId;
      }

      id = R.id.et_heat;
      EditText etHeat = ViewBindings.findChildViewById(rootView, id);
      if (etHeat == null) {
        break missingId;
      }

      id = R.id.et_protein;
      EditText etProtein = ViewBindings.findChildViewById(rootView, id);
      if (etProtein == null) {
        break missingId;
      }

      id = R.id.et_quantity;
      EditText etQuantity = ViewBindings.findChildViewById(rootView, id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.et_unit;
      EditText etUnit = ViewBindings.findChildViewById(rootView, id);
      if (etUnit == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pic_view;
      // The generic lookup is cast to the declared local type. If the layout uses another widget
      // class for pic_view, this throws ClassCastException rather than the missing-view exception.
      ComposeView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tab_layout_heat;
      TabLayout tabLayoutHeat = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutHeat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_carbs_unit;
      TextView tvCarbsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsUnit == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_fat_unit;
      TextView tvFatUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFatUnit == null) {
        break missingId;
      }

      id = R.id.tv_food_name;
      TextView tvFoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvFoodName == null) {
        break missingId;
      }

      id = R.id.tv_heat_value;
      TextView tvHeatValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeatValue == null) {
        break missingId;
      }

      id = R.id.tv_optional;
      TextView tvOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvOptional == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_protein_unit;
      TextView tvProteinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinUnit == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_carbs;
      View viewCarbs = ViewBindings.findChildViewById(rootView, id);
      if (viewCarbs == null) {
        break missingId;
      }

      id = R.id.view_fat;
      View viewFat = ViewBindings.findChildViewById(rootView, id);
      if (viewFat == null) {
        break missingId;
      }

      id = R.id.view_food_name;
      View viewFoodName = ViewBindings.findChildViewById(rootView, id);
      if (viewFoodName == null) {
        break missingId;
      }

      id = R.id.view_heat_value;
      View viewHeatValue = ViewBindings.findChildViewById(rootView, id);
      if (viewHeatValue == null) {
        break missingId;
      }

      id = R.id.view_protein;
      View viewProtein = ViewBindings.findChildViewById(rootView, id);
      if (viewProtein == null) {
        break missingId;
      }

      id = R.id.view_quantity;
      View viewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (viewQuantity == null) {
        break missingId;
      }

      id = R.id.view_unit;
      View viewUnit = ViewBindings.findChildViewById(rootView, id);
      if (viewUnit == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast still requires the root itself to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityAddCustomFoodBinding((ConstraintLayout) rootView, clRoot, dividerCarbs,
          dividerFoodName, dividerProtein, dividerQuantity, dividerUnit, etCarbs, etFat, etFoodName,
          etHeat, etProtein, etQuantity, etUnit, ivBack, picView, save, statusBar, tabLayoutHeat,
          titleBar, tvCarbs, tvCarbsUnit, tvFat, tvFatUnit, tvFoodName, tvHeatValue, tvOptional,
          tvProtein, tvProteinUnit, tvQuantity, tvRequired, tvUnit, viewCarbs, viewFat,
          viewFoodName, viewHeatValue, viewProtein, viewQuantity, viewUnit);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return contract of bind and of
    // both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
