/*
 * Holds the root and four TextViews of R.layout.ui_price_item1, each looked up once. inflate
 * inflates without attaching, adds the root to the parent only when asked, then hands it to bind.
 * bind looks the ids up in order and throws naming the first one it cannot find.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;

/**
 * Binds R.layout.ui_price_item1 (one plan cell of the sign-up plan grid) with a ConstraintLayout root.
 */
public final class UiPriceItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind.
   */
  private UiPriceItem1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAvg, @NonNull TextView tvDiscount, @NonNull TextView tvPeriod, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvAvg = tvAvg;
    this.tvDiscount = tvDiscount;
    this.tvPeriod = tvPeriod;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPriceItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiPriceItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_price_item1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPriceItem1Binding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block: any break skips the return and falls through to the error with id still
    // set.
    missingId: {
      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new UiPriceItem1Binding((ConstraintLayout) rootView, tvAvg, tvDiscount, tvPeriod, tvPrice);
    }
    // Example: a layout lacking tv_discount reports that id's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
