/*
 * Holds typed references to the views of the activity_image_view layout. inflate builds the view
 * tree and passes it to bind. bind looks up each required child by id in a fixed order. It either
 * returns a binding over all of them or throws, naming the first id it could not find.
 */
package com.miratec.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miratec.other.R;
import com.miratec.widgets.BmLottieAnimView;

public final class ActivityImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivViewClose;

  @NonNull
  public final BmLottieAnimView lavProgress;

  @NonNull
  public final ViewPager2 vpImageView;

  private ActivityImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivViewClose, @NonNull BmLottieAnimView lavProgress,
      @NonNull ViewPager2 vpImageView) {
    this.rootView = rootView;
    this.ivViewClose = ivViewClose;
    this.lavProgress = lavProgress;
    this.vpImageView = vpImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here, and the view is added separately below. This lets the root
    // take layout params from parent while the flag alone decides attachment. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_view_close;
      ImageView ivViewClose = ViewBindings.findChildViewById(rootView, id);
      if (ivViewClose == null) {
        break missingId;
      }

      id = R.id.lav_progress;
      BmLottieAnimView lavProgress = ViewBindings.findChildViewById(rootView, id);
      if (lavProgress == null) {
        break missingId;
      }

      id = R.id.vp_image_view;
      ViewPager2 vpImageView = ViewBindings.findChildViewById(rootView, id);
      if (vpImageView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root of another type fails here
      // with ClassCastException.
      return new ActivityImageViewBinding((ConstraintLayout) rootView, ivViewClose, lavProgress,
          vpImageView);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if iv_view_close is found but lav_progress is not, lav_progress is reported and
    // vp_image_view is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
