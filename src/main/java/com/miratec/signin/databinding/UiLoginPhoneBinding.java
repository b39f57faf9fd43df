/*
 * Binds the ui_login_phone layout, a LinearLayout root holding country code, phone number and
 * password inputs plus a RelativeLayout and a TextView. Callers either inflate, which creates the
 * view tree and passes it to bind, or call bind on a tree they already have. bind resolves every
 * field once. The references are final, so views swapped into the tree later are not seen through
 * this binding.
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
import com.miratec.signin.input.PasswordInputView;
import com.miratec.signin.input.PhoneNoInputView;

public final class UiLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodeInputView livCountryCode;

  @NonNull
  public final PasswordInputView livPassword;

  @NonNull
  public final PhoneNoInputView livPhoneNo;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView tvForget;

  private UiLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodeInputView livCountryCode, @NonNull PasswordInputView livPassword,
      @NonNull PhoneNoInputView livPhoneNo, @NonNull RelativeLayout rlForget,
      @NonNull TextView tvForget) {
    this.rootView = rootView;
    this.livCountryCode = livCountryCode;
    this.livPassword = livPassword;
    this.livPhoneNo = livPhoneNo;
    this.rlForget = rlForget;
    this.tvForget = tvForget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no container layout parameters to the root, and the
    // root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so when a lookup returns null the break leaves it on the
    // missing view. For example, if liv_password is absent, the country code lookup has already
    // passed, id equals R.id.liv_password, and the message names that resource.
    missingId: {
      id = R.id.liv_country_code;
      CountryCodeInputView livCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (livCountryCode == null) {
        break missingId;
      }

      id = R.id.liv_password;
      PasswordInputView livPassword = ViewBindings.findChildViewById(rootView, id);
      if (livPassword == null) {
        break missingId;
      }

      id = R.id.liv_phone_no;
      PhoneNoInputView livPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (livPhoneNo == null) {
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

      // Only reached when all five lookups succeeded.
      return new UiLoginPhoneBinding((LinearLayout) rootView, livCountryCode, livPassword,
          livPhoneNo, rlForget, tvForget);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
