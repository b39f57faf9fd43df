/*
 * Binds ui_login_input_phoneno, holding the phone edit text, an ImageView and the phone
 * TextInputLayout under a RelativeLayout root. inflate turns the layout into views and passes the
 * root to bind. bind resolves edit_text_phone, iv_clear_check_result and text_input_phone_layout
 * in that order and throws on the first missing one, so a returned binding never has a null field.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miratec.signin.R;

public final class UiLoginInputPhonenoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editTextPhone;

  @NonNull
  public final ImageView ivClearCheckResult;

  @NonNull
  public final TextInputLayout textInputPhoneLayout;

  private UiLoginInputPhonenoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextPhone, @NonNull ImageView ivClearCheckResult,
      @NonNull TextInputLayout textInputPhoneLayout) {
    this.rootView = rootView;
    this.editTextPhone = editTextPhone;
    this.ivClearCheckResult = ivClearCheckResult;
    this.textInputPhoneLayout = textInputPhoneLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginInputPhonenoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attaching and non-attaching paths both return the binding of the inflated root; when
   * attachToParent is true the parent must be non-null because addView is called on it.
   */
  @NonNull
  public static UiLoginInputPhonenoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_login_input_phoneno, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginInputPhonenoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Reaching the return inside this block means all three lookups succeeded; any break skips it
    // and falls through to the exception, with id naming the child that was not found.
    missingId: {
      id = R.id.edit_text_phone;
      TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear_check_result;
      ImageView ivClearCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCheckResult == null) {
        break missingId;
      }

      id = R.id.text_input_phone_layout;
      TextInputLayout textInputPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputPhoneLayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a layout with a different root type fails with
      // ClassCastException, not the missing-view message.
      return new UiLoginInputPhonenoBinding((RelativeLayout) rootView, editTextPhone,
          ivClearCheckResult, textInputPhoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
