/*
 * Binds the ui_account_not_exist layout, whose root is a LinearLayout, to typed fields. inflate
 * creates the tree and calls bind, which looks up each required descendant by id. bind stops at
 * the first missing one with a NullPointerException naming it, and otherwise builds the binding
 * through the private constructor.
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

public final class UiAccountNotExistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlForget;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvInvalidDesc;

  private UiAccountNotExistBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNext,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlForget,
      @NonNull TextView tvAccount, @NonNull TextView tvForget, @NonNull TextView tvInvalidDesc) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llContent = llContent;
    this.rlForget = rlForget;
    this.tvAccount = tvAccount;
    this.tvForget = tvForget;
    this.tvInvalidDesc = tvInvalidDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAccountNotExistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAccountNotExistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. Until addView
    // below, the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.ui_account_not_exist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAccountNotExistBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // llContent is the root itself, not a descendant, so it is taken by casting rootView instead
      // of being searched for; findChildViewById only looks below the root. rootView and llContent
      // therefore refer to the same object. id is not updated because this step cannot break.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_forget;
      RelativeLayout rlForget = ViewBindings.findChildViewById(rootView, id);
      if (rlForget == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_invalid_desc;
      TextView tvInvalidDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, once for llContent and once here. A root of
      // another class fails at the first cast with ClassCastException, before the remaining
      // lookups run.
      return new UiAccountNotExistBinding((LinearLayout) rootView, btnNext, llContent, rlForget,
          tvAccount, tvForget, tvInvalidDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
