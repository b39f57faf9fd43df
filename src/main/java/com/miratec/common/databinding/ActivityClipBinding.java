/*
 * View binding for activity_clip, with typed references to its root LinearLayout and four child
 * views. inflate always inflates unattached and attaches only when asked. It then hands the root
 * to bind, which looks up each child and builds the instance. The constructor is private, so bind
 * is the only way in. Once built, every reference is final and non-null.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;

/**
 * Binding for R.layout.activity_clip; every field is filled by bind, which throws rather than
 * leave a view null.
 */
public final class ActivityClipBinding implements ViewBinding {
  /**
   * This field is private; getRoot is how callers reach it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clipImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView save;

  @NonNull
  public final RelativeLayout titleBar;

  private ActivityClipBinding(@NonNull LinearLayout rootView, @NonNull ImageView clipImg,
      @NonNull ImageView ivBack, @NonNull TextView save, @NonNull RelativeLayout titleBar) {
    this.rootView = rootView;
    this.clipImg = clipImg;
    this.ivBack = ivBack;
    this.save = save;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent; attaching happens below only
    // when asked.
    View root = inflater.inflate(R.layout.activity_clip, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks views up in field order and fails on the first one missing; the root must be a
   * LinearLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static ActivityClipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so on a miss id names exactly the view that was
      // not found.
      id = R.id.clip_img;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView clipImg = ViewBindings.findChildViewById(rootView, id);
      if (clipImg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // This line is reached only when all four views were found.
      return new ActivityClipBinding((LinearLayout) rootView, clipImg, ivBack, save, titleBar);
    }
    // getResourceName turns the numeric ID into its resource name so the error names the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing save view, the message reads Missing required view with ID: followed by the
    // package name and id/save, in getResourceName's package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
