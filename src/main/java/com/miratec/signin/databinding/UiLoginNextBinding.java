/*
 * Wraps the inflated ui_login_next layout, whose root is a FrameLayout, and keeps a typed
 * reference to its one required LoginAnimationButton. Both inflate overloads end in bind, which
 * looks the button up and throws a NullPointerException naming the id if it is absent.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;
import com.miratec.signin.view.LoginAnimationButton;

public final class UiLoginNextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoginAnimationButton btnAnimation;

  private UiLoginNextBinding(@NonNull FrameLayout rootView,
      @NonNull LoginAnimationButton btnAnimation) {
    this.rootView = rootView;
    this.btnAnimation = btnAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLoginNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLoginNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters while attaching
    // is done by hand below. A true flag with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.ui_login_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLoginNextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_animation;
      LoginAnimationButton btnAnimation = ViewBindings.findChildViewById(rootView, id);
      if (btnAnimation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new UiLoginNextBinding((FrameLayout) rootView, btnAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
