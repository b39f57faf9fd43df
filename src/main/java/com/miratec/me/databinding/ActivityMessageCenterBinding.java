/*
 * Binds the activity_message_center layout to typed fields for six child views under a
 * ConstraintLayout root. inflate creates the view tree and passes its root to bind. bind resolves
 * each required view by id in order and either builds the binding or throws, naming the first
 * missing id. getRoot returns the stored root.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageCenterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView rvMessageType;

  public final SmartRefreshLayout smlMessageRefresh;

  public final Toolbar toolbarMessageCenter;

  public final TextView tvMessageAsRead;

  public final TextView tvMessageClear;

  public final TextView tvMessageFont;

  private ActivityMessageCenterBinding(ConstraintLayout rootView,
      RecyclerView rvMessageType, SmartRefreshLayout smlMessageRefresh,
      Toolbar toolbarMessageCenter, TextView tvMessageAsRead,
      TextView tvMessageClear, TextView tvMessageFont) {
    this.rootView = rootView;
    this.rvMessageType = rvMessageType;
    this.smlMessageRefresh = smlMessageRefresh;
    this.toolbarMessageCenter = toolbarMessageCenter;
    this.tvMessageAsRead = tvMessageAsRead;
    this.tvMessageClear = tvMessageClear;
    this.tvMessageFont = tvMessageFont;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityMessageCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageCenterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. The addView call below attaches the root only on request, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageCenterBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break lands after this block with id still set to the lookup that failed. For example,
    // if toolbar_message_center is missing, the three TextView lookups after it never run and the
    // exception names toolbar_message_center.
    missingId: {
      id = R.id.rv_message_type;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // each id must belong to a descendant.
      RecyclerView rvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (rvMessageType == null) {
        break missingId;
      }

      id = R.id.sml_message_refresh;
      SmartRefreshLayout smlMessageRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smlMessageRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar_message_center;
      Toolbar toolbarMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMessageCenter == null) {
        break missingId;
      }

      id = R.id.tv_message_as_read;
      TextView tvMessageAsRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAsRead == null) {
        break missingId;
      }

      id = R.id.tv_message_clear;
      TextView tvMessageClear = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageClear == null) {
        break missingId;
      }

      id = R.id.tv_message_font;
      TextView tvMessageFont = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageFont == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityMessageCenterBinding((ConstraintLayout) rootView, rvMessageType,
          smlMessageRefresh, toolbarMessageCenter, tvMessageAsRead, tvMessageClear, tvMessageFont);
    }
    // Turns the numeric id into its resource name, so the exception text names a layout id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
