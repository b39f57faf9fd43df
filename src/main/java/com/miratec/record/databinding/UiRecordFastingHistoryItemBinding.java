/*
 * Binds a fasting-history row: inflate builds the layout tree and bind resolves ten child views by
 * id under a ConstraintLayout root, including a nested ConstraintLayout and several plain View
 * references. All ids must be present. bind checks them one by one in a fixed order, stopping and
 * throwing at the first one not found, and otherwise returns a binding whose final fields point
 * into the tree that getRoot returns.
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

public final class UiRecordFastingHistoryItemBinding implements ViewBinding {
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
   * Typed as plain View, so only the View API is available through this field, whatever class the
   * layout uses.
   */
  @NonNull
  public final View ivCheckbox;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private UiRecordFastingHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View itemBottom, @NonNull ConstraintLayout itemCenter,
      @NonNull View itemTop, @NonNull View ivCheckbox, @NonNull ImageView ivIcon,
      @NonNull TextView tvDate, @NonNull TextView tvDuration, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemBottom = itemBottom;
    this.itemCenter = itemCenter;
    this.itemTop = itemTop;
    this.ivCheckbox = ivCheckbox;
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiRecordFastingHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiRecordFastingHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; the addView step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_record_fasting_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiRecordFastingHistoryItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched so that a break out of the block below reports exactly that
    // view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // findChildViewById looks among rootView's descendants and yields null for an absent id.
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
      // The ConstraintLayout type comes from this local variable; a view of another class under
      // this id throws ClassCastException rather than returning null.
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

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Only reached after all ten lookups found a view; the cast requires the inflated root to be
      // a ConstraintLayout.
      return new UiRecordFastingHistoryItemBinding((ConstraintLayout) rootView, bottomLine,
          itemBottom, itemCenter, itemTop, ivCheckbox, ivIcon, tvDate, tvDuration, tvEndDate,
          tvStartDate);
    }
    // Example: if item_top is absent, bottom_line, item_bottom and item_center pass, id is
    // R.id.item_top, and getResourceName turns it into the package:id/name text appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
