/*
 * Binds a weight-history row: bind finds eleven views by id beneath a ConstraintLayout root, among
 * them a nested ConstraintLayout, an icon and five text views, and wraps them with the root.
 * inflate builds the tree from the layout first. The lookups form a fixed sequence that ends at
 * the first missing id with an exception, so a binding exists only when every listed view is
 * present.
 */
package com.miratec.record.databinding;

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

import com.miratec.record.R;

public final class UiRecordWeightHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View itemBottom;

  @NonNull
  public final ConstraintLayout itemCenter;

  @NonNull
  public final View itemTop;

  /**
   * Declared as plain View, so callers get only View methods through it regardless of the class
   * the layout places there.
   */
  @NonNull
  public final View ivCheckbox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeight;

  private UiRecordWeightHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View itemBottom, @NonNull ConstraintLayout itemCenter,
      @NonNull View itemTop, @NonNull View ivCheckbox, @NonNull ImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvDiff, @NonNull TextView tvMonth,
      @NonNull TextView tvTime, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemBottom = itemBottom;
    this.itemCenter = itemCenter;
    this.itemTop = itemTop;
    this.ivCheckbox = ivCheckbox;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDiff = tvDiff;
    this.tvMonth = tvMonth;
    this.tvTime = tvTime;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRecordWeightHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRecordWeightHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; addView attaches, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.ui_record_weight_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRecordWeightHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the remaining ids and the constructor;
    // id still names the one that failed.
    missingId: {
      id = R.id.bottom_line;
      // Searches rootView's descendants for the id and returns null if none has it; a view of a
      // different class than the local variable's type throws ClassCastException.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_bottom;
      View itemBottom = ViewBindings.findChildViewById(rootView, id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.item_center;
      ConstraintLayout itemCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemCenter == null) {
        break missingId;
      }

      id = R.id.item_top;
      View itemTop = ViewBindings.findChildViewById(rootView, id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      View ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      // tv_diff sits between tv_date and tv_month in the lookup order, which decides which id is
      // reported when several are missing.
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Runs only after all eleven views were found; the cast requires the root to be a
      // ConstraintLayout.
      return new UiRecordWeightHistoryItemBinding((ConstraintLayout) rootView, bottomLine,
          itemBottom, itemCenter, itemTop, ivCheckbox, ivIcon, tvDate, tvDiff, tvMonth, tvTime,
          tvWeight);
    }
    // Example: with tv_month absent, eight lookups pass before id becomes R.id.tv_month, and that
    // id's package:id/name resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
