/*
 * Holds direct references to the email input, title bar and sign-up text inside the
 * ui_find_password_input_email layout, under a LinearLayout root. Callers either use one of the
 * two inflate methods, which both end in bind, or call bind on a view tree they already have. bind
 * checks the three views in a fixed order and fails on the first one absent. The fields are final,
 * so an instance stays tied to the view tree it was built from.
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
import com.miratec.signin.input.EmailInputView;

public final class UiFindPasswordInputEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmailInputView livEmail;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvSignUp;

  private UiFindPasswordInputEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EmailInputView livEmail, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.livEmail = livEmail;
    this.titleBar = titleBar;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiFindPasswordInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent always false, so the parent only supplies layout parameters, then
   * adds the root itself when asked; passing true with a null parent fails at addView.
   */
  @NonNull
  public static UiFindPasswordInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_find_password_input_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiFindPasswordInputEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it names the view that
    // was not found; for example, a missing title_bar gives a message ending in id/title_bar.
    missingId: {
      id = R.id.liv_email;
      EmailInputView livEmail = ViewBindings.findChildViewById(rootView, id);
      if (livEmail == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      return new UiFindPasswordInputEmailBinding((LinearLayout) rootView, livEmail, titleBar,
          tvSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
