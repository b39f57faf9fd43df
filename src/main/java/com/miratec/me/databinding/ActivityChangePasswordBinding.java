/*
 * Binds the activity_change_password layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up six required child views by id in a fixed order. bind
 * then either returns a binding holding them or throws, naming the first id it could not find. The
 * LinearLayout root is kept privately and returned by getRoot.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;
import com.miratec.me.changepassword.ChangePasswordView;

public final class ActivityChangePasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ChangePasswordView edtConfirmPassword;

  public final ChangePasswordView edtNewPassword;

  public final ChangePasswordView edtOldPassword;

  public final ImageView ivBack;

  public final TextView save;

  public final RelativeLayout titleBar;

  private ActivityChangePasswordBinding(LinearLayout rootView,
      ChangePasswordView edtConfirmPassword, ChangePasswordView edtNewPassword,
      ChangePasswordView edtOldPassword, ImageView ivBack, TextView save,
      RelativeLayout titleBar) {
    this.rootView = rootView;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.ivBack = ivBack;
    this.save = save;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and handled below, so the returned root is the
    // same whichever flag the caller sets. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChangePasswordBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the lookup that
    // failed. For example, if edt_new_password is absent, the edt_old_password and later lookups
    // never run and the exception names edt_new_password.
    missingId: {
      id = R.id.edt_confirm_password;
      ChangePasswordView edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      ChangePasswordView edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      ChangePasswordView edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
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

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, edtConfirmPassword,
          edtNewPassword, edtOldPassword, ivBack, save, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
