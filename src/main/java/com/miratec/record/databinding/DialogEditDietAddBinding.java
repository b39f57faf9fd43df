/*
 * Gives typed access to a diet-entry dialog tree. It holds a pie chart view, carbs, fat and
 * protein texts, and name, title, kcal and every-kcal labels. It also holds close and custom
 * icons, a save text, a unit text and two WheelViews named wheelNum and wheelUnit. bind resolves
 * all fourteen children in declaration order and constructs the binding only if every one exists;
 * inflate just builds the tree and delegates to bind. Nothing here fills the views: the fields are
 * final references for the dialog code to read and write.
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
import com.miratec.widgets.wheel.WheelView;

/**
 * Typed references to the views in R.layout.dialog_edit_diet_add.
 */
public final class DialogEditDietAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A MealPlanAnalyzePieChartView rather than a framework view. If a view of another class sits at
   * this id, bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final MealPlanAnalyzePieChartView circle;

  @NonNull
  public final TextView everyKcal;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final TextView kcal;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  /**
   * The three macro texts, tvCarbs, tvFat and tvProtein, are separate fields with the same type,
   * so nothing in this class ties each one to its nutrient beyond its id.
   */
  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView unit;

  @NonNull
  public final WheelView wheelNum;

  @NonNull
  public final WheelView wheelUnit;

  /**
   * Private, so the only route to an instance is bind, which guarantees that all fourteen
   * arguments were found.
   */
  private DialogEditDietAddBinding(@NonNull ConstraintLayout rootView, @NonNull MealPlanAnalyzePieChartView circle, @NonNull TextView everyKcal, @NonNull ImageView ivClose, @NonNull ImageView ivCustom, @NonNull TextView kcal, @NonNull TextView name, @NonNull TextView save, @NonNull TextView title, @NonNull TextView tvCarbs, @NonNull TextView tvFat, @NonNull TextView tvProtein, @NonNull TextView unit, @NonNull WheelView wheelNum, @NonNull WheelView wheelUnit) {
    this.rootView = rootView;
    this.circle = circle;
    this.everyKcal = everyKcal;
    this.ivClose = ivClose;
    this.ivCustom = ivCustom;
    this.kcal = kcal;
    this.name = name;
    this.save = save;
    this.title = title;
    this.tvCarbs = tvCarbs;
    this.tvFat = tvFat;
    this.tvProtein = tvProtein;
    this.unit = unit;
    this.wheelNum = wheelNum;
    this.wheelUnit = wheelUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDietAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built standalone, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDietAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_diet_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDietAddBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Fourteen lookups run in a fixed order. If the first one fails, for example because there is
    // no circle, id stays at R.id.circle and nothing after it is searched. The error therefore
    // names one missing view at a time, even when several are absent.
    missingId: {
      id = R.id.circle;
      MealPlanAnalyzePieChartView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.every_kcal;
      TextView everyKcal = ViewBindings.findChildViewById(rootView, id);
      if (everyKcal == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_custom;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.kcal;
      TextView kcal = ViewBindings.findChildViewById(rootView, id);
      if (kcal == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.tv_protein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.wheel_num;
      WheelView wheelNum = ViewBindings.findChildViewById(rootView, id);
      if (wheelNum == null) {
        break missingId;
      }

      id = R.id.wheel_unit;
      WheelView wheelUnit = ViewBindings.findChildViewById(rootView, id);
      if (wheelUnit == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Nine arguments share the
      // TextView type, so a swap would still compile and silently put views into the wrong fields.
      return new DialogEditDietAddBinding((ConstraintLayout) rootView, circle, everyKcal, ivClose, ivCustom, kcal, name, save, title, tvCarbs, tvFat, tvProtein, unit, wheelNum, wheelUnit);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view can be
    // read directly from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
