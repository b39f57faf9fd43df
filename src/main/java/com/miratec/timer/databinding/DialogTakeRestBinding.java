/*
 * Gives typed access to the views of a take-rest dialog layout: a title and content text, a close
 * image and two text views named no and yes. inflate builds the tree and hands its root to bind,
 * which looks up the five views in order and throws naming the first missing one, so every field
 * of a returned binding is non-null.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.timer.R;

public final class DialogTakeRestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Private: only bind, after checking all five views, creates instances.
   */
  private DialogTakeRestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivClose, @NonNull TextView title, @NonNull TextView tvNo,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.content = content;
    this.ivClose = ivClose;
    this.title = title;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params but the inflater never attaches; addView here does that when
   * asked, and needs a non-null parent.
   */
  @NonNull
  public static DialogTakeRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_take_rest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id tracks the lookup in progress; if content, ivClose and title are found but tv_no is not,
   * the break leaves id as R.id.tv_no and that name reaches the message. The root must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static DialogTakeRestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogTakeRestBinding((ConstraintLayout) rootView, content, ivClose, title, tvNo,
          tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
