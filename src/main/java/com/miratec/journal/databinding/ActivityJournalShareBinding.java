/*
 * Binds the activity_journal_share layout to sixteen typed view fields under a ConstraintLayout
 * root: seven ImageViews, one nested ConstraintLayout and eight TextViews. Both inflate overloads
 * end in bind, which looks up every child by id in a fixed order. Only when all are found does it
 * call the private constructor. One absent view aborts binding with a NullPointerException naming
 * that view's resource, so the layout and this class must change together whenever a view id is
 * added, removed or renamed.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.journal.R;

public final class ActivityJournalShareBinding implements ViewBinding {
  /**
   * Returned by getRoot, and kept private so callers reach the root only through the ViewBinding
   * interface.
   */
  private final ConstraintLayout rootView;

  public final ImageView bg;

  public final ConstraintLayout clContent;

  public final ImageView ivTimer;

  public final ImageView ivWater;

  public final ImageView ivWeight;

  public final ImageView ivWeightChange;

  public final ImageView logo;

  public final ImageView qrcode;

  public final TextView tvFasted;

  public final TextView tvFastedTime;

  public final TextView tvTag1;

  public final TextView tvTag2;

  public final TextView tvWater;

  public final TextView tvWaterNum;

  public final TextView tvWeight;

  public final TextView tvWeightNum;

  /**
   * Private so instances come only from bind, which reaches it only after every child lookup
   * returned a non-null view.
   */
  private ActivityJournalShareBinding(ConstraintLayout rootView, ImageView bg,
      ConstraintLayout clContent, ImageView ivTimer, ImageView ivWater,
      ImageView ivWeight, ImageView ivWeightChange, ImageView logo,
      ImageView qrcode, TextView tvFasted, TextView tvFastedTime,
      TextView tvTag1, TextView tvTag2, TextView tvWater,
      TextView tvWaterNum, TextView tvWeight, TextView tvWeightNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.clContent = clContent;
    this.ivTimer = ivTimer;
    this.ivWater = ivWater;
    this.ivWeight = ivWeight;
    this.ivWeightChange = ivWeightChange;
    this.logo = logo;
    this.qrcode = qrcode;
    this.tvFasted = tvFasted;
    this.tvFastedTime = tvFastedTime;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvWater = tvWater;
    this.tvWaterNum = tvWaterNum;
    this.tvWeight = tvWeight;
    this.tvWeightNum = tvWeightNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityJournalShareBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means no parent LayoutParams are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  public static ActivityJournalShareBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root, not the parent. A given parent still supplies LayoutParams for that root, and addView
    // then attaches it by hand.
    View root = inflater.inflate(R.layout.activity_journal_share, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityJournalShareBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block has one exit for failure. Any break falls through to the error path below,
    // while success returns from inside the block.
    missingId: {
      // For example, if bg is found but cl_content is not, id equals R.id.cl_content when control
      // leaves the block.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_timer;
      ImageView ivTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivTimer == null) {
        break missingId;
      }

      id = R.id.iv_water;
      ImageView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.iv_weight;
      ImageView ivWeight = ViewBindings.findChildViewById(rootView, id);
      if (ivWeight == null) {
        break missingId;
      }

      id = R.id.iv_weight_change;
      ImageView ivWeightChange = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightChange == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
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

      id = R.id.tv_tag_1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag_2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_water;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tv_water_num;
      TextView tvWaterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterNum == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tv_weight_num;
      TextView tvWeightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed. A layout whose top
      // element is another type fails here with ClassCastException.
      return new ActivityJournalShareBinding((ConstraintLayout) rootView, bg, clContent, ivTimer,
          ivWater, ivWeight, ivWeightChange, logo, qrcode, tvFasted, tvFastedTime, tvTag1, tvTag2,
          tvWater, tvWaterNum, tvWeight, tvWeightNum);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
