/*
 * Binds activity_privacy_agreement, whose root is a NestedScrollView, to fourteen typed child
 * views. These include two CheckBoxes, two ConstraintLayout sections, a LoginNextButton, a
 * RelativeLayout, two ImageViews and several TextViews. inflate creates the tree and passes the
 * root to bind. bind looks up every child by ID in field order and builds the wrapper only when
 * all fourteen are present; otherwise it throws, naming the first absent ID. Callers show getRoot
 * and wire checkboxes and buttons through the public final fields.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;
import com.miratec.signin.view.LoginNextButton;

public final class ActivityPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as TextView, so bind accepts any TextView or subclass carrying this ID, and callers get
   * only TextView methods.
   */
  @NonNull
  public final TextView btnAcceptAll;

  @NonNull
  public final LoginNextButton btnNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clTerms;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvCheckBoxPrivacyRange;

  @NonNull
  public final TextView tvCheckBoxServiceRange;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private, so every instance comes from bind after each of the fourteen lookups has returned
   * non-null.
   */
  private ActivityPrivacyAgreementBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnAcceptAll, @NonNull LoginNextButton btnNext, @NonNull CheckBox checkbox,
      @NonNull CheckBox checkbox1, @NonNull ConstraintLayout clPrivacy,
      @NonNull ConstraintLayout clTerms, @NonNull ImageView image, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlNext, @NonNull TextView tvCheckBoxPrivacyRange,
      @NonNull TextView tvCheckBoxServiceRange, @NonNull TextView tvPrivacy,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.btnAcceptAll = btnAcceptAll;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.checkbox1 = checkbox1;
    this.clPrivacy = clPrivacy;
    this.clTerms = clTerms;
    this.image = image;
    this.ivClose = ivClose;
    this.rlNext = rlNext;
    this.tvCheckBoxPrivacyRange = tvCheckBoxPrivacyRange;
    this.tvCheckBoxServiceRange = tvCheckBoxServiceRange;
    this.tvPrivacy = tvPrivacy;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the root's layout_ attributes from the XML are not
   * applied.
   */
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but without attaching gives the root layout params for parent and
   * returns the layout root itself rather than parent. The manual addView needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static ActivityPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privacy_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyAgreementBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The labeled block gives all lookups one failure path. break skips the constructor call and
      // lands on the throw, with id holding the failed ID.
      id = R.id.btn_accept_all;
      TextView btnAcceptAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptAll == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LoginNextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.cl_privacy;
      ConstraintLayout clPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacy == null) {
        break missingId;
      }

      id = R.id.cl_terms;
      ConstraintLayout clTerms = ViewBindings.findChildViewById(rootView, id);
      if (clTerms == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.tv_checkBox_Privacy_range;
      TextView tvCheckBoxPrivacyRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxPrivacyRange == null) {
        break missingId;
      }

      id = R.id.tv_checkBox_Service_range;
      TextView tvCheckBoxServiceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckBoxServiceRange == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // With fourteen sequential checks, a layout missing only tv_title1 passes thirteen lookups
      // and fails on this last one, reporting tv_title1.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView, even
      // though all children were found.
      return new ActivityPrivacyAgreementBinding((NestedScrollView) rootView, btnAcceptAll, btnNext,
          checkbox, checkbox1, clPrivacy, clTerms, image, ivClose, rlNext, tvCheckBoxPrivacyRange,
          tvCheckBoxServiceRange, tvPrivacy, tvTitle, tvTitle1);
    }
    // The message shows a package:id/name string; a missing checkbox1, for example, yields a name
    // ending in id/checkbox1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
