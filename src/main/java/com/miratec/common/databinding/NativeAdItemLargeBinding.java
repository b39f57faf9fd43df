/*
 * Binds a native_ad_item_large tree and exposes nine children as typed fields: three image views,
 * three text views and three frame containers. The inflate overloads create the tree and always
 * hand it to bind; bind can also be called on a root created elsewhere. Every child is resolved by
 * id before the private constructor runs, so a returned binding never holds a missing view, and
 * the root must be a ConstraintLayout.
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

public final class NativeAdItemLargeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view to add to a container or set as content, while the public
   * fields point at its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adClose;

  @NonNull
  public final FrameLayout adContent;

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
   * Private, so the only way to get an instance is through bind, after all nine views have been
   * found.
   */
  private NativeAdItemLargeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView adClose,
      @NonNull FrameLayout adContent, @NonNull TextView adDesc, @NonNull FrameLayout adImage,
      @NonNull TextView adInstall, @NonNull ImageView adLogo, @NonNull TextView adTitle,
      @NonNull FrameLayout tpAdChoicesContainer, @NonNull ImageView tpNativeAdChoice) {
    this.rootView = rootView;
    this.adClose = adClose;
    this.adContent = adContent;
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
   * Delegates with a null parent and no attaching, so no container supplies layout params.
   */
  @NonNull
  public static NativeAdItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the inflater returns the layout root itself; a
    // non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.native_ad_item_large, parent, false);
    // If this is true the parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdItemLargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any lookup that yields null breaks out with id still naming that view; if ad_close,
    // ad_content and ad_desc resolve but ad_image does not, the remaining five are skipped and the
    // message names ad_image.
    missingId: {
      id = R.id.ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      id = R.id.ad_content;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new NativeAdItemLargeBinding((ConstraintLayout) rootView, adClose, adContent, adDesc,
          adImage, adInstall, adLogo, adTitle, tpAdChoicesContainer, tpNativeAdChoice);
    }
    // Only reachable through a break; the id is resolved to its resource name so the message says
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
