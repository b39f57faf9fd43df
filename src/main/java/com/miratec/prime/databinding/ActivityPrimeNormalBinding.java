/*
 * Inflates the activity_prime_normal layout and holds its required child views in final fields;
 * inflate() builds the view tree and hands it to bind(), which looks up each id below the root in
 * a fixed order and throws on the first one that is absent.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;
import com.miratec.prime.widgets.PrimeDeclareView;

public final class ActivityPrimeNormalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ComposeView compose;

  public final ImageView ivClose;

  public final ImageView ivTopBg;

  public final PrimeDeclareView priceDeclare;

  private ActivityPrimeNormalBinding(ConstraintLayout rootView,
      ComposeView compose, ImageView ivClose, ImageView ivTopBg,
      PrimeDeclareView priceDeclare) {
    this.rootView = rootView;
    this.compose = compose;
    this.ivClose = ivClose;
    this.ivTopBg = ivTopBg;
    this.priceDeclare = priceDeclare;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container.
   */
  public static ActivityPrimeNormalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent only as a source of layout params and is not attached, then
   * added by hand; attachToParent true with a null parent throws NullPointerException.
   */
  public static ActivityPrimeNormalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prime_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrimeNormalBinding bind(View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.compose;
      ComposeView compose = ViewBindings.findChildViewById(rootView, id);
      if (compose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      // The root is cast to ConstraintLayout, so a layout whose top view is another type fails
      // here with ClassCastException.
      return new ActivityPrimeNormalBinding((ConstraintLayout) rootView, compose, ivClose, ivTopBg,
          priceDeclare);
    }
    // For example, if only iv_top_bg is missing, id still holds R.id.iv_top_bg and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
