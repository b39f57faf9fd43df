/*
 * Inflates the activity_prime_signup layout and holds its nineteen required child views in final
 * fields, from images and text labels to a RecyclerView, a NestedScrollView and one ComposeView.
 * inflate() builds the view tree and hands it to bind(), which checks each id below the root in a
 * fixed order and stops at the first absent one. Callers read the views through the public fields
 * and the root through getRoot(); all are fixed at construction.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;
import com.miratec.prime.widgets.PrimeDeclareView;

public final class ActivityPrimeSignupBinding implements ViewBinding {
  /**
   * Kept private; getRoot() exposes it typed as ConstraintLayout, matching the cast made in
   * bind().
   */
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  /**
   * Three tip slots, each an image with a title and a content TextView; the numbers pair ivTipsN
   * with tvTipsNTitle and tvTipsNContent.
   */
  public final ImageView ivTips1;

  public final ImageView ivTips2;

  public final ImageView ivTips3;

  public final ImageView ivTopBg;

  public final PrimeDeclareView priceDeclare;

  /**
   * bind() only finds this list, so any adapter or layout manager must be set by the caller.
   */
  public final RecyclerView rvPrimePlan;

  public final NestedScrollView svAd;

  public final TextView tvCenterUnlock;

  public final TextView tvHints;

  public final TextView tvLifetime;

  public final TextView tvSubscribe;

  public final TextView tvTips1Content;

  public final TextView tvTips1Title;

  public final TextView tvTips2Content;

  public final TextView tvTips2Title;

  public final TextView tvTips3Content;

  public final TextView tvTips3Title;

  /**
   * Unlike the other required views this one is a ComposeView, and it is checked last in bind().
   */
  public final ComposeView uiTestView;

  /**
   * Private: instances come only from bind(), which has already checked that every argument is
   * non-null.
   */
  private ActivityPrimeSignupBinding(ConstraintLayout rootView,
      ImageView ivClose, ImageView ivTips1, ImageView ivTips2,
      ImageView ivTips3, ImageView ivTopBg,
      PrimeDeclareView priceDeclare, RecyclerView rvPrimePlan,
      NestedScrollView svAd, TextView tvCenterUnlock, TextView tvHints,
      TextView tvLifetime, TextView tvSubscribe,
      TextView tvTips1Content, TextView tvTips1Title,
      TextView tvTips2Content, TextView tvTips2Title,
      TextView tvTips3Content, TextView tvTips3Title,
      ComposeView uiTestView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTips1 = ivTips1;
    this.ivTips2 = ivTips2;
    this.ivTips3 = ivTips3;
    this.ivTopBg = ivTopBg;
    this.priceDeclare = priceDeclare;
    this.rvPrimePlan = rvPrimePlan;
    this.svAd = svAd;
    this.tvCenterUnlock = tvCenterUnlock;
    this.tvHints = tvHints;
    this.tvLifetime = tvLifetime;
    this.tvSubscribe = tvSubscribe;
    this.tvTips1Content = tvTips1Content;
    this.tvTips1Title = tvTips1Title;
    this.tvTips2Content = tvTips2Content;
    this.tvTips2Title = tvTips2Title;
    this.tvTips3Content = tvTips3Content;
    this.tvTips3Title = tvTips3Title;
    this.uiTestView = uiTestView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached.
   */
  public static ActivityPrimeSignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params, then adds the root by hand when attachToParent
   * is true; a null parent in that case throws NullPointerException before bind() runs.
   */
  public static ActivityPrimeSignupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prime_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView rather than
   * rootView itself; if any lookup fails, no binding is returned.
   */
  public static ActivityPrimeSignupBinding bind(View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_tips1;
      ImageView ivTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips1 == null) {
        break missingId;
      }

      id = R.id.iv_tips2;
      ImageView ivTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips2 == null) {
        break missingId;
      }

      id = R.id.iv_tips3;
      ImageView ivTips3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips3 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.price_declare;
      PrimeDeclareView priceDeclare = ViewBindings.findChildViewById(rootView, id);
      if (priceDeclare == null) {
        break missingId;
      }

      id = R.id.rv_prime_plan;
      RecyclerView rvPrimePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvPrimePlan == null) {
        break missingId;
      }

      id = R.id.sv_ad;
      NestedScrollView svAd = ViewBindings.findChildViewById(rootView, id);
      if (svAd == null) {
        break missingId;
      }

      // For example, if tv_center_unlock is missing, the eight lookups before it have passed, id
      // holds R.id.tv_center_unlock and the error names that id; views after it are never
      // searched.
      id = R.id.tv_center_unlock;
      TextView tvCenterUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterUnlock == null) {
        break missingId;
      }

      id = R.id.tv_hints;
      TextView tvHints = ViewBindings.findChildViewById(rootView, id);
      if (tvHints == null) {
        break missingId;
      }

      id = R.id.tv_lifetime;
      TextView tvLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetime == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_tips1_content;
      TextView tvTips1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1Content == null) {
        break missingId;
      }

      id = R.id.tv_tips1_title;
      TextView tvTips1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1Title == null) {
        break missingId;
      }

      id = R.id.tv_tips2_content;
      TextView tvTips2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2Content == null) {
        break missingId;
      }

      id = R.id.tv_tips2_title;
      TextView tvTips2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2Title == null) {
        break missingId;
      }

      id = R.id.tv_tips3_content;
      TextView tvTips3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Content == null) {
        break missingId;
      }

      id = R.id.tv_tips3_title;
      TextView tvTips3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Title == null) {
        break missingId;
      }

      // Checked last, so a layout missing several views reports this id only when every earlier
      // one exists.
      id = R.id.ui_test_view;
      ComposeView uiTestView = ViewBindings.findChildViewById(rootView, id);
      if (uiTestView == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the root is cast to ConstraintLayout, so a
      // layout whose top view is another type throws ClassCastException here.
      return new ActivityPrimeSignupBinding((ConstraintLayout) rootView, ivClose, ivTips1, ivTips2,
          ivTips3, ivTopBg, priceDeclare, rvPrimePlan, svAd, tvCenterUnlock, tvHints, tvLifetime,
          tvSubscribe, tvTips1Content, tvTips1Title, tvTips2Content, tvTips2Title, tvTips3Content,
          tvTips3Title, uiTestView);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, for example one
    // ending in id/tv_hints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
