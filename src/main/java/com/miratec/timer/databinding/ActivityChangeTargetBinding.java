/*
 * Gives typed access to the eighteen child views of the activity_change_target layout through
 * final public fields and a private root. inflate creates the view tree, optionally attaches it to
 * a parent, and always finishes in bind. bind resolves each id in a fixed order and builds the
 * instance only when every view was found. If any is missing, it throws naming the first such id.
 * The types of the fields include library views, a Toolbar and two LinearProgressIndicators, as
 * well as a BmLottieAnimView, and each must match the class used in the layout.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.miratec.timer.R;
import com.miratec.widgets.BmLottieAnimView;

public final class ActivityChangeTargetBinding implements ViewBinding {
  /**
   * Holds the root view handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconRate;

  /**
   * Declared with the BmLottieAnimView type, so the layout's icon_target view must be that class
   * or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final BmLottieAnimView iconTarget;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final LinearProgressIndicator indicatorRate;

  @NonNull
  public final LinearProgressIndicator indicatorTime;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This is the androidx.appcompat Toolbar, so the toolbar id must name that class or a subclass;
   * a platform android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvRateDesc;

  @NonNull
  public final TextView tvRateNum;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvTargetDesc;

  @NonNull
  public final TextView tvTargetTitle;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private: only bind constructs instances, and it passes views already checked for null.
   */
  private ActivityChangeTargetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconRate, @NonNull BmLottieAnimView iconTarget,
      @NonNull ImageView iconTime, @NonNull LinearProgressIndicator indicatorRate,
      @NonNull LinearProgressIndicator indicatorTime, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvEdit, @NonNull TextView tvPageTitle,
      @NonNull TextView tvRateDesc, @NonNull TextView tvRateNum, @NonNull TextView tvRateTitle,
      @NonNull TextView tvTargetDesc, @NonNull TextView tvTargetTitle,
      @NonNull TextView tvTargetWeight, @NonNull TextView tvTimeDesc, @NonNull TextView tvTimeNum,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.iconRate = iconRate;
    this.iconTarget = iconTarget;
    this.iconTime = iconTime;
    this.indicatorRate = indicatorRate;
    this.indicatorTime = indicatorTime;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvEdit = tvEdit;
    this.tvPageTitle = tvPageTitle;
    this.tvRateDesc = tvRateDesc;
    this.tvRateNum = tvRateNum;
    this.tvRateTitle = tvRateTitle;
    this.tvTargetDesc = tvTargetDesc;
    this.tvTargetTitle = tvTargetTitle;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTimeDesc = tvTimeDesc;
    this.tvTimeNum = tvTimeNum;
    this.tvTimeTitle = tvTimeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view object that inflate produced or that the caller gave to bind.
    return rootView;
  }

  @NonNull
  public static ActivityChangeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container, and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the value returned is the layout's own root; attaching here
    // would return the parent instead, and bind would search from that.
    View root = inflater.inflate(R.layout.activity_change_target, parent, false);
    // With true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTargetBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so on an early exit it identifies the first view in this order
    // that the layout lacks.
    int id;
    missingId: {
      id = R.id.icon_rate;
      ImageView iconRate = ViewBindings.findChildViewById(rootView, id);
      if (iconRate == null) {
        break missingId;
      }

      id = R.id.icon_target;
      // The lookup is generic and casts to the variable's type, so a wrong view class here throws
      // ClassCastException instead of returning null.
      BmLottieAnimView iconTarget = ViewBindings.findChildViewById(rootView, id);
      if (iconTarget == null) {
        break missingId;
      }

      id = R.id.icon_time;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.indicator_rate;
      LinearProgressIndicator indicatorRate = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRate == null) {
        break missingId;
      }

      id = R.id.indicator_time;
      LinearProgressIndicator indicatorTime = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTime == null) {
        break missingId;
      }

      // This id is written scrollView in camelCase, unlike the snake_case ids around it, and the
      // field name matches it directly.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_desc;
      TextView tvRateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRateDesc == null) {
        break missingId;
      }

      id = R.id.tv_rate_num;
      TextView tvRateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRateNum == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_desc;
      TextView tvTargetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDesc == null) {
        break missingId;
      }

      id = R.id.tv_target_title;
      TextView tvTargetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetTitle == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the root cast here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityChangeTargetBinding((ConstraintLayout) rootView, iconRate, iconTarget,
          iconTime, indicatorRate, indicatorTime, scrollView, toolbar, tvEdit, tvPageTitle,
          tvRateDesc, tvRateNum, tvRateTitle, tvTargetDesc, tvTargetTitle, tvTargetWeight,
          tvTimeDesc, tvTimeNum, tvTimeTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_edit is reported with a
    // name ending in :id/tv_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException that carries its resource name, so
    // bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
