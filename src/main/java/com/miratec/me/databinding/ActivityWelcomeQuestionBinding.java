/*
 * Binds the activity_welcome_question layout, holding its ConstraintLayout root and five required
 * children: two images, a plain view, a toolbar and a text view. inflate builds the tree and
 * passes it to bind. bind looks up each id in turn, then either builds the binding through the
 * private constructor or throws a NullPointerException that names the first absent id.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;

public final class ActivityWelcomeQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlanFlyFoodsImg;

  @NonNull
  public final ImageView ivWelcomeQuestionTopBg;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * Typed as the framework android.widget.Toolbar rather than an AndroidX toolbar, so the layout
   * element with this id must be that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarWelcomeQuestion;

  @NonNull
  public final TextView tvLetGo;

  private ActivityWelcomeQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlanFlyFoodsImg, @NonNull ImageView ivWelcomeQuestionTopBg,
      @NonNull View statusBar, @NonNull Toolbar toolbarWelcomeQuestion, @NonNull TextView tvLetGo) {
    this.rootView = rootView;
    this.ivPlanFlyFoodsImg = ivPlanFlyFoodsImg;
    this.ivWelcomeQuestionTopBg = ivWelcomeQuestionTopBg;
    this.statusBar = statusBar;
    this.toolbarWelcomeQuestion = toolbarWelcomeQuestion;
    this.tvLetGo = tvLetGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params match it; attaching happens separately
    // through addView below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_welcome_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order, and id keeps the id of the latest lookup, so the error after the
    // block reports the first view that was missing.
    missingId: {
      id = R.id.iv_plan_fly_foods_img;
      ImageView ivPlanFlyFoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanFlyFoodsImg == null) {
        break missingId;
      }

      id = R.id.iv_welcome_question_top_bg;
      ImageView ivWelcomeQuestionTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeQuestionTopBg == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar_welcome_question;
      Toolbar toolbarWelcomeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWelcomeQuestion == null) {
        break missingId;
      }

      id = R.id.tv_let_go;
      TextView tvLetGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLetGo == null) {
        break missingId;
      }

      return new ActivityWelcomeQuestionBinding((ConstraintLayout) rootView, ivPlanFlyFoodsImg,
          ivWelcomeQuestionTopBg, statusBar, toolbarWelcomeQuestion, tvLetGo);
    }
    // For example, a layout lacking tv_let_go leaves id equal to R.id.tv_let_go, and the thrown
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
