/*
 * Binds ui_login_input_country_code, pairing a Material TextInputEditText for the code with its
 * TextInputLayout under a RelativeLayout root. inflate creates the views and defers to bind. bind
 * requires both children and throws naming the first one absent, so every binding it returns has
 * both fields set.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miratec.signin.R;

public final class UiLoginInputCountryCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editTextCode;

  @NonNull
  public final TextInputLayout textInputCodeLayout;

  private UiLoginInputCountryCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextCode, @NonNull TextInputLayout textInputCodeLayout) {
    this.rootView = rootView;
    this.editTextCode = editTextCode;
    this.textInputCodeLayout = textInputCodeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginInputCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginInputCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here; when attachToParent is true the root is added
    // below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ui_login_input_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginInputCountryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // edit_text_code is checked before text_input_code_layout, so if both are missing the
    // exception reports edit_text_code.
    missingId: {
      id = R.id.edit_text_code;
      TextInputEditText editTextCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextCode == null) {
        break missingId;
      }

      id = R.id.text_input_code_layout;
      TextInputLayout textInputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputCodeLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout passes the lookups and then fails on this cast with
      // ClassCastException.
      return new UiLoginInputCountryCodeBinding((RelativeLayout) rootView, editTextCode,
          textInputCodeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
