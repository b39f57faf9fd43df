/*
 * Inflates the activity_prime_status layout and holds its two images and three text views in final
 * fields; inflate() builds the tree and passes it to bind(), which checks each id in order and
 * fails on the first absent one.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;

public final class ActivityPrimeStatusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivClose;

  public final ImageView ivIcon;

  public final TextView tvSuccess;

  public final TextView tvSure;

  public final TextView tvThanks;

  private ActivityPrimeStatusBinding(ConstraintLayout rootView,
      ImageView ivClose, ImageView ivIcon, TextView tvSuccess,
      TextView tvSure, TextView tvThanks) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvSuccess = tvSuccess;
    this.tvSure = tvSure;
    this.tvThanks = tvThanks;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given a container's layout params.
   */
  public static ActivityPrimeStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating; with attachToParent true, parent must be non-null or addView
   * throws NullPointerException.
   */
  public static ActivityPrimeStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prime_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPrimeStatusBinding bind(View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // For example, if tv_sure and tv_thanks are both missing, id stops at R.id.tv_sure, so only
      // tv_sure is named in the error.
      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_thanks;
      TextView tvThanks = ViewBindings.findChildViewById(rootView, id);
      if (tvThanks == null) {
        break missingId;
      }

      // All five views exist here; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new ActivityPrimeStatusBinding((ConstraintLayout) rootView, ivClose, ivIcon,
          tvSuccess, tvSure, tvThanks);
    }
    // Turns the int id into a readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
