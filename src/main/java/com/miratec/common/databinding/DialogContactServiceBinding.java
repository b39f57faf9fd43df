/*
 * Binds the dialog_contact_service layout: a ConstraintLayout root with a close image, an icon, a
 * content text and a copy text. Callers either use one of the two inflate methods, which both end
 * in bind, or call bind directly on a root they already have. bind resolves the four children in
 * declaration order and builds the binding only when all of them exist. Otherwise it throws
 * NullPointerException carrying the resource name of the first absent view. All fields are final
 * and are set once in the private constructor.
 */
package com.miratec.common.databinding;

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

import com.miratec.common.R;

public final class DialogContactServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivServiceDialogClose;

  @NonNull
  public final ImageView ivServiceDialogIcon;

  @NonNull
  public final TextView tvServiceDialogContent;

  @NonNull
  public final TextView tvServiceDialogCopy;

  private DialogContactServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivServiceDialogClose, @NonNull ImageView ivServiceDialogIcon,
      @NonNull TextView tvServiceDialogContent, @NonNull TextView tvServiceDialogCopy) {
    this.rootView = rootView;
    this.ivServiceDialogClose = ivServiceDialogClose;
    this.ivServiceDialogIcon = ivServiceDialogIcon;
    this.tvServiceDialogContent = tvServiceDialogContent;
    this.tvServiceDialogCopy = tvServiceDialogCopy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, because
    // there is no parent to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_service_dialog_close;
      ImageView ivServiceDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_service_dialog_icon;
      ImageView ivServiceDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceDialogIcon == null) {
        break missingId;
      }

      id = R.id.tv_service_dialog_content;
      TextView tvServiceDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_service_dialog_copy;
      TextView tvServiceDialogCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDialogCopy == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new DialogContactServiceBinding((ConstraintLayout) rootView, ivServiceDialogClose,
          ivServiceDialogIcon, tvServiceDialogContent, tvServiceDialogCopy);
    }
    // Runs only after a break, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
