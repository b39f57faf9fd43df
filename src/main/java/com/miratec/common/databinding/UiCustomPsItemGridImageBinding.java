/*
 * Binds the views of one ui_custom_ps_item_grid_image cell to typed fields under a
 * SquareRelativeLayout root: a btnCheck view, two image views, a tvCheck text view and a media tag
 * text view. inflate builds the cell detached, attaches it only on request and hands the new root
 * to bind. bind resolves all five ids or throws, naming the first missing one.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class UiCustomPsItemGridImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class carrying the btnCheck id satisfies the lookup.
   */
  @NonNull
  public final View btnCheck;

  @NonNull
  public final ImageView ivEditor;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final MediumBoldTextView tvCheck;

  @NonNull
  public final MediumBoldTextView tvMediaTag;

  private UiCustomPsItemGridImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull View btnCheck, @NonNull ImageView ivEditor, @NonNull ImageView ivPicture,
      @NonNull MediumBoldTextView tvCheck, @NonNull MediumBoldTextView tvMediaTag) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivEditor = ivEditor;
    this.ivPicture = ivPicture;
    this.tvCheck = tvCheck;
    this.tvMediaTag = tvMediaTag;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCustomPsItemGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCustomPsItemGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. With attachToParent set to true, a null
    // parent would make addView throw, so callers that attach must pass one.
    View root = inflater.inflate(R.layout.ui_custom_ps_item_grid_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCustomPsItemGridImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCheck;
      View btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.ivEditor;
      ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
      if (ivEditor == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      MediumBoldTextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      // Unlike the four camel-case ids above, this id uses the tv_media_tag resource name, so a
      // rename of it in the layout has to be matched here.
      id = R.id.tv_media_tag;
      MediumBoldTextView tvMediaTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaTag == null) {
        break missingId;
      }

      // Only a root that really is a SquareRelativeLayout can be cast, and the cast happens only
      // after all five lookups succeed.
      return new UiCustomPsItemGridImageBinding((SquareRelativeLayout) rootView, btnCheck,
          ivEditor, ivPicture, tvCheck, tvMediaTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
