/*
 * Binds the ui_register_email layout, a LinearLayout root with an email input, a password input, a
 * TextView and a VerifyPasswordView. The two inflate overloads differ only in whether a parent is
 * given. Both end in bind, which is also the entry point when the view tree already exists. The
 * binding holds no state beyond these final references, and getRoot returns the same LinearLayout
 * that bind received.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;
import com.miratec.signin.input.EmailInputView;
import com.miratec.signin.input.PasswordInputView;
import com.miratec.signin.view.VerifyPasswordView;

public final class UiRegisterEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmailInputView livEmail;

  @NonNull
  public final PasswordInputView livPassword;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final VerifyPasswordView verifyPassword;

  private UiRegisterEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EmailInputView livEmail, @NonNull PasswordInputView livPassword,
      @NonNull TextView tvShadow, @NonNull VerifyPasswordView verifyPassword) {
    this.rootView = rootView;
    this.livEmail = livEmail;
    this.livPassword = livPassword;
    this.tvShadow = tvShadow;
    this.verifyPassword = verifyPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRegisterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflater applies no container layout parameters to
    // the root, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRegisterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_register_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRegisterEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go email, password, shadow, verify in that order, so only the first missing view is
    // reported. If both tv_shadow and verify_password are absent, the exception names tv_shadow.
    missingId: {
      id = R.id.liv_email;
      EmailInputView livEmail = ViewBindings.findChildViewById(rootView, id);
      if (livEmail == null) {
        break missingId;
      }

      id = R.id.liv_password;
      PasswordInputView livPassword = ViewBindings.findChildViewById(rootView, id);
      if (livPassword == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.verify_password;
      VerifyPasswordView verifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (verifyPassword == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if a root of another type is passed in.
      return new UiRegisterEmailBinding((LinearLayout) rootView, livEmail, livPassword, tvShadow,
          verifyPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
