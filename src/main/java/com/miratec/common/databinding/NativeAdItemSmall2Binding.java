/*
 * Binds a native_ad_item_small2 tree and keeps eight children as typed fields: image views, text
 * views and frame containers. Both inflate overloads pass the new tree to bind, which can equally
 * wrap an existing root. bind resolves all eight ids before the private constructor runs, so a
 * binding is returned only when none is missing and the root is a ConstraintLayout.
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

public final class NativeAdItemSmall2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the view callers attach, while the public fields refer
   * to its children.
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
   * Private so instances come only from bind, once each view is known to be present.
   */
  private NativeAdItemSmall2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView adClose,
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
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static NativeAdItemSmall2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemSmall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the layout root bind
    // expects; the parent, when present, only gives it layout params.
    View root = inflater.inflate(R.layout.native_ad_item_small2, parent, false);
    // Needs a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemSmall2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing view breaks out at once with id holding its id; if ad_close and ad_desc resolve
    // but ad_image is absent, ad_install through tp_native_ad_choice are never looked up and the
    // exception names ad_image.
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

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new NativeAdItemSmall2Binding((ConstraintLayout) rootView, adClose, adDesc, adImage,
          adInstall, adLogo, adTitle, tpAdChoicesContainer, tpNativeAdChoice);
    }
    // Reached only from a break; converts the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
