/*
 * View binding for base_miratec_webview: the root LinearLayout plus a back icon, a title and an
 * inner LinearLayout. inflate inflates without attaching and then calls bind. bind finds each
 * child in order and throws NullPointerException naming the first ID it cannot find.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;

public final class BaseMiratecWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  /**
   * This view is found below the root by findChildViewById, so it is always a different view from
   * rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Private, so instances come only from bind.
   */
  private BaseMiratecWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView title, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.title = title;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMiratecWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMiratecWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_miratec_webview, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMiratecWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      return new BaseMiratecWebviewBinding((LinearLayout) rootView, ivBack, title, llRoot);
    }
    // id still holds the ID that failed; for example, it is R.id.title when only the title is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
