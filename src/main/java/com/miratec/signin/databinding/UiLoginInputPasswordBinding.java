/*
 * Binds ui_login_input_password, giving direct access to the password edit text, an ImageView and
 * a TextInputLayout under a RelativeLayout root. Callers get an instance from inflate, which
 * inflates and then calls bind, or from bind on an existing tree; the private constructor allows
 * no other way. Lookups run in a fixed order, and the first absent view aborts the whole bind.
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

public final class UiLoginInputPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final ImageView ivClearCheckResult;

  @NonNull
  public final TextInputLayout textInputPasswordLayout;

  private UiLoginInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextPassword, @NonNull ImageView ivClearCheckResult,
      @NonNull TextInputLayout textInputPasswordLayout) {
    this.rootView = rootView;
    this.editTextPassword = editTextPassword;
    this.ivClearCheckResult = ivClearCheckResult;
    this.textInputPasswordLayout = textInputPasswordLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the explicit addView below; the inflater itself never attaches,
   * so bind always receives the layout's own root rather than the parent.
   */
  @NonNull
  public static UiLoginInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_login_input_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginInputPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Set before the lookup so the failure path can report it; the same assignment pattern
      // repeats for each of the three ids.
      id = R.id.edit_text_password;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_check_result;
      ImageView ivClearCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCheckResult == null) {
        break missingId;
      }

      id = R.id.text_input_password_layout;
      TextInputLayout textInputPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasswordLayout == null) {
        break missingId;
      }

      return new UiLoginInputPasswordBinding((RelativeLayout) rootView, editTextPassword,
          ivClearCheckResult, textInputPasswordLayout);
    }
    // getResourceName converts the failed id into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
