/*
 * Gives typed, non-null references to the views of the dialog_apply_notification layout: a
 * ConstraintLayout root holding four TextViews and two plain Views. Either inflate overload builds
 * the view tree and passes its root to bind, or a caller with an existing tree calls bind
 * directly. bind resolves every child id before the private constructor runs, so a returned
 * instance holds no null view, and a missing id ends in a NullPointerException naming that id. The
 * binding keeps no state beyond these final references.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;

public final class DialogApplyNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout type
   * instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvApplyNotifyDialogCancel;

  @NonNull
  public final TextView tvApplyNotifyDialogContent;

  @NonNull
  public final TextView tvApplyNotifyDialogSubmit;

  @NonNull
  public final TextView tvApplyNotifyDialogTitle;

  @NonNull
  public final View vHorizonSplitLine;

  @NonNull
  public final View vVerticalSplitLine;

  /**
   * Reached only from bind, after each argument has passed its null check; it stores the
   * references and does no lookups itself.
   */
  private DialogApplyNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvApplyNotifyDialogCancel, @NonNull TextView tvApplyNotifyDialogContent,
      @NonNull TextView tvApplyNotifyDialogSubmit, @NonNull TextView tvApplyNotifyDialogTitle,
      @NonNull View vHorizonSplitLine, @NonNull View vVerticalSplitLine) {
    this.rootView = rootView;
    this.tvApplyNotifyDialogCancel = tvApplyNotifyDialogCancel;
    this.tvApplyNotifyDialogContent = tvApplyNotifyDialogContent;
    this.tvApplyNotifyDialogSubmit = tvApplyNotifyDialogSubmit;
    this.tvApplyNotifyDialogTitle = tvApplyNotifyDialogTitle;
    this.vHorizonSplitLine = vHorizonSplitLine;
    this.vVerticalSplitLine = vVerticalSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static DialogApplyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns the layout's own root rather than parent, which bind needs;
    // a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_apply_notification, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyNotificationBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.tv_apply_notify_dialog_cancel;
      TextView tvApplyNotifyDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNotifyDialogCancel == null) {
        break missingId;
      }

      id = R.id.tv_apply_notify_dialog_content;
      TextView tvApplyNotifyDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNotifyDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_apply_notify_dialog_submit;
      TextView tvApplyNotifyDialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNotifyDialogSubmit == null) {
        break missingId;
      }

      id = R.id.tv_apply_notify_dialog_title;
      TextView tvApplyNotifyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNotifyDialogTitle == null) {
        break missingId;
      }

      id = R.id.v_horizon_split_line;
      View vHorizonSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizonSplitLine == null) {
        break missingId;
      }

      id = R.id.v_vertical_split_line;
      View vVerticalSplitLine = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalSplitLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new DialogApplyNotificationBinding((ConstraintLayout) rootView,
          tvApplyNotifyDialogCancel, tvApplyNotifyDialogContent, tvApplyNotifyDialogSubmit,
          tvApplyNotifyDialogTitle, vHorizonSplitLine, vVerticalSplitLine);
    }
    // Reached only through a break, with id still set to the lookup that failed; for example, if
    // the submit view is absent, the cancel and content lookups passed and the message ends with
    // id/tv_apply_notify_dialog_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
