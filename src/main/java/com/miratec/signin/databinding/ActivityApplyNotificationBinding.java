/*
 * Binds the activity_apply_notification layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind finds the two TextViews by ID and wraps them together with the root
 * LinearLayout. Callers show getRoot and set text through the public fields; bind can also wrap a
 * tree that was inflated elsewhere.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;

public final class ActivityApplyNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyNotify;

  @NonNull
  public final TextView tvNotifyContent;

  private ActivityApplyNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyNotify, @NonNull TextView tvNotifyContent) {
    this.rootView = rootView;
    this.tvApplyNotify = tvApplyNotify;
    this.tvNotifyContent = tvNotifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so layout params come from parent while the
   * returned View stays the layout's own root. Attaching is then done by hand, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityApplyNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_apply_notify;
      TextView tvApplyNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNotify == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      TextView tvNotifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyContent == null) {
        break missingId;
      }

      return new ActivityApplyNotificationBinding((LinearLayout) rootView, tvApplyNotify,
          tvNotifyContent);
    }
    // id still holds the ID whose lookup failed. For example, if only tv_notify_content is absent,
    // the message names a resource ending in id/tv_notify_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
