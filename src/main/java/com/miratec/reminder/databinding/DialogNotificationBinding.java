/*
 * Wraps the dialog_notification layout in an object with one final field per required child view:
 * the ImageView iv and four TextViews. Inflation and binding share one path, since both inflate
 * methods delegate to bind. bind fails fast when any of the five views is absent and otherwise
 * returns a fully populated binding.
 */
package com.miratec.reminder.databinding;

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

import com.miratec.reminder.R;

public final class DialogNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvApplyNotifyDialogContent;

  @NonNull
  public final TextView tvApplyNotifyDialogTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogNotificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvApplyNotifyDialogContent, @NonNull TextView tvApplyNotifyDialogTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvApplyNotifyDialogContent = tvApplyNotifyDialogContent;
    this.tvApplyNotifyDialogTitle = tvApplyNotifyDialogTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Narrows ViewBinding's getRoot return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater apply the parent's layout
    // parameters without adding the view. The explicit addView below does the attaching, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run iv, then content, title, cancel and confirm, and the first null leaves id at that
   * view's id. For example, a layout lacking only tv_cancel fails with its name, and tv_confirm is
   * never looked up.
   */
  @NonNull
  public static DialogNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_apply_notify_dialog_content;
      TextView tvApplyNotifyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNotifyDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_apply_notify_dialog_title;
      TextView tvApplyNotifyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNotifyDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Cast of the root itself: the layout's top-level view must be a ConstraintLayout, or this
      // throws ClassCastException.
      return new DialogNotificationBinding((ConstraintLayout) rootView, iv,
          tvApplyNotifyDialogContent, tvApplyNotifyDialogTitle, tvCancel, tvConfirm);
    }
    // Only a break reaches here, and id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
