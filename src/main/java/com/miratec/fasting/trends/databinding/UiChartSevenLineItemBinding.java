/*
 * Binds the seven-column line chart layout: a ChartLineView, seven points, seven tap areas, a
 * divider and an empty-state text under a ConstraintLayout root. There are no bars here. bind
 * resolves all seventeen child views in a fixed order and throws on the first one missing, so an
 * existing instance always has every field set.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;
import com.miratec.fasting.trends.widgets.ChartLineView;

public final class UiChartSevenLineItemBinding implements ViewBinding {
  /**
   * Handed out by getRoot; the cast in bind requires the layout's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * SevenLineChartViewHolder reads btn1 to btn7 into its btns array in this numbered order.
   */
  @NonNull
  public final View btn1;

  @NonNull
  public final View btn2;

  @NonNull
  public final View btn3;

  @NonNull
  public final View btn4;

  @NonNull
  public final View btn5;

  @NonNull
  public final View btn6;

  @NonNull
  public final View btn7;

  /**
   * The view under chart_line_view must be a ChartLineView, or the assignment in bind fails.
   */
  @NonNull
  public final ChartLineView chartLineView;

  @NonNull
  public final View divider0;

  /**
   * point1 to point7 become indexes 0 to 6 of the view holder's points array.
   */
  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final View point5;

  @NonNull
  public final View point6;

  @NonNull
  public final View point7;

  @NonNull
  public final TextView tvChartEmpty;

  /**
   * Private; bind is the only caller, after all seventeen views have been found.
   */
  private UiChartSevenLineItemBinding(@NonNull ConstraintLayout rootView, @NonNull View btn1, @NonNull View btn2, @NonNull View btn3, @NonNull View btn4, @NonNull View btn5, @NonNull View btn6, @NonNull View btn7, @NonNull ChartLineView chartLineView, @NonNull View divider0, @NonNull View point1, @NonNull View point2, @NonNull View point3, @NonNull View point4, @NonNull View point5, @NonNull View point6, @NonNull View point7, @NonNull TextView tvChartEmpty) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.chartLineView = chartLineView;
    this.divider0 = divider0;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
    this.point7 = point7;
    this.tvChartEmpty = tvChartEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiChartSevenLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiChartSevenLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams but not attached yet; attaching happens only
    // through the addView below.
    View root = inflater.inflate(R.layout.ui_chart_seven_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiChartSevenLineItemBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the code after it knows which id failed.
    int id;
    // Each missing view breaks out of this block, skipping the return and reaching the exception.
    missingId: {
      id = R.id.btn1;
      // Only the root's child views are searched; the first miss ends the lookups.
      View btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      View btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      View btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      View btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      View btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      View btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.chart_line_view;
      // The assignment casts to ChartLineView, so a view of another type under this id throws
      // ClassCastException.
      ChartLineView chartLineView = ViewBindings.findChildViewById(rootView, id);
      if (chartLineView == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.point1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point5;
      View point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.point6;
      View point6 = ViewBindings.findChildViewById(rootView, id);
      if (point6 == null) {
        break missingId;
      }

      id = R.id.point7;
      View point7 = ViewBindings.findChildViewById(rootView, id);
      if (point7 == null) {
        break missingId;
      }

      id = R.id.tv_chart_empty;
      // Cast to TextView like the chart view above.
      TextView tvChartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvChartEmpty == null) {
        break missingId;
      }

      // Reached only when every one of the seventeen lookups succeeded.
      return new UiChartSevenLineItemBinding((ConstraintLayout) rootView, btn1, btn2, btn3, btn4, btn5, btn6, btn7, chartLineView, divider0, point1, point2, point3, point4, point5, point6, point7, tvChartEmpty);
    }
    // Turns the last id tried into its full package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
