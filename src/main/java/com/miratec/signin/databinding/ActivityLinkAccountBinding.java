/*
 * Binds activity_link_account, under a ConstraintLayout root, to seven typed children: a
 * LoginNextButton, two FrameLayouts, a RegisterInputEmailView, two ImageViews and a TextView.
 * inflate creates the view tree and hands the root to bind. bind finds each child by ID in
 * declaration order and constructs the wrapper only when all seven exist. Callers reach the
 * widgets through the public final fields and show getRoot.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;
import com.miratec.signin.view.LoginNextButton;
import com.miratec.signin.view.RegisterInputEmailView;

public final class ActivityLinkAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoginNextButton btnNext;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flContent2;

  @NonNull
  public final RegisterInputEmailView inputEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLoginRound;

  @NonNull
  public final TextView tvSignIn;

  private ActivityLinkAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginNextButton btnNext, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flContent2, @NonNull RegisterInputEmailView inputEmail,
      @NonNull ImageView ivBack, @NonNull ImageView ivLoginRound, @NonNull TextView tvSignIn) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.flContent = flContent;
    this.flContent2 = flContent2;
    this.inputEmail = inputEmail;
    this.ivBack = ivBack;
    this.ivLoginRound = ivLoginRound;
    this.tvSignIn = tvSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root has no parent and its layout_ attributes from the
   * XML are not applied.
   */
  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated against parent without attaching, so layout params match parent and the
   * returned view is the layout root. addView then attaches it by hand, which needs a non-null
   * parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityLinkAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_link_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_next;
      // findChildViewById returns a generic type, so a view with this ID that is not a
      // LoginNextButton fails with ClassCastException at this assignment instead of taking the
      // missing-view path.
      LoginNextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_content2;
      FrameLayout flContent2 = ViewBindings.findChildViewById(rootView, id);
      if (flContent2 == null) {
        break missingId;
      }

      id = R.id.input_email;
      RegisterInputEmailView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // If only iv_login_round is missing, the block exits after six lookups with id set to
      // R.id.iv_login_round, and nothing is constructed.
      id = R.id.iv_login_round;
      ImageView ivLoginRound = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginRound == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      return new ActivityLinkAccountBinding((ConstraintLayout) rootView, btnNext, flContent,
          flContent2, inputEmail, ivBack, ivLoginRound, tvSignIn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
