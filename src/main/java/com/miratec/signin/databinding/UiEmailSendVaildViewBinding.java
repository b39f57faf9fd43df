/*
 * Binds the ui_email_send_vaild_view layout, rooted at a FrameLayout, to typed references for its
 * four text views. inflate builds the tree and calls bind, which searches the root's descendants
 * by id in declaration order. The first absent id ends the search with a NullPointerException
 * naming it; otherwise the private constructor stores all four.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;

public final class UiEmailSendVaildViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvResend;

  private UiEmailSendVaildViewBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCheck,
      @NonNull TextView tvDesc, @NonNull TextView tvEmail, @NonNull TextView tvResend) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvResend = tvResend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiEmailSendVaildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiEmailSendVaildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs. Attaching
    // happens separately below, and only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.ui_email_send_vaild_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiEmailSendVaildViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_check;
      TextView btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all four lookups succeed, so a root of another
      // class throws ClassCastException here instead of the missing-view message.
      return new UiEmailSendVaildViewBinding((FrameLayout) rootView, btnCheck, tvDesc, tvEmail,
          tvResend);
    }
    // id still holds the value from the lookup that broke out, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
