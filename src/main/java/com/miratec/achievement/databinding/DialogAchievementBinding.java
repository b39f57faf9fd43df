/*
 * Binds the views of the achievement dialog layout to typed fields, so callers reach them without
 * repeated lookups. inflate builds the layout and passes its root to bind. bind looks up each
 * required child by id and throws if one is absent. The resulting object only holds the views, and
 * flRoot and the root are the same FrameLayout.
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
import com.miratec.widgets.BmLottieAnimView;

public final class DialogAchievementBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final BmLottieAnimView bl;

  public final TextView content;

  public final FrameLayout flRoot;

  public final ImageView iv;

  public final TextView subContent;

  public final TextView title;

  private DialogAchievementBinding(FrameLayout rootView, BmLottieAnimView bl,
      TextView content, FrameLayout flRoot, ImageView iv,
      TextView subContent, TextView title) {
    this.rootView = rootView;
    this.bl = bl;
    this.content = content;
    this.flRoot = flRoot;
    this.iv = iv;
    this.subContent = subContent;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent given, the root gets no layout params from a container and is not attached
   * anywhere.
   */
  public static DialogAchievementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAchievementBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added by hand afterwards, so the
    // returned root is always the inflated view itself and not the parent. A true flag with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAchievementBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view, so the
    // constructor call is skipped.
    missingId: {
      id = R.id.bl;
      BmLottieAnimView bl = ViewBindings.findChildViewById(rootView, id);
      if (bl == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // flRoot needs no lookup because it is the root view itself; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.sub_content;
      TextView subContent = ViewBindings.findChildViewById(rootView, id);
      if (subContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogAchievementBinding((FrameLayout) rootView, bl, content, flRoot, iv,
          subContent, title);
    }
    // Turns the numeric id into its resource name. A layout without the sub_content view, for
    // example, yields a message that names sub_content rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
