/*
 * Binds ui_login_input_email: the email edit text, an ImageView and the TextInputLayout, all under
 * a RelativeLayout root. Both inflate overloads end in bind, which finds the three children in
 * declaration order. bind either returns a binding with every field non-null or throws
 * NullPointerException naming the first missing id. The fields are final, so the binding stays
 * tied to the view tree it was built from.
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

public final class UiLoginInputEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final ImageView ivClearCheckResult;

  @NonNull
  public final TextInputLayout textInputEmailLayout;

  private UiLoginInputEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextEmail, @NonNull ImageView ivClearCheckResult,
      @NonNull TextInputLayout textInputEmailLayout) {
    this.rootView = rootView;
    this.editTextEmail = editTextEmail;
    this.ivClearCheckResult = ivClearCheckResult;
    this.textInputEmailLayout = textInputEmailLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_login_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginInputEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one shared failure path: any null lookup breaks to the code after
    // it, and id still holds the id that failed, for example iv_clear_check_result when only the
    // edit text was found.
    missingId: {
      id = R.id.edit_text_email;
      TextInputEditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.iv_clear_check_result;
      ImageView ivClearCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCheckResult == null) {
        break missingId;
      }

      id = R.id.text_input_email_layout;
      TextInputLayout textInputEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmailLayout == null) {
        break missingId;
      }

      return new UiLoginInputEmailBinding((RelativeLayout) rootView, editTextEmail,
          ivClearCheckResult, textInputEmailLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
