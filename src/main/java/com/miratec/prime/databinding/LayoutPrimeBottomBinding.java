/*
 * Holds typed references to the ten children of the layout_prime_bottom layout, mixing two
 * BmLottieAnimView instances, a ConstraintLayout Group, two plain Views and five TextViews. Both
 * inflate overloads delegate to bind after inflating. bind looks the children up one by one and
 * builds the object only when every lookup succeeds. When a lookup fails, it throws with the name
 * of the first missing id.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;
import com.miratec.widgets.BmLottieAnimView;

public final class LayoutPrimeBottomBinding implements ViewBinding {
  /**
   * Returned by getRoot; set only from the root passed to bind, after its cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BmLottieAnimView bavPlay;

  @NonNull
  public final BmLottieAnimView bavTwinkling;

  /**
   * A Group is a ConstraintLayout helper, but it is found by id like the other views, so its tag
   * must also be a descendant of the root.
   */
  @NonNull
  public final Group groupLine;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRenewal;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Reachable only from bind, so every argument here has already passed a null check.
   */
  private LayoutPrimeBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull BmLottieAnimView bavPlay, @NonNull BmLottieAnimView bavTwinkling,
      @NonNull Group groupLine, @NonNull TextView tvCancel, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRenewal, @NonNull TextView tvSubscribe, @NonNull TextView tvTerms,
      @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.bavPlay = bavPlay;
    this.bavTwinkling = bavTwinkling;
    this.groupLine = groupLine;
    this.tvCancel = tvCancel;
    this.tvPrivacy = tvPrivacy;
    this.tvRenewal = tvRenewal;
    this.tvSubscribe = tvSubscribe;
    this.tvTerms = tvTerms;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrimeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrimeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is the layout root and not the parent.
    // Attaching, when requested, happens through the addView call below.
    View root = inflater.inflate(R.layout.layout_prime_bottom, parent, false);
    // addView on a null parent would throw, so callers asking to attach must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrimeBottomBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The order of the blocks sets which id is reported. If both view_line_left and
    // view_line_right are absent, only view_line_left is named, because the break happens there.
    missingId: {
      id = R.id.bav_play;
      // findChildViewById returns whatever type the assignment asks for. A view with this id that
      // is not a BmLottieAnimView therefore fails with ClassCastException rather than a null.
      BmLottieAnimView bavPlay = ViewBindings.findChildViewById(rootView, id);
      if (bavPlay == null) {
        break missingId;
      }

      id = R.id.bav_twinkling;
      BmLottieAnimView bavTwinkling = ViewBindings.findChildViewById(rootView, id);
      if (bavTwinkling == null) {
        break missingId;
      }

      id = R.id.group_line;
      Group groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_renewal;
      TextView tvRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewal == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout fails only after all ten children
      // have been found.
      return new LayoutPrimeBottomBinding((ConstraintLayout) rootView, bavPlay, bavTwinkling,
          groupLine, tvCancel, tvPrivacy, tvRenewal, tvSubscribe, tvTerms, viewLineLeft,
          viewLineRight);
    }
    // The id left by the break is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
