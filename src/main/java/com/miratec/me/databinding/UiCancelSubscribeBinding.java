/*
 * Typed access to the cancel text of a merge layout, whose children live directly in the host
 * view. inflate adds those children into parent and binds against parent. getRoot therefore
 * returns the host itself, not a new view.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;

/**
 * Binds the views of R.layout.ui_cancel_subscribe, a merge layout added to CancelSubscribeView.
 */
public final class UiCancelSubscribeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancel;

  private UiCancelSubscribeBinding(@NonNull View rootView, @NonNull TextView cancel) {
    this.rootView = rootView;
    this.cancel = cancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the host view passed in, typed as View because a merge layout has no root of its
    // own.
    return rootView;
  }

  @NonNull
  public static UiCancelSubscribeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // This explicit check makes a null parent fail with the message "parent" before anything is
      // inflated.
      throw new NullPointerException("parent");
    }
    // A <merge> layout: its children are added straight to parent, which becomes the root.
    inflater.inflate(R.layout.ui_cancel_subscribe, parent);
    return bind(parent);
  }

  @NonNull
  public static UiCancelSubscribeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      // The lookup runs on the host, so bind also works on a host that already holds the merged
      // children.
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      return new UiCancelSubscribeBinding(rootView, cancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
