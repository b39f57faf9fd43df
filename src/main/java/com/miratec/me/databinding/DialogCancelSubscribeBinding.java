/*
 * Binds the dialog_cancel_subscribe layout to a ConstraintLayout root with three required
 * children, an image and two text views. inflate builds the tree and hands it to bind. bind checks
 * iv, ok and title in that order, then either returns the binding or throws, naming the first id
 * it could not find.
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

public final class DialogCancelSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private DialogCancelSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.iv = iv;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent,
    // while the addView below does the actual attaching when asked.
    View root = inflater.inflate(R.layout.dialog_cancel_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancelSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break out of this block leaves the missing id available
    // for the error message.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // dialog layout's root is not a ConstraintLayout.
      return new DialogCancelSubscribeBinding((ConstraintLayout) rootView, iv, ok, title);
    }
    // For example, if the layout has no view with id ok, id still equals R.id.ok here, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
