/*
 * Wraps the layout_normal_prime layout in an object whose public final fields hold its ten child
 * views, so callers reach them without repeated lookups. Both inflate methods end in bind, and
 * callers can also pass an already inflated root to bind directly. bind fetches each child by id
 * in a fixed order and stops at the first one it cannot find. It calls the private constructor
 * only after all ten lookups succeed, so an instance never has an empty field. getRoot returns the
 * top ConstraintLayout that those children were found under.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;

public final class LayoutNormalPrimeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type is guaranteed by the
   * cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTips1;

  @NonNull
  public final ImageView ivTips2;

  @NonNull
  public final ImageView ivTips3;

  @NonNull
  public final TextView tvCenterUnlock;

  @NonNull
  public final TextView tvTips1Content;

  @NonNull
  public final TextView tvTips1Title;

  @NonNull
  public final TextView tvTips2Content;

  @NonNull
  public final TextView tvTips2Title;

  @NonNull
  public final TextView tvTips3Content;

  @NonNull
  public final TextView tvTips3Title;

  /**
   * Private, so the only way to build an instance is through bind, which has already null-checked
   * every argument.
   */
  private LayoutNormalPrimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTips1,
      @NonNull ImageView ivTips2, @NonNull ImageView ivTips3, @NonNull TextView tvCenterUnlock,
      @NonNull TextView tvTips1Content, @NonNull TextView tvTips1Title,
      @NonNull TextView tvTips2Content, @NonNull TextView tvTips2Title,
      @NonNull TextView tvTips3Content, @NonNull TextView tvTips3Title) {
    this.rootView = rootView;
    this.ivTips1 = ivTips1;
    this.ivTips2 = ivTips2;
    this.ivTips3 = ivTips3;
    this.tvCenterUnlock = tvCenterUnlock;
    this.tvTips1Content = tvTips1Content;
    this.tvTips1Title = tvTips1Title;
    this.tvTips2Content = tvTips2Content;
    this.tvTips2Title = tvTips2Title;
    this.tvTips3Content = tvTips3Content;
    this.tvTips3Title = tvTips3Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a parent and
    // the caller must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent only supplies
    // layout parameters, and the explicit addView below does the attaching. This way bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_normal_prime, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalPrimeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Example: suppose iv_tips1 through tv_tips1_content are found but tv_tips1_title is not. Then
    // id still holds R.id.tv_tips1_title when the break runs, and tv_tips2_content and the later
    // views are never looked up.
    missingId: {
      id = R.id.iv_tips1;
      ImageView ivTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips1 == null) {
        break missingId;
      }

      id = R.id.iv_tips2;
      ImageView ivTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips2 == null) {
        break missingId;
      }

      id = R.id.iv_tips3;
      ImageView ivTips3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTips3 == null) {
        break missingId;
      }

      id = R.id.tv_center_unlock;
      TextView tvCenterUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterUnlock == null) {
        break missingId;
      }

      id = R.id.tv_tips1_content;
      TextView tvTips1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1Content == null) {
        break missingId;
      }

      id = R.id.tv_tips1_title;
      TextView tvTips1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1Title == null) {
        break missingId;
      }

      id = R.id.tv_tips2_content;
      TextView tvTips2Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2Content == null) {
        break missingId;
      }

      id = R.id.tv_tips2_title;
      TextView tvTips2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2Title == null) {
        break missingId;
      }

      id = R.id.tv_tips3_content;
      TextView tvTips3Content = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Content == null) {
        break missingId;
      }

      id = R.id.tv_tips3_title;
      TextView tvTips3Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3Title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all ten lookups have passed.
      return new LayoutNormalPrimeBinding((ConstraintLayout) rootView, ivTips1, ivTips2, ivTips3,
          tvCenterUnlock, tvTips1Content, tvTips1Title, tvTips2Content, tvTips2Title,
          tvTips3Content, tvTips3Title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/tv_tips1_title. The exception therefore names the missing view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
