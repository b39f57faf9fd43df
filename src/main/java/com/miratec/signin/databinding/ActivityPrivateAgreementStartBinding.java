/*
 * Binds activity_private_agreement_start, a FrameLayout root, to ten typed children. They are two
 * containers, clPrivate1 as a ConstraintLayout and clPrivate2 as a LinearLayout, plus TextViews
 * for agree, no-agree, content and title, each present in a plain and a numbered form. inflate
 * creates the tree and hands its root to bind, which resolves all ten IDs in field order before
 * building the wrapper. A returned binding never holds a null field; a missing ID ends in a
 * NullPointerException naming it.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;

public final class ActivityPrivateAgreementStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPrivate1;

  /**
   * Typed LinearLayout, unlike clPrivate1. The view with ID cl_private2 must be a LinearLayout, or
   * bind fails with ClassCastException at the lookup.
   */
  @NonNull
  public final LinearLayout clPrivate2;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgree2;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvNoAgree2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private ActivityPrivateAgreementStartBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPrivate1, @NonNull LinearLayout clPrivate2,
      @NonNull TextView tvAgree, @NonNull TextView tvAgree2, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2, @NonNull TextView tvNoAgree, @NonNull TextView tvNoAgree2,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.clPrivate1 = clPrivate1;
    this.clPrivate2 = clPrivate2;
    this.tvAgree = tvAgree;
    this.tvAgree2 = tvAgree2;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvNoAgree = tvNoAgree;
    this.tvNoAgree2 = tvNoAgree2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned unattached and its XML layout_
   * attributes are dropped.
   */
  @NonNull
  public static ActivityPrivateAgreementStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the root layout params for parent while
   * returning the layout root itself. addView then attaches it by hand, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivityPrivateAgreementStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_private_agreement_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateAgreementStartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cl_private1;
      ConstraintLayout clPrivate1 = ViewBindings.findChildViewById(rootView, id);
      if (clPrivate1 == null) {
        break missingId;
      }

      // Order matters for the report. If cl_private2 and tv_title2 are both missing, the block
      // exits here and only cl_private2 is named.
      id = R.id.cl_private2;
      LinearLayout clPrivate2 = ViewBindings.findChildViewById(rootView, id);
      if (clPrivate2 == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_agree2;
      TextView tvAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree2 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_no_agree;
      TextView tvNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree == null) {
        break missingId;
      }

      id = R.id.tv_no_agree2;
      TextView tvNoAgree2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAgree2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ActivityPrivateAgreementStartBinding((FrameLayout) rootView, clPrivate1,
          clPrivate2, tvAgree, tvAgree2, tvContent1, tvContent2, tvNoAgree, tvNoAgree2, tvTitle,
          tvTitle2);
    }
    // getResourceName converts the failed int ID into a package:id/name string, such as one ending
    // in id/tv_no_agree2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
