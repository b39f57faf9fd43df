/*
 * Inflates the dialog_prime_confirmation layout, whose root is a FrameLayout, and holds its top
 * image and four text views in final fields; inflate() builds the tree and hands it to bind(),
 * which checks each id in order and fails on the first absent one.
 */
package com.miratec.prime.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.prime.R;

public final class DialogPrimeConfirmationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView ivTop;

  public final TextView tvCancel;

  public final TextView tvContent;

  public final TextView tvSure;

  public final TextView tvTitle;

  private DialogPrimeConfirmationBinding(FrameLayout rootView, ImageView ivTop,
      TextView tvCancel, TextView tvContent, TextView tvSure,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root typed as FrameLayout, the same type bind() casts to.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no container layout params and stays detached.
   */
  public static DialogPrimeConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root itself; a null parent with attachToParent true
   * throws NullPointerException.
   */
  public static DialogPrimeConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prime_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPrimeConfirmationBinding bind(View rootView) {
    // The first view that is not found leaves the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // If iv_top exists but tv_cancel does not, id is R.id.tv_cancel when the block is left, and
      // the error names tv_cancel.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even though every child
      // was found.
      return new DialogPrimeConfirmationBinding((FrameLayout) rootView, ivTop, tvCancel, tvContent,
          tvSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
