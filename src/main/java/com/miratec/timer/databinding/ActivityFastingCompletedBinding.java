/*
 * Wraps the activity_fasting_completed layout in an object that holds typed references to its root
 * ConstraintLayout and 32 child views, so callers read fields instead of looking views up by id.
 * Control runs from inflate to bind: inflate builds the view tree, optionally adds it to a parent,
 * then hands the root to bind. bind looks up every child id in a fixed order and either builds the
 * object through the private constructor or throws on the first id it cannot find. Instances
 * cannot change after construction, and the class keeps no static state.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.timer.R;
import com.miratec.widgets.BmLottieAnimView;

/**
 * Caution: Do not revise this file. This file is auto-generated.
 */
public final class ActivityFastingCompletedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it with the same view it searched,
   * cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final, and because bind stops at the first null lookup, it is
   * non-null on every instance, so callers can read these fields without null checks.
   */
  public final ConstraintLayout bgShare;

  public final TextView btnSave;

  public final ConstraintLayout clBottom;

  public final ConstraintLayout clFeel;

  public final ConstraintLayout clShare;

  public final BmLottieAnimView confetti;

  public final EditText et;

  public final ImageView ivAwesome;

  public final ImageView ivClam;

  public final ImageView ivClose;

  public final ImageView ivFeeling;

  public final ImageView ivGood;

  public final ImageView ivLeaf;

  public final ImageView ivStarving;

  public final ImageView ivStruggling;

  public final LinearLayout llBack;

  public final NestedScrollView scrollView;

  public final ImageView shareIcon;

  public final HorizontalScrollView tagContainer;

  public final TextView textView;

  public final ImageView topImage;

  public final TextView tvCongratulations;

  public final TextView tvFasted;

  public final TextView tvFastedTime;

  public final TextView tvFeelLabel;

  public final TextView tvFeeling1;

  public final TextView tvFeeling2;

  public final TextView tvFinishNum;

  public final TextView tvTag1;

  public final TextView tvTag2;

  public final TextView tvTag3;

  public final TextView tvTag4;

  /**
   * Private, so bind is the only way to build an instance and its null checks always run before
   * any field is set. Argument order must match the field list exactly, because many neighbouring
   * parameters share a type such as TextView or ImageView, and the compiler would not catch a
   * swap.
   */
  private ActivityFastingCompletedBinding(ConstraintLayout rootView,
      ConstraintLayout bgShare, TextView btnSave,
      ConstraintLayout clBottom, ConstraintLayout clFeel,
      ConstraintLayout clShare, BmLottieAnimView confetti, EditText et,
      ImageView ivAwesome, ImageView ivClam, ImageView ivClose,
      ImageView ivFeeling, ImageView ivGood, ImageView ivLeaf,
      ImageView ivStarving, ImageView ivStruggling, LinearLayout llBack,
      NestedScrollView scrollView, ImageView shareIcon,
      HorizontalScrollView tagContainer, TextView textView,
      ImageView topImage, TextView tvCongratulations, TextView tvFasted,
      TextView tvFastedTime, TextView tvFeelLabel, TextView tvFeeling1,
      TextView tvFeeling2, TextView tvFinishNum, TextView tvTag1,
      TextView tvTag2, TextView tvTag3, TextView tvTag4) {
    this.rootView = rootView;
    this.bgShare = bgShare;
    this.btnSave = btnSave;
    this.clBottom = clBottom;
    this.clFeel = clFeel;
    this.clShare = clShare;
    this.confetti = confetti;
    this.et = et;
    this.ivAwesome = ivAwesome;
    this.ivClam = ivClam;
    this.ivClose = ivClose;
    this.ivFeeling = ivFeeling;
    this.ivGood = ivGood;
    this.ivLeaf = ivLeaf;
    this.ivStarving = ivStarving;
    this.ivStruggling = ivStruggling;
    this.llBack = llBack;
    this.scrollView = scrollView;
    this.shareIcon = shareIcon;
    this.tagContainer = tagContainer;
    this.textView = textView;
    this.topImage = topImage;
    this.tvCongratulations = tvCongratulations;
    this.tvFasted = tvFasted;
    this.tvFastedTime = tvFastedTime;
    this.tvFeelLabel = tvFeelLabel;
    this.tvFeeling1 = tvFeeling1;
    this.tvFeeling2 = tvFeeling2;
    this.tvFinishNum = tvFinishNum;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is built unattached; with no parent, layout_
   * attributes on the XML root are not turned into LayoutParams until something later adds the
   * view.
   */
  public static ActivityFastingCompletedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException; when it is false, parent may be null and serves only to build the root's
   * LayoutParams.
   */
  public static ActivityFastingCompletedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so inflate returns the layout's own root
    // rather than parent; bind needs that root both to find the children and to cast it.
    View root = inflater.inflate(R.layout.activity_fasting_completed, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the added view already carries LayoutParams generated from
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere; throws NullPointerException naming the
   * first of the 32 ids it cannot find, and ClassCastException if rootView itself is not a
   * ConstraintLayout.
   */
  public static ActivityFastingCompletedBinding bind(View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // A labeled block instead of early returns keeps each typed local in scope for the constructor
    // call while every failed lookup shares the single error path after the block.
    missingId: {
      id = R.id.bg_share;
      // Lookups go through ViewBindings.findChildViewById and are checked in declaration order, so
      // if both bg_share and cl_feel are absent, only bg_share is reported.
      ConstraintLayout bgShare = ViewBindings.findChildViewById(rootView, id);
      if (bgShare == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_feel;
      ConstraintLayout clFeel = ViewBindings.findChildViewById(rootView, id);
      if (clFeel == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.confetti;
      BmLottieAnimView confetti = ViewBindings.findChildViewById(rootView, id);
      if (confetti == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_awesome;
      ImageView ivAwesome = ViewBindings.findChildViewById(rootView, id);
      if (ivAwesome == null) {
        break missingId;
      }

      id = R.id.iv_clam;
      ImageView ivClam = ViewBindings.findChildViewById(rootView, id);
      if (ivClam == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_feeling;
      ImageView ivFeeling = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeling == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_leaf;
      ImageView ivLeaf = ViewBindings.findChildViewById(rootView, id);
      if (ivLeaf == null) {
        break missingId;
      }

      id = R.id.iv_starving;
      ImageView ivStarving = ViewBindings.findChildViewById(rootView, id);
      if (ivStarving == null) {
        break missingId;
      }

      id = R.id.iv_struggling;
      ImageView ivStruggling = ViewBindings.findChildViewById(rootView, id);
      if (ivStruggling == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.tag_container;
      HorizontalScrollView tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_fasted;
      TextView tvFasted = ViewBindings.findChildViewById(rootView, id);
      if (tvFasted == null) {
        break missingId;
      }

      id = R.id.tv_fasted_time;
      TextView tvFastedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFastedTime == null) {
        break missingId;
      }

      id = R.id.tv_feel_label;
      TextView tvFeelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelLabel == null) {
        break missingId;
      }

      id = R.id.tv_feeling1;
      TextView tvFeeling1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeling1 == null) {
        break missingId;
      }

      id = R.id.tv_feeling2;
      TextView tvFeeling2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeling2 == null) {
        break missingId;
      }

      id = R.id.tv_finish_num;
      TextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      id = R.id.tv_tag4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      // Reached only after all 32 checks pass; the cast is checked only at runtime, so a layout
      // whose root is not a ConstraintLayout fails here even when every child is present.
      return new ActivityFastingCompletedBinding((ConstraintLayout) rootView, bgShare, btnSave,
          clBottom, clFeel, clShare, confetti, et, ivAwesome, ivClam, ivClose, ivFeeling, ivGood,
          ivLeaf, ivStarving, ivStruggling, llBack, scrollView, shareIcon, tagContainer, textView,
          topImage, tvCongratulations, tvFasted, tvFastedTime, tvFeelLabel, tvFeeling1, tvFeeling2,
          tvFinishNum, tvTag1, tvTag2, tvTag3, tvTag4);
    }
    // Turns the numeric id left by the break into its resource name; for example, if bg_share,
    // btn_save and cl_bottom exist but cl_feel does not, id equals R.id.cl_feel and the name ends
    // in id/cl_feel.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
