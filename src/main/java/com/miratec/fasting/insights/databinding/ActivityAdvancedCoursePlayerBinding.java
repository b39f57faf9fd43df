/*
 * Holds typed references to twenty views of the advanced course player layout, plus the
 * RelativeLayout at its root. The inflate overloads build the view tree from that layout and pass
 * it to bind. bind looks up each child by ID in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that ID. Once an instance exists, every field
 * is final and non-null, so callers use the views without further lookups or checks.
 */
package com.miratec.fasting.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.insights.R;
import com.miratec.fasting.insights.widget.ClickImageView;
import com.miratec.fasting.insights.widget.VideoPlayerView;
import com.miratec.fasting.insights.widget.VideoProgressBar;

/**
 * Implementing ViewBinding lets the player screen get its root view through the common getRoot
 * contract.
 */
public final class ActivityAdvancedCoursePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickImageView btnPlay;

  @NonNull
  public final ClickImageView btnSwitch;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final View fingerControl;

  @NonNull
  public final ClickImageView ivLike;

  @NonNull
  public final ImageView ivVideoBack;

  @NonNull
  public final ImageView ivVideoDrag;

  @NonNull
  public final ImageView ivVideoThumb;

  @NonNull
  public final FrameLayout likeLayout;

  @NonNull
  public final LinearLayout llVideoDrag;

  @NonNull
  public final View shadowBottom;

  @NonNull
  public final View shadowTop;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvVideoDrag;

  @NonNull
  public final TextView tvVideoRefresh;

  @NonNull
  public final TextView tvVideoTime;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final VideoProgressBar videoProgressBar;

  /**
   * Custom widget types are looked up by ID just like platform widgets. The lookup result is
   * assigned without a separate type check, so a view of the wrong class in the layout surfaces as
   * a ClassCastException in bind rather than as a missing ID.
   */
  @NonNull
  public final VideoPlayerView videoView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAdvancedCoursePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickImageView btnPlay, @NonNull ClickImageView btnSwitch,
      @NonNull RelativeLayout controlLayout, @NonNull LinearLayout errorLayout,
      @NonNull View fingerControl, @NonNull ClickImageView ivLike,
      @NonNull ImageView ivVideoBack, @NonNull ImageView ivVideoDrag,
      @NonNull ImageView ivVideoThumb, @NonNull FrameLayout likeLayout,
      @NonNull LinearLayout llVideoDrag, @NonNull View shadowBottom, @NonNull View shadowTop,
      @NonNull LinearLayout titleLayout, @NonNull TextView tvVideoDrag,
      @NonNull TextView tvVideoRefresh, @NonNull TextView tvVideoTime,
      @NonNull TextView tvVideoTitle, @NonNull VideoProgressBar videoProgressBar,
      @NonNull VideoPlayerView videoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.btnSwitch = btnSwitch;
    this.controlLayout = controlLayout;
    this.errorLayout = errorLayout;
    this.fingerControl = fingerControl;
    this.ivLike = ivLike;
    this.ivVideoBack = ivVideoBack;
    this.ivVideoDrag = ivVideoDrag;
    this.ivVideoThumb = ivVideoThumb;
    this.likeLayout = likeLayout;
    this.llVideoDrag = llVideoDrag;
    this.shadowBottom = shadowBottom;
    this.shadowTop = shadowTop;
    this.titleLayout = titleLayout;
    this.tvVideoDrag = tvVideoDrag;
    this.tvVideoRefresh = tvVideoRefresh;
    this.tvVideoTime = tvVideoTime;
    this.tvVideoTitle = tvVideoTitle;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedCoursePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build LayoutParams for the
    // root, and nothing is attached; the caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedCoursePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the layout root
    // rather than the parent; the parent is still used to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_advanced_course_player, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedCoursePlayerBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below; control
    // reaches the return inside it only when all twenty views are found.
    missingId: {
      id = R.id.btn_play;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches or rootView is not a ViewGroup.
      ClickImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      ClickImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.control_layout;
      RelativeLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.finger_control;
      View fingerControl = ViewBindings.findChildViewById(rootView, id);
      if (fingerControl == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ClickImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_video_back;
      ImageView ivVideoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoBack == null) {
        break missingId;
      }

      id = R.id.iv_video_drag;
      ImageView ivVideoDrag = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDrag == null) {
        break missingId;
      }

      id = R.id.iv_video_thumb;
      ImageView ivVideoThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumb == null) {
        break missingId;
      }

      id = R.id.like_layout;
      FrameLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.ll_video_drag;
      LinearLayout llVideoDrag = ViewBindings.findChildViewById(rootView, id);
      if (llVideoDrag == null) {
        break missingId;
      }

      id = R.id.shadow_bottom;
      View shadowBottom = ViewBindings.findChildViewById(rootView, id);
      if (shadowBottom == null) {
        break missingId;
      }

      id = R.id.shadow_top;
      View shadowTop = ViewBindings.findChildViewById(rootView, id);
      if (shadowTop == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_video_drag;
      TextView tvVideoDrag = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDrag == null) {
        break missingId;
      }

      id = R.id.tv_video_refresh;
      TextView tvVideoRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRefresh == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      TextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.video_progress_bar;
      VideoProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoPlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityAdvancedCoursePlayerBinding((RelativeLayout) rootView, btnPlay, btnSwitch,
          controlLayout, errorLayout, fingerControl, ivLike, ivVideoBack, ivVideoDrag, ivVideoThumb,
          likeLayout, llVideoDrag, shadowBottom, shadowTop, titleLayout, tvVideoDrag, tvVideoRefresh,
          tvVideoTime, tvVideoTitle, videoProgressBar, videoView);
    }
    // getResourceName yields a package:type/entry string. For example, if btn_play exists but
    // btn_switch does not, id still holds R.id.btn_switch and the message ends in id/btn_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
