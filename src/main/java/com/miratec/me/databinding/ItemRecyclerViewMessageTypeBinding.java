/*
 * Typed access to one message-center row under a ConstraintLayout root: picture, red point, title,
 * description, detail text and the split line. Rows are normally made by the three-argument
 * inflate, which passes the parent for layout params but leaves attaching to the caller. bind
 * checks six ids in order before building the binding. The fields are final, so one binding serves
 * the row for as long as the row view is reused.
 */
package com.miratec.me.databinding;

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

import com.miratec.me.R;

/**
 * Binds the views of R.layout.item_recycler_view_message_type, one message-center row.
 */
public final class ItemRecyclerViewMessageTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMessagePic;

  @NonNull
  public final ImageView ivMessageRedPoint;

  @NonNull
  public final TextView tvMessageTypeDesc;

  @NonNull
  public final TextView tvMessageTypeDetail;

  @NonNull
  public final TextView tvMessageTypeTitle;

  @NonNull
  public final View vMessageSplit;

  private ItemRecyclerViewMessageTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMessagePic, @NonNull ImageView ivMessageRedPoint, @NonNull TextView tvMessageTypeDesc, @NonNull TextView tvMessageTypeDetail, @NonNull TextView tvMessageTypeTitle, @NonNull View vMessageSplit) {
    this.rootView = rootView;
    this.ivMessagePic = ivMessagePic;
    this.ivMessageRedPoint = ivMessageRedPoint;
    this.tvMessageTypeDesc = tvMessageTypeDesc;
    this.tvMessageTypeDetail = tvMessageTypeDetail;
    this.tvMessageTypeTitle = tvMessageTypeTitle;
    this.vMessageSplit = vMessageSplit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewMessageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout params instead of ones generated from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewMessageTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while the
    // view stays detached. A RecyclerView row needs this because the list adds item views itself.
    View root = inflater.inflate(R.layout.item_recycler_view_message_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewMessageTypeBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_message_pic;
      ImageView ivMessagePic = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagePic == null) {
        break missingId;
      }

      id = R.id.iv_message_red_point;
      ImageView ivMessageRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_message_type_desc;
      TextView tvMessageTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_message_type_detail;
      TextView tvMessageTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTypeDetail == null) {
        break missingId;
      }

      id = R.id.tv_message_type_title;
      TextView tvMessageTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTypeTitle == null) {
        break missingId;
      }

      // vMessageSplit is typed as plain View, so any view class with this id is accepted.
      id = R.id.v_message_split;
      View vMessageSplit = ViewBindings.findChildViewById(rootView, id);
      if (vMessageSplit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws a ClassCastException
      // here.
      return new ItemRecyclerViewMessageTypeBinding((ConstraintLayout) rootView, ivMessagePic, ivMessageRedPoint, tvMessageTypeDesc, tvMessageTypeDetail, tvMessageTypeTitle, vMessageSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
