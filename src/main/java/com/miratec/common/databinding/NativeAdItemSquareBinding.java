/*
 * Binds a native_ad_item_square tree and holds eight of its children, image views, text views and
 * frame containers, as typed fields. The inflate overloads create the tree and pass it to bind,
 * which can also wrap an existing root. Every id is resolved before the private constructor is
 * called, so an instance exists only when all eight views are present and the root is a
 * ConstraintLayout.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;

public final class NativeAdItemSquareBinding implements ViewBinding {
  /**
   * Returned from getRoot as the view to attach or display; the public fields point into it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final FrameLayout adImage;

  @NonNull
  public final TextView adInstall;

  @NonNull
  public final ImageView adLogo;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final FrameLayout tpAdChoicesContainer;

  @NonNull
  public final ImageView tpNativeAdChoice;

  /**
   * Private so instances can only be made by bind after every view has been found.
   */
  private NativeAdItemSquareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adClose,
      @NonNull TextView adDesc, @NonNull FrameLayout adImage, @NonNull TextView adInstall,
      @NonNull ImageView adLogo, @NonNull TextView adTitle,
      @NonNull FrameLayout tpAdChoicesContainer, @NonNull ImageView tpNativeAdChoice) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adDesc = adDesc;
    this.adImage = adImage;
    this.adInstall = adInstall;
    this.adLogo = adLogo;
    this.adTitle = adTitle;
    this.tpAdChoicesContainer = tpAdChoicesContainer;
    this.tpNativeAdChoice = tpNativeAdChoice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, leaving the root without container layout params.
   */
  @NonNull
  public static NativeAdItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays with the next step so the inflater returns the layout root; a non-null
    // parent only determines layout params.
    View root = inflater.inflate(R.layout.native_ad_item_square, parent, false);
    // A true flag with a null parent throws NullPointerException here, since addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemSquareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, which leaves id on that view; if only
    // tp_ad_choices_container is absent, seven lookups run, tp_native_ad_choice is skipped, and
    // the message names tp_ad_choices_container.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.ad_image;
      FrameLayout adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_install;
      TextView adInstall = ViewBindings.findChildViewById(rootView, id);
      if (adInstall == null) {
        break missingId;
      }

      id = R.id.ad_logo;
      ImageView adLogo = ViewBindings.findChildViewById(rootView, id);
      if (adLogo == null) {
        break missingId;
      }

      id = R.id.ad_title;
      TextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      id = R.id.tp_ad_choices_container;
      FrameLayout tpAdChoicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (tpAdChoicesContainer == null) {
        break missingId;
      }

      id = R.id.tp_native_ad_choice;
      ImageView tpNativeAdChoice = ViewBindings.findChildViewById(rootView, id);
      if (tpNativeAdChoice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new NativeAdItemSquareBinding((ConstraintLayout) rootView, adClose, adDesc, adImage,
          adInstall, adLogo, adTitle, tpAdChoicesContainer, tpNativeAdChoice);
    }
    // Only reached after a break; the id is turned into its resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
