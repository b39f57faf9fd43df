/*
 * Binds the views of the activity_body_status_banner layout to typed fields, so callers do not
 * need repeated findViewById calls. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each of nineteen child views by id and hands them, with the root, to the
 * private constructor. Since only bind calls that constructor, and it stops at the first missing
 * view, every public field of an instance is non-null and fixed. A layout that lacks one of the
 * ids fails once, in bind, with that id named, instead of failing later where the view is used.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.timer.R;

public final class ActivityBodyStatusBannerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout clArticle;

  @NonNull
  public final ComposeView composeUnlock;

  @NonNull
  public final CardView cvArticle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivArticle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView lockBlur;

  @NonNull
  public final NestedScrollView nsl;

  @NonNull
  public final RecyclerView rvStatus;

  /**
   * Typed as plain View, so any view class with the status_bar id passes the lookup in bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvBodyStatusTitle;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvStatusTime;

  @NonNull
  public final TextView tvStatusTitle;

  /**
   * Private so that instances come only from bind, which has already rejected every null argument;
   * the constructor just stores them.
   */
  private ActivityBodyStatusBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout clArticle,
      @NonNull ComposeView composeUnlock, @NonNull CardView cvArticle, @NonNull ImageView img,
      @NonNull ImageView ivArticle, @NonNull ImageView ivBack, @NonNull ImageView lockBlur,
      @NonNull NestedScrollView nsl, @NonNull RecyclerView rvStatus, @NonNull View statusBar,
      @NonNull TextView title, @NonNull FrameLayout titleBar, @NonNull TextView tvArticle,
      @NonNull TextView tvBodyStatusTitle, @NonNull TextView tvRead,
      @NonNull TextView tvStatusContent, @NonNull TextView tvStatusTime,
      @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clArticle = clArticle;
    this.composeUnlock = composeUnlock;
    this.cvArticle = cvArticle;
    this.img = img;
    this.ivArticle = ivArticle;
    this.ivBack = ivBack;
    this.lockBlur = lockBlur;
    this.nsl = nsl;
    this.rvStatus = rvStatus;
    this.statusBar = statusBar;
    this.title = title;
    this.titleBar = titleBar;
    this.tvArticle = tvArticle;
    this.tvBodyStatusTitle = tvBodyStatusTitle;
    this.tvRead = tvRead;
    this.tvStatusContent = tvStatusContent;
    this.tvStatusTime = tvStatusTime;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // When inflate was called with attachToParent false, nothing has added this view to a parent
    // yet, so the caller must place it.
    return rootView;
  }

  @NonNull
  public static ActivityBodyStatusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout without parent layout params; the returned root
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is always told not to attach, so a non-null parent only supplies layout
    // params. With true it would return the parent itself, and bind would then search from the
    // wrong root.
    View root = inflater.inflate(R.layout.activity_body_status_banner, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyStatusBannerBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id that was not found; of
    // several absent views, the first in this fixed order is the one reported.
    int id;
    missingId: {
      id = R.id.ad_container;
      // The generic return type is inferred from this variable, so a view with this id but of
      // another class throws ClassCastException here rather than yielding null.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.cl_article;
      ConstraintLayout clArticle = ViewBindings.findChildViewById(rootView, id);
      if (clArticle == null) {
        break missingId;
      }

      id = R.id.compose_unlock;
      ComposeView composeUnlock = ViewBindings.findChildViewById(rootView, id);
      if (composeUnlock == null) {
        break missingId;
      }

      id = R.id.cv_article;
      CardView cvArticle = ViewBindings.findChildViewById(rootView, id);
      if (cvArticle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_article;
      ImageView ivArticle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lock_blur;
      ImageView lockBlur = ViewBindings.findChildViewById(rootView, id);
      if (lockBlur == null) {
        break missingId;
      }

      id = R.id.nsl;
      NestedScrollView nsl = ViewBindings.findChildViewById(rootView, id);
      if (nsl == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tv_body_status_title;
      TextView tvBodyStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_status_content;
      TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusContent == null) {
        break missingId;
      }

      id = R.id.tv_status_time;
      TextView tvStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root cast comes last, so a root that
      // is not a ConstraintLayout throws ClassCastException only after the children were found.
      return new ActivityBodyStatusBannerBinding((ConstraintLayout) rootView, adContainer,
          clArticle, composeUnlock, cvArticle, img, ivArticle, ivBack, lockBlur, nsl, rvStatus,
          statusBar, title, titleBar, tvArticle, tvBodyStatusTitle, tvRead, tvStatusContent,
          tvStatusTime, tvStatusTitle);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_read is reported as the
    // package name followed by :id/tv_read.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
