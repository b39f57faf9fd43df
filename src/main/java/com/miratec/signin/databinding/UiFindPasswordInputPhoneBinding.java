/*
 * Binds the ui_find_password_input_phone layout, keeping its country-code input, phone-number
 * input, title bar and sign-up text alongside the LinearLayout root. Both inflate methods build
 * the view tree and pass it to bind. bind looks up the four children in a fixed order and
 * constructs the binding only once all are found. The fields are final and set once in the private
 * constructor.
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
import com.miratec.signin.input.CountryCodeInputView;
import com.miratec.signin.input.PhoneNoInputView;

public final class UiFindPasswordInputPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodeInputView livCountryCode;

  @NonNull
  public final PhoneNoInputView livPhone;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvSignUp;

  private UiFindPasswordInputPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodeInputView livCountryCode, @NonNull PhoneNoInputView livPhone,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.livCountryCode = livCountryCode;
    this.livPhone = livPhone;
    this.titleBar = titleBar;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFindPasswordInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and stays detached; the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiFindPasswordInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives its layout parameters; attaching is done by
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_find_password_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFindPasswordInputPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.liv_country_code;
      CountryCodeInputView livCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (livCountryCode == null) {
        break missingId;
      }

      id = R.id.liv_phone;
      PhoneNoInputView livPhone = ViewBindings.findChildViewById(rootView, id);
      if (livPhone == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a layout whose
      // root is another type fails here with ClassCastException rather than with the missing-view
      // message.
      return new UiFindPasswordInputPhoneBinding((LinearLayout) rootView, livCountryCode, livPhone,
          titleBar, tvSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
