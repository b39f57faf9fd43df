/*
 * Binds the prime_layout_item_special_offer_price layout to a ConstraintLayout root. Its fields
 * are one LinearLayout and four TextViews: title, average, original price and promotion price.
 * Both inflate overloads end in bind. bind resolves the five ids in a fixed order, breaking out at
 * the first missing one. It constructs the binding only when every view is present.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;

public final class PrimeLayoutItemSpecialOfferPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot once the cast in bind has confirmed a ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvPriceOriginal;

  @NonNull
  public final TextView tvPricePromotion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all five views have been found non-null.
   */
  private PrimeLayoutItemSpecialOfferPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvAvg,
      @NonNull TextView tvPriceOriginal, @NonNull TextView tvPricePromotion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvAvg = tvAvg;
    this.tvPriceOriginal = tvPriceOriginal;
    this.tvPricePromotion = tvPricePromotion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeLayoutItemSpecialOfferPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeLayoutItemSpecialOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent. The
    // parent still shapes the layout parameters when given.
    View root = inflater.inflate(R.layout.prime_layout_item_special_offer_price, parent, false);
    // addView is called on the parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeLayoutItemSpecialOfferPriceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Example: if layout_container and tv_avg are found but tv_price_original is not, the thrown
    // message names tv_price_original. tv_price_promotion and tv_title are never searched.
    missingId: {
      id = R.id.layout_container;
      // The view with this id must be a LinearLayout or a subclass, or the typed assignment throws
      // ClassCastException.
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      TextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_price_promotion;
      TextView tvPricePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePromotion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new PrimeLayoutItemSpecialOfferPriceBinding((ConstraintLayout) rootView,
          layoutContainer, tvAvg, tvPriceOriginal, tvPricePromotion, tvTitle);
    }
    // Looks up the resource name of the id that caused the break so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
