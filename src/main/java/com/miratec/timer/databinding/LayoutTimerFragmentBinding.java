// Generated code from the view binding compiler. Do not edit!
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.miratec.timer.R;
import com.miratec.timer.views.TimerCenterView;
import com.youth.banner.Banner;

/** Timer tab: status, ring with elapsed time, start/end times, plan, start/end button, daily rings, banners, card, recipes. */
public final class LayoutTimerFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView topText;

  @NonNull
  public final LottieAnimationView ivDrawer;

  @NonNull
  public final TimerCenterView timerCenterView;

  @NonNull
  public final TextView tvShowType;

  @NonNull
  public final Chronometer tvHourMeter;

  @NonNull
  public final TextView tvTakeRest;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ComposeView timerRecipe;

  private LayoutTimerFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull ConstraintLayout clContent, @NonNull TextView topText, @NonNull LottieAnimationView ivDrawer, @NonNull TimerCenterView timerCenterView, @NonNull TextView tvShowType, @NonNull Chronometer tvHourMeter, @NonNull TextView tvTakeRest, @NonNull TextView tvStart, @NonNull TextView tvStartTime, @NonNull TextView tvEnd, @NonNull TextView tvEndTime, @NonNull TextView tvPlan, @NonNull TextView tvOperation, @NonNull ComposeView composeView, @NonNull Banner banner, @NonNull FrameLayout cardView, @NonNull ComposeView timerRecipe) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.clContent = clContent;
    this.topText = topText;
    this.ivDrawer = ivDrawer;
    this.timerCenterView = timerCenterView;
    this.tvShowType = tvShowType;
    this.tvHourMeter = tvHourMeter;
    this.tvTakeRest = tvTakeRest;
    this.tvStart = tvStart;
    this.tvStartTime = tvStartTime;
    this.tvEnd = tvEnd;
    this.tvEndTime = tvEndTime;
    this.tvPlan = tvPlan;
    this.tvOperation = tvOperation;
    this.composeView = composeView;
    this.banner = banner;
    this.cardView = cardView;
    this.timerRecipe = timerRecipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_timer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.top_text;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.iv_drawer;
      LottieAnimationView ivDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawer == null) {
        break missingId;
      }

      id = R.id.timer_center_view;
      TimerCenterView timerCenterView = ViewBindings.findChildViewById(rootView, id);
      if (timerCenterView == null) {
        break missingId;
      }

      id = R.id.tv_show_type;
      TextView tvShowType = ViewBindings.findChildViewById(rootView, id);
      if (tvShowType == null) {
        break missingId;
      }

      id = R.id.tv_hour_meter;
      Chronometer tvHourMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvHourMeter == null) {
        break missingId;
      }

      id = R.id.tv_take_rest;
      TextView tvTakeRest = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeRest == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_view;
      FrameLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.timer_recipe;
      ComposeView timerRecipe = ViewBindings.findChildViewById(rootView, id);
      if (timerRecipe == null) {
        break missingId;
      }

      return new LayoutTimerFragmentBinding((ConstraintLayout) rootView, scrollView, clContent, topText, ivDrawer, timerCenterView, tvShowType, tvHourMeter, tvTakeRest, tvStart, tvStartTime, tvEnd, tvEndTime, tvPlan, tvOperation, composeView, banner, cardView, timerRecipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
