/*
 * Binds ui_login_email, exposing the email and password input views and the forget row and its
 * text under a LinearLayout root. Control runs from either inflate overload into bind. bind
 * resolves liv_email, liv_password, rl_forget and tv_forget in that order and builds the binding
 * only when all four are present. The instance keeps no other state, and getRoot returns the same
 * root view that bind received.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;
import com.miratec.signin.input.EmailInputView;
import com.miratec.signin.input.PasswordInputView;

public final class UiLoginEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmailInputView livEmail;

  @NonNull
  public final PasswordInputView livPassword;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView tvForget;

  private UiLoginEmailBinding(@NonNull LinearLayout rootView, @NonNull EmailInputView livEmail,
      @NonNull PasswordInputView livPassword, @NonNull RelativeLayout rlForget,
      @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.livEmail = livEmail;
    this.livPassword = livPassword;
    this.rlForget = rlForget;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false): the result is detached and inflated without a
    // parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below does it, so the same
    // bind path runs either way.
    View root = inflater.inflate(R.layout.ui_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, and a null result breaks out with that id still
    // set; for example, if rl_forget is missing, liv_email and liv_password are found first and
    // the thrown message names rl_forget.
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

      id = R.id.rl_forget;
      RelativeLayout rlForget = ViewBindings.findChildViewById(rootView, id);
      if (rlForget == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      return new UiLoginEmailBinding((LinearLayout) rootView, livEmail, livPassword, rlForget,
          tvForget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
