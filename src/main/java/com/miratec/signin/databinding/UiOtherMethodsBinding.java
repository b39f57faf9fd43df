/*
 * Binds the ui_other_methods layout, a LinearLayout root whose seven required children are three
 * LinearLayouts, two ImageViews and two TextViews. inflate builds the tree and hands it to bind.
 * bind looks up each id in a fixed order and either builds the binding with all seven references
 * or throws before any binding object is created.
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

public final class UiOtherMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flChangeWay;

  @NonNull
  public final ImageView ivChangeWay;

  @NonNull
  public final ImageView ivLoginThird;

  @NonNull
  public final LinearLayout llOtherMethod;

  @NonNull
  public final LinearLayout loginThird;

  @NonNull
  public final TextView tvChangeWay;

  @NonNull
  public final TextView tvLoginThird;

  private UiOtherMethodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flChangeWay,
      @NonNull ImageView ivChangeWay, @NonNull ImageView ivLoginThird,
      @NonNull LinearLayout llOtherMethod, @NonNull LinearLayout loginThird,
      @NonNull TextView tvChangeWay, @NonNull TextView tvLoginThird) {
    this.rootView = rootView;
    this.flChangeWay = flChangeWay;
    this.ivChangeWay = ivChangeWay;
    this.ivLoginThird = ivLoginThird;
    this.llOtherMethod = llOtherMethod;
    this.loginThird = loginThird;
    this.tvChangeWay = tvChangeWay;
    this.tvLoginThird = tvLoginThird;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiOtherMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiOtherMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView lets the parent supply layout
    // parameters while keeping the returned root this layout's LinearLayout rather than the
    // parent. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ui_other_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiOtherMethodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces seven nested if statements. Each failed lookup breaks out with id
    // left on the missing view, and the successful path returns from inside, so code after the
    // block runs only on failure.
    missingId: {
      id = R.id.fl_change_way;
      LinearLayout flChangeWay = ViewBindings.findChildViewById(rootView, id);
      if (flChangeWay == null) {
        break missingId;
      }

      id = R.id.iv_change_way;
      ImageView ivChangeWay = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeWay == null) {
        break missingId;
      }

      id = R.id.iv_login_third;
      ImageView ivLoginThird = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginThird == null) {
        break missingId;
      }

      id = R.id.ll_other_method;
      LinearLayout llOtherMethod = ViewBindings.findChildViewById(rootView, id);
      if (llOtherMethod == null) {
        break missingId;
      }

      id = R.id.login_third;
      LinearLayout loginThird = ViewBindings.findChildViewById(rootView, id);
      if (loginThird == null) {
        break missingId;
      }

      id = R.id.tv_change_way;
      TextView tvChangeWay = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeWay == null) {
        break missingId;
      }

      id = R.id.tv_login_third;
      TextView tvLoginThird = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginThird == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new UiOtherMethodsBinding((LinearLayout) rootView, flChangeWay, ivChangeWay,
          ivLoginThird, llOtherMethod, loginThird, tvChangeWay, tvLoginThird);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name. For example, an absent tv_login_third
    // yields a message ending in that entry name after the six earlier lookups passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
