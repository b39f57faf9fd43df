/*
 * Binds the prime_layout_special_offer_price layout to a FrameLayout root. Its fields are a
 * RecyclerView named recy, a ConstraintLayout and three TextViews with the tv_one_price prefix.
 * inflate builds the tree and bind resolves the five ids in order. bind throws on the first
 * missing id and only otherwise calls the private constructor.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;

public final class PrimeLayoutSpecialOfferPriceBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its FrameLayout type comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutOnePrice;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView tvOnePriceOriginal;

  @NonNull
  public final TextView tvOnePricePromotion;

  @NonNull
  public final TextView tvOnePriceTitle;

  /**
   * Private, so instances come only from bind with every view already checked.
   */
  private PrimeLayoutSpecialOfferPriceBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutOnePrice, @NonNull RecyclerView recy,
      @NonNull TextView tvOnePriceOriginal, @NonNull TextView tvOnePricePromotion,
      @NonNull TextView tvOnePriceTitle) {
    this.rootView = rootView;
    this.layoutOnePrice = layoutOnePrice;
    this.recy = recy;
    this.tvOnePriceOriginal = tvOnePriceOriginal;
    this.tvOnePricePromotion = tvOnePricePromotion;
    this.tvOnePriceTitle = tvOnePriceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeLayoutSpecialOfferPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeLayoutSpecialOfferPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so bind gets this layout's root rather than the parent; attaching,
    // if asked, is the explicit addView below.
    View root = inflater.inflate(R.layout.prime_layout_special_offer_price, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeLayoutSpecialOfferPriceBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Example: with layout_one_price found and recy missing, id is R.id.recy at the break, so the
    // message names recy. The three text views are never looked up.
    missingId: {
      id = R.id.layout_one_price;
      // The search goes through all descendants of the root's children. The tv_one_price views can
      // therefore sit anywhere below it, including inside layoutOnePrice.
      ConstraintLayout layoutOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnePrice == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.tv_one_price_original;
      TextView tvOnePriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePriceOriginal == null) {
        break missingId;
      }

      id = R.id.tv_one_price_promotion;
      TextView tvOnePricePromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePricePromotion == null) {
        break missingId;
      }

      id = R.id.tv_one_price_title;
      TextView tvOnePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePriceTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass.
      return new PrimeLayoutSpecialOfferPriceBinding((FrameLayout) rootView, layoutOnePrice, recy,
          tvOnePriceOriginal, tvOnePricePromotion, tvOnePriceTitle);
    }
    // Converts the id of the first missing view into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
