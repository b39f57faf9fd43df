/*
 * Binds an image view and two text views of the ui_no_internet layout to typed final fields under
 * a ConstraintLayout root. inflate creates the layout detached, adds it to a parent only when
 * attachToParent is true, and passes the new root to bind. bind resolves all three ids or throws,
 * naming the first one missing.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;

public final class UiNoInternetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoInternet;

  @NonNull
  public final TextView ivNoInternetContent;

  @NonNull
  public final TextView tvReload;

  private UiNoInternetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoInternet,
      @NonNull TextView ivNoInternetContent, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivNoInternet = ivNoInternet;
    this.ivNoInternetContent = ivNoInternetContent;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_no_internet, parent, false);
    // addView is called on parent directly, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiNoInternetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_no_internet;
      ImageView ivNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternet == null) {
        break missingId;
      }

      id = R.id.iv_no_internet_content;
      TextView ivNoInternetContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNoInternetContent == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after the three lookups, so a wrong root type surfaces
      // as a ClassCastException rather than as the missing-id message.
      return new UiNoInternetBinding((ConstraintLayout) rootView, ivNoInternet, ivNoInternetContent,
          tvReload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
