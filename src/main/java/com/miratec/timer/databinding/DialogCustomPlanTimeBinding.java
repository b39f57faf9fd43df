/*
 * Binds the dialog_custom_plan_time layout to typed fields: a ConstraintLayout root, six
 * TextViews, five ImageViews and two plain Views. inflate builds the tree from that layout and
 * hands its root to bind. bind checks each of the thirteen children by id in turn and creates the
 * binding only if all are present. The first missing id stops the lookups and surfaces as a
 * NullPointerException naming it.
 */
package com.miratec.timer.databinding;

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

import com.miratec.timer.R;

public final class DialogCustomPlanTimeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot with its ConstraintLayout type so callers need
   * no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEatingMinus;

  @NonNull
  public final ImageView ivEatingPlus;

  @NonNull
  public final ImageView ivFastingMinus;

  @NonNull
  public final ImageView ivFastingPlus;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEatingTime;

  @NonNull
  public final TextView tvFastingTime;

  @NonNull
  public final TextView tvPeople;

  /**
   * viewEating and viewFasting are typed as plain View, so any view class under their ids
   * satisfies the lookup; only their absence fails bind.
   */
  @NonNull
  public final View viewEating;

  @NonNull
  public final View viewFasting;

  private DialogCustomPlanTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull ImageView ivClose, @NonNull ImageView ivEatingMinus,
      @NonNull ImageView ivEatingPlus, @NonNull ImageView ivFastingMinus,
      @NonNull ImageView ivFastingPlus, @NonNull TextView save, @NonNull TextView title,
      @NonNull TextView tvEatingTime, @NonNull TextView tvFastingTime, @NonNull TextView tvPeople,
      @NonNull View viewEating, @NonNull View viewFasting) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.ivEatingMinus = ivEatingMinus;
    this.ivEatingPlus = ivEatingPlus;
    this.ivFastingMinus = ivFastingMinus;
    this.ivFastingPlus = ivFastingPlus;
    this.save = save;
    this.title = title;
    this.tvEatingTime = tvEatingTime;
    this.tvFastingTime = tvFastingTime;
    this.tvPeople = tvPeople;
    this.viewEating = viewEating;
    this.viewFasting = viewFasting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomPlanTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without parent-derived layout parameters, and
    // the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPlanTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root that bind needs, not the
    // parent; the parent still provides layout parameters when given.
    View root = inflater.inflate(R.layout.dialog_custom_plan_time, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomPlanTimeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each step records the id, looks it up and breaks to the throw on null, so exactly one id is
    // reported. Example: with iv_fasting_plus absent, the first five lookups pass, id stays
    // R.id.iv_fasting_plus, and save through view_fasting are never looked up.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_eating_minus;
      ImageView ivEatingMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivEatingMinus == null) {
        break missingId;
      }

      id = R.id.iv_eating_plus;
      ImageView ivEatingPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivEatingPlus == null) {
        break missingId;
      }

      id = R.id.iv_fasting_minus;
      ImageView ivFastingMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivFastingMinus == null) {
        break missingId;
      }

      id = R.id.iv_fasting_plus;
      ImageView ivFastingPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivFastingPlus == null) {
        break missingId;
      }

      id = R.id.save;
      // Declared as TextView, so a view of another class under save throws ClassCastException at
      // this assignment rather than failing the null check.
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_eating_time;
      TextView tvEatingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEatingTime == null) {
        break missingId;
      }

      id = R.id.tv_fasting_time;
      TextView tvFastingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFastingTime == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.view_eating;
      View viewEating = ViewBindings.findChildViewById(rootView, id);
      if (viewEating == null) {
        break missingId;
      }

      id = R.id.view_fasting;
      View viewFasting = ViewBindings.findChildViewById(rootView, id);
      if (viewFasting == null) {
        break missingId;
      }

      // Only reached with all thirteen views found; the cast of rootView throws ClassCastException
      // when the root is not a ConstraintLayout.
      return new DialogCustomPlanTimeBinding((ConstraintLayout) rootView, content, ivClose,
          ivEatingMinus, ivEatingPlus, ivFastingMinus, ivFastingPlus, save, title, tvEatingTime,
          tvFastingTime, tvPeople, viewEating, viewFasting);
    }
    // getResourceName maps the int id to its package:type/entry name; an id with no resource would
    // make this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
