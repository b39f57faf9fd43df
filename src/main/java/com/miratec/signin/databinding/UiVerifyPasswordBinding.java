/*
 * Binds the ui_verify_password layout, a LinearLayout root with two LinearLayouts and two
 * ImageViews. inflate creates the tree and calls bind, which checks each required id before
 * building the binding, so a successful return means all four fields are set.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;

public final class UiVerifyPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckLength;

  @NonNull
  public final ImageView ivCheckRule;

  @NonNull
  public final LinearLayout llCheckLength;

  @NonNull
  public final LinearLayout llCheckRule;

  private UiVerifyPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckLength, @NonNull ImageView ivCheckRule,
      @NonNull LinearLayout llCheckLength, @NonNull LinearLayout llCheckRule) {
    this.rootView = rootView;
    this.ivCheckLength = ivCheckLength;
    this.ivCheckRule = ivCheckRule;
    this.llCheckLength = llCheckLength;
    this.llCheckRule = llCheckRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. addView attaches it when asked,
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.ui_verify_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiVerifyPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run iv_check_length, iv_check_rule, ll_check_length, ll_check_rule. If
    // ll_check_length is missing, id holds R.id.ll_check_length when the break fires, and
    // ll_check_rule is not searched.
    missingId: {
      id = R.id.iv_check_length;
      ImageView ivCheckLength = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckLength == null) {
        break missingId;
      }

      id = R.id.iv_check_rule;
      ImageView ivCheckRule = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckRule == null) {
        break missingId;
      }

      id = R.id.ll_check_length;
      LinearLayout llCheckLength = ViewBindings.findChildViewById(rootView, id);
      if (llCheckLength == null) {
        break missingId;
      }

      id = R.id.ll_check_rule;
      LinearLayout llCheckRule = ViewBindings.findChildViewById(rootView, id);
      if (llCheckRule == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new UiVerifyPasswordBinding((LinearLayout) rootView, ivCheckLength, ivCheckRule,
          llCheckLength, llCheckRule);
    }
    // The numeric id is turned into its resource name, so the message identifies the view by its
    // XML id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
