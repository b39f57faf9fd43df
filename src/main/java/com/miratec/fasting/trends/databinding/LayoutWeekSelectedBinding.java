/*
 * Binds the three children of the layout_week_selected layout, two ImageView and one TextView, to
 * final fields under a ConstraintLayout root. The inflate overloads inflate without attaching and
 * add the result to the parent only on request. They then pass the root to bind, which finds each
 * child by ID beneath the root and throws a NullPointerException naming the first one missing.
 */
package com.miratec.fasting.trends.databinding;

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

import com.miratec.fasting.trends.R;

public final class LayoutWeekSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvSelectWeek;

  /**
   * Private, so the only instances come from bind after all three lookups succeed.
   */
  private LayoutWeekSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNext, @NonNull TextView tvSelectWeek) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.tvSelectWeek = tvSelectWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_week_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekSelectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_select_week;
      TextView tvSelectWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeek == null) {
        break missingId;
      }

      return new LayoutWeekSelectedBinding((ConstraintLayout) rootView, ivBack, ivNext,
          tvSelectWeek);
    }
    // id holds the first missing ID in the order iv_back, iv_next, tv_select_week; if both arrows
    // are absent only iv_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
