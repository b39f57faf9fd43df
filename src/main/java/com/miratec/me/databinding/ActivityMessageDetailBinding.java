/*
 * Binds the activity_message_detail layout to typed fields: a toolbar, plus content and title text
 * views, under a ConstraintLayout root. Both inflate overloads end in bind. bind finds each
 * required child by ID in a fixed order and either returns a complete binding or throws, naming
 * the first child it could not find. The fields are final and set once in the private constructor,
 * so a binding always refers to the same views.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolBarMessageDetail;

  @NonNull
  public final TextView tvMessageDetailContent;

  @NonNull
  public final TextView tvMessageDetailTitle;

  private ActivityMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar toolBarMessageDetail, @NonNull TextView tvMessageDetailContent,
      @NonNull TextView tvMessageDetailTitle) {
    this.rootView = rootView;
    this.toolBarMessageDetail = toolBarMessageDetail;
    this.tvMessageDetailContent = tvMessageDetailContent;
    this.tvMessageDetailTitle = tvMessageDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so that bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tool_bar_message_detail;
      Toolbar toolBarMessageDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMessageDetail == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_content;
      TextView tvMessageDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_message_detail_title;
      TextView tvMessageDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDetailTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityMessageDetailBinding((ConstraintLayout) rootView, toolBarMessageDetail,
          tvMessageDetailContent, tvMessageDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
