/*
 * Gives typed access to the six views of the achievement detail layout, so callers need no
 * repeated lookups. inflate builds the layout and passes its root to bind. bind finds each view by
 * ID and builds the instance only when every one is present. Otherwise it throws, naming the first
 * ID it could not find. getRoot returns the root that bind received.
 */
package com.miratec.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.achievement.R;

public final class ActivityAchievementDetailBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView content;

  public final TextView date;

  public final ImageView iv;

  public final ImageView ivBack;

  public final TextView title;

  public final FrameLayout titleBar;

  private ActivityAchievementDetailBinding(FrameLayout rootView,
      TextView content, TextView date, ImageView iv,
      ImageView ivBack, TextView title, FrameLayout titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.iv = iv;
    this.ivBack = ivBack;
    this.title = title;
    this.titleBar = titleBar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityAchievementDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAchievementDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to LayoutInflater. With true, LayoutInflater would return the
    // parent rather than the inflated view, so the view is inflated unattached and added by hand
    // below, and bind gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_achievement_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch; the one-argument inflate avoids it by passing
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAchievementDetailBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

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

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The private constructor runs only after all six lookups succeed, so no field is ever null.
      // The cast requires the layout's root to be a FrameLayout.
      return new ActivityAchievementDetailBinding((FrameLayout) rootView, content, date, iv, ivBack,
          title, titleBar);
    }
    // id still holds the ID of the lookup that failed. For example, a missing date view puts that
    // ID's full resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
