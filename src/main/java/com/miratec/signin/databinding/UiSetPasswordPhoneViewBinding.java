/*
 * Binds the ui_set_password_phone_view layout: a LinearLayout root with a verification code input,
 * a password input, a RelativeLayout, three TextViews and a VerifyPasswordView. Creation always
 * goes through bind, whether the tree comes from inflate or from the caller, so every instance has
 * all seven references non-null. bind reports a missing view by throwing rather than returning
 * null, so callers need no null checks on the fields.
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
import com.miratec.signin.input.PasswordInputView;
import com.miratec.signin.input.VerifyCodeInputView;
import com.miratec.signin.view.VerifyPasswordView;

public final class UiSetPasswordPhoneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerifyCodeInputView inputVerifyCode;

  @NonNull
  public final PasswordInputView livPassword;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvShadow;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final VerifyPasswordView verifyPassword;

  private UiSetPasswordPhoneViewBinding(@NonNull LinearLayout rootView,
      @NonNull VerifyCodeInputView inputVerifyCode, @NonNull PasswordInputView livPassword,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvHint, @NonNull TextView tvShadow,
      @NonNull TextView tvSignUp, @NonNull VerifyPasswordView verifyPassword) {
    this.rootView = rootView;
    this.inputVerifyCode = inputVerifyCode;
    this.livPassword = livPassword;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvShadow = tvShadow;
    this.tvSignUp = tvSignUp;
    this.verifyPassword = verifyPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiSetPasswordPhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating with no parent; the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiSetPasswordPhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply to the root, but attaching stays false
    // here so inflate returns this layout's root rather than the parent. addView below then
    // attaches it when requested, and throws NullPointerException if the flag is true and parent
    // is null.
    View root = inflater.inflate(R.layout.ui_set_password_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiSetPasswordPhoneViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so when a break exits the block, id names exactly
    // the missing view. For example, with tv_hint absent the first three lookups pass and the
    // error names tv_hint, while tv_shadow, tv_sign_up and verify_password are never looked up.
    missingId: {
      id = R.id.input_verify_code;
      VerifyCodeInputView inputVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (inputVerifyCode == null) {
        break missingId;
      }

      id = R.id.liv_password;
      PasswordInputView livPassword = ViewBindings.findChildViewById(rootView, id);
      if (livPassword == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_shadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.verify_password;
      VerifyPasswordView verifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (verifyPassword == null) {
        break missingId;
      }

      // Only reached after all seven lookups returned non-null views.
      return new UiSetPasswordPhoneViewBinding((LinearLayout) rootView, inputVerifyCode,
          livPassword, titleBar, tvHint, tvShadow, tvSignUp, verifyPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
