/*
 * Binds the dialog_clear_all_message layout, keeping its ConstraintLayout root and four required
 * children: an image and three text views. inflate creates the tree and passes it on to bind. bind
 * searches image, tv_delete_cancel, tv_delete_ok and tv_title in that order, then either builds
 * the binding through the private constructor or throws a NullPointerException naming the first id
 * not found.
 */
package com.miratec.me.databinding;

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

import com.miratec.me.R;

public final class DialogClearAllMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * tvDeleteCancel and tvDeleteOk are plain TextViews, so any click behaviour must be attached to
   * them by the code that uses this binding.
   */
  @NonNull
  public final TextView tvDeleteCancel;

  @NonNull
  public final TextView tvDeleteOk;

  @NonNull
  public final TextView tvTitle;

  private DialogClearAllMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView tvDeleteCancel, @NonNull TextView tvDeleteOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tvDeleteCancel = tvDeleteCancel;
    this.tvDeleteOk = tvDeleteOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClearAllMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClearAllMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is inflated using parent only for layout params and is
    // returned unattached; with true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_clear_all_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClearAllMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id keeps that lookup's id, so only the earliest missing
    // view in this order is reported even if several are absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_delete_cancel;
      TextView tvDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete_ok;
      TextView tvDeleteOk = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every child was found; the cast of rootView throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new DialogClearAllMessageBinding((ConstraintLayout) rootView, image, tvDeleteCancel,
          tvDeleteOk, tvTitle);
    }
    // For example, a layout without tv_delete_ok leaves id equal to R.id.tv_delete_ok, and
    // getResourceName turns it into a name ending in id/tv_delete_ok for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
