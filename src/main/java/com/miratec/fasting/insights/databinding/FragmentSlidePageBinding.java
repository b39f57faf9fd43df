/*
 * Binds the slide page layout: an image view and two plain views under a ConstraintLayout root.
 * bind resolves iamge, left_block and right_block in that order and throws a NullPointerException
 * naming the first absent ID. When all three are found, it wraps them together with the cast root.
 */
package com.miratec.fasting.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.insights.R;

public final class FragmentSlidePageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iamge;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted without a cast failure.
   */
  @NonNull
  public final View leftBlock;

  @NonNull
  public final View rightBlock;

  private FragmentSlidePageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iamge,
      @NonNull View leftBlock, @NonNull View rightBlock) {
    this.rootView = rootView;
    this.iamge = iamge;
    this.leftBlock = leftBlock;
    this.rightBlock = rightBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSlidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_slide_page, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSlidePageBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried; with iamge present and left_block missing, the message names
    // left_block.
    int id;
    missingId: {
      id = R.id.iamge;
      ImageView iamge = ViewBindings.findChildViewById(rootView, id);
      if (iamge == null) {
        break missingId;
      }

      id = R.id.left_block;
      View leftBlock = ViewBindings.findChildViewById(rootView, id);
      if (leftBlock == null) {
        break missingId;
      }

      id = R.id.right_block;
      View rightBlock = ViewBindings.findChildViewById(rootView, id);
      if (rightBlock == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups succeed.
      return new FragmentSlidePageBinding((ConstraintLayout) rootView, iamge, leftBlock, rightBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
