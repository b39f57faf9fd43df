/*
 * Binding for item_recycler_view_support, whose root is itself the only bound view, a single
 * TextView. bind does no child lookup: it casts the root and stores it twice, as rootView and as
 * tvItemSupportQuestion.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miratec.me.R;

public final class ItemRecyclerViewSupportBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItemSupportQuestion;

  private ItemRecyclerViewSupportBinding(@NonNull TextView rootView,
      @NonNull TextView tvItemSupportQuestion) {
    this.rootView = rootView;
    this.tvItemSupportQuestion = tvItemSupportQuestion;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerViewSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerViewSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recycler_view_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerViewSupportBinding bind(@NonNull View rootView) {
    // This explicit check is needed because casting null succeeds, so without it a null root would
    // produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The question text view is the root itself, so both fields point to the same object. A root
    // that is not a TextView throws a ClassCastException here.
    TextView tvItemSupportQuestion = (TextView) rootView;

    return new ItemRecyclerViewSupportBinding((TextView) rootView, tvItemSupportQuestion);
  }
}
