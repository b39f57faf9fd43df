/*
 * Wraps the ui_index_login_third layout: a LinearLayout root holding an image, an inner
 * LinearLayout and a text view, each reached by a final public field. inflate builds the views and
 * hands them to bind. bind alone resolves the children and either returns a complete binding or
 * throws. Because the constructor is private and called only after the null checks, no instance
 * has a null field.
 */
package com.miratec.signin.databinding;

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

import com.miratec.signin.R;

public final class UiIndexLoginThirdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLoginThird;

  @NonNull
  public final LinearLayout llLoginThird;

  @NonNull
  public final TextView tvLoginThird;

  private UiIndexLoginThirdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLoginThird, @NonNull LinearLayout llLoginThird,
      @NonNull TextView tvLoginThird) {
    this.rootView = rootView;
    this.ivLoginThird = ivLoginThird;
    this.llLoginThird = llLoginThird;
    this.tvLoginThird = tvLoginThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiIndexLoginThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiIndexLoginThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_index_login_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree that was inflated elsewhere; that tree must contain
   * iv_login_third, ll_login_third and tv_login_third and have a LinearLayout at its root.
   */
  @NonNull
  public static UiIndexLoginThirdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_login_third;
      ImageView ivLoginThird = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginThird == null) {
        break missingId;
      }

      id = R.id.ll_login_third;
      LinearLayout llLoginThird = ViewBindings.findChildViewById(rootView, id);
      if (llLoginThird == null) {
        break missingId;
      }

      id = R.id.tv_login_third;
      TextView tvLoginThird = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginThird == null) {
        break missingId;
      }

      return new UiIndexLoginThirdBinding((LinearLayout) rootView, ivLoginThird, llLoginThird,
          tvLoginThird);
    }
    // Reached only through a break; getResourceName turns the stored int id into a readable name
    // such as package:id/tv_login_third for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
