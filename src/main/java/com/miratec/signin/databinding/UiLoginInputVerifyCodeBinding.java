/*
 * Binds ui_login_input_verify_code, which under a RelativeLayout root holds the verify-code edit
 * text and its TextInputLayout, an ImageView, and a LinearLayout and TextView (ll_resend,
 * tv_resend). Both inflate methods produce the tree and call bind. bind checks five children in a
 * fixed order and builds the binding only once every one is found; otherwise it throws, naming the
 * first missing id. The instance holds just these final references and adds no behavior beyond
 * getRoot.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.miratec.signin.R;

public final class UiLoginInputVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editTextVerifyCode;

  @NonNull
  public final ImageView ivClearCheckResult;

  @NonNull
  public final LinearLayout llResend;

  @NonNull
  public final TextInputLayout textInputVerifyCodeLayout;

  @NonNull
  public final TextView tvResend;

  private UiLoginInputVerifyCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextVerifyCode, @NonNull ImageView ivClearCheckResult,
      @NonNull LinearLayout llResend, @NonNull TextInputLayout textInputVerifyCodeLayout,
      @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.editTextVerifyCode = editTextVerifyCode;
    this.ivClearCheckResult = ivClearCheckResult;
    this.llResend = llResend;
    this.textInputVerifyCodeLayout = textInputVerifyCodeLayout;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and was inflated without parent layout
    // parameters; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginInputVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the root get that container's layout parameters, even though
    // attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.ui_login_input_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginInputVerifyCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With five lookups the order matters for diagnostics: if ll_resend and tv_resend are both
    // absent, the first three lookups succeed, id is set to ll_resend, and the break reports
    // ll_resend only.
    missingId: {
      id = R.id.edit_text_verify_code;
      TextInputEditText editTextVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_check_result;
      ImageView ivClearCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (ivClearCheckResult == null) {
        break missingId;
      }

      id = R.id.ll_resend;
      LinearLayout llResend = ViewBindings.findChildViewById(rootView, id);
      if (llResend == null) {
        break missingId;
      }

      id = R.id.text_input_verify_code_layout;
      TextInputLayout textInputVerifyCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputVerifyCodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      return new UiLoginInputVerifyCodeBinding((RelativeLayout) rootView, editTextVerifyCode,
          ivClearCheckResult, llResend, textInputVerifyCodeLayout, tvResend);
    }
    // Only reached by a break, so id is always the last one assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
