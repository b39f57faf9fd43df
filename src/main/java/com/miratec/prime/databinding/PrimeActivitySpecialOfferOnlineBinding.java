/*
 * Binds the prime_activity_special_offer_online layout to a ConstraintLayout root. The fields
 * expose two custom views from com.miratec.prime.widgets, a Guideline and two ImageViews.
 * Inflation and binding follow one path: inflate builds the tree, and bind resolves the five ids
 * in order. The private constructor stores the results only when none is missing. A missing id
 * ends in a NullPointerException naming it.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;
import com.miratec.prime.widgets.BottomGroupDefaultView;
import com.miratec.prime.widgets.SpecialOfferPriceListView;

public final class PrimeActivitySpecialOfferOnlineBinding implements ViewBinding {
  /**
   * Given out by getRoot; its type depends on the cast at the end of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomGroupDefaultView bottomGroup;

  @NonNull
  public final Guideline guideDivider;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final SpecialOfferPriceListView priceView;

  /**
   * Callable only from bind once all five lookups have produced non-null views.
   */
  private PrimeActivitySpecialOfferOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomGroupDefaultView bottomGroup, @NonNull Guideline guideDivider,
      @NonNull ImageView imgBackground, @NonNull ImageView imgClose,
      @NonNull SpecialOfferPriceListView priceView) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.guideDivider = guideDivider;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.priceView = priceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeActivitySpecialOfferOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeActivitySpecialOfferOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the addView below.
    // This way bind sees the inflated root itself.
    View root = inflater.inflate(R.layout.prime_activity_special_offer_online, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeActivitySpecialOfferOnlineBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // bottom_group is checked first. If it is absent, id is R.id.bottom_group at the break even
    // when the other four views are missing too.
    missingId: {
      id = R.id.bottom_group;
      // The assigned type acts as a requirement: a view with this id that is not a
      // BottomGroupDefaultView causes ClassCastException.
      BottomGroupDefaultView bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.guide_divider;
      // A Guideline is a View inside the ConstraintLayout, so it is resolved by id the same way as
      // the visible children.
      Guideline guideDivider = ViewBindings.findChildViewById(rootView, id);
      if (guideDivider == null) {
        break missingId;
      }

      id = R.id.img_background;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.price_view;
      SpecialOfferPriceListView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PrimeActivitySpecialOfferOnlineBinding((ConstraintLayout) rootView, bottomGroup,
          guideDivider, imgBackground, imgClose, priceView);
    }
    // Converts the id left by the break into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
