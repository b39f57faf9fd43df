/*
 * Gives typed access to the views of the ui_common_chart layout: a paged chart, a tab strip, two
 * rows of seven axis text views, highlight views and summary text views. inflate adds the layout's
 * views straight into a caller-supplied parent and then passes that parent to bind as the search
 * root. bind looks up each required child by id in a fixed order and builds the binding only when
 * every lookup succeeds. Because the private constructor only stores references, every public
 * field of a returned instance is non-null and never changes. A missing view ends bind with a
 * NullPointerException that names the first id that failed.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.miratec.fasting.trends.R;

/**
 * The binding class of the {@code ui_common_chart.xml} layout.
 */
public final class UiCommonChartBinding implements ViewBinding {
  /**
   * The view that bind searched from. After inflate this is the caller's parent rather than a
   * freshly created view, because the layout's children are added directly to that parent.
   */
  @NonNull
  private final View rootView;

  /**
   * ConstraintLayout Barrier whose position follows the outer edge of the views it references, so
   * anything constrained to it moves when those views change size.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ViewPager2 chart;

  /**
   * First of seven text views, chartX0 to chartX6, each found by its own id; the chartY0 to
   * chartY6 fields below follow the same 0 to 6 numbering.
   */
  @NonNull
  public final TextView chartX0;

  @NonNull
  public final TextView chartX1;

  @NonNull
  public final TextView chartX2;

  @NonNull
  public final TextView chartX3;

  @NonNull
  public final TextView chartX4;

  @NonNull
  public final TextView chartX5;

  @NonNull
  public final TextView chartX6;

  @NonNull
  public final TextView chartY0;

  @NonNull
  public final TextView chartY1;

  @NonNull
  public final TextView chartY2;

  @NonNull
  public final TextView chartY3;

  @NonNull
  public final TextView chartY4;

  @NonNull
  public final TextView chartY5;

  @NonNull
  public final TextView chartY6;

  /**
   * ConstraintLayout Group, so setting its visibility changes every view it references together;
   * topBanner below works the same way.
   */
  @NonNull
  public final Group highLight;

  @NonNull
  public final View highLightLine;

  @NonNull
  public final LinearLayout highLightPopup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Group topBanner;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvAverageLabel;

  @NonNull
  public final TextView tvLineSubValue;

  @NonNull
  public final TextView tvLineValue;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Private, so instances come only from bind, after each argument has already been checked to be
   * non-null.
   */
  private UiCommonChartBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull ViewPager2 chart, @NonNull TextView chartX0, @NonNull TextView chartX1,
      @NonNull TextView chartX2, @NonNull TextView chartX3, @NonNull TextView chartX4,
      @NonNull TextView chartX5, @NonNull TextView chartX6, @NonNull TextView chartY0,
      @NonNull TextView chartY1, @NonNull TextView chartY2, @NonNull TextView chartY3,
      @NonNull TextView chartY4, @NonNull TextView chartY5, @NonNull TextView chartY6,
      @NonNull Group highLight, @NonNull View highLightLine, @NonNull LinearLayout highLightPopup,
      @NonNull TabLayout tabLayout, @NonNull Group topBanner, @NonNull TextView tvAverage,
      @NonNull TextView tvAverageLabel, @NonNull TextView tvLineSubValue,
      @NonNull TextView tvLineValue, @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.chart = chart;
    this.chartX0 = chartX0;
    this.chartX1 = chartX1;
    this.chartX2 = chartX2;
    this.chartX3 = chartX3;
    this.chartX4 = chartX4;
    this.chartX5 = chartX5;
    this.chartX6 = chartX6;
    this.chartY0 = chartY0;
    this.chartY1 = chartY1;
    this.chartY2 = chartY2;
    this.chartY3 = chartY3;
    this.chartY4 = chartY4;
    this.chartY5 = chartY5;
    this.chartY6 = chartY6;
    this.highLight = highLight;
    this.highLightLine = highLightLine;
    this.highLightPopup = highLightPopup;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.tvAverage = tvAverage;
    this.tvAverageLabel = tvAverageLabel;
    this.tvLineSubValue = tvLineSubValue;
    this.tvLineValue = tvLineValue;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this returns the same parent the caller passed in, not a
    // separate child view.
    return rootView;
  }

  @NonNull
  public static UiCommonChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflating because parent is both the attach target and the root
    // that bind searches; the message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. Its return value is not kept
    // because parent itself becomes the root handed to bind.
    inflater.inflate(R.layout.ui_common_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static UiCommonChartBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the id that failed here for the error message
    // after the block.
    int id;
    // A null from any lookup breaks out of this labeled block, skipping the remaining lookups and
    // the constructor; only the return at the end avoids the exception below. Because the lookups
    // run in a fixed order, only the first missing view is reported. For example, with both chart
    // and tv_time_range absent, the message names chart.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chart;
      ViewPager2 chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.chart_x0;
      TextView chartX0 = ViewBindings.findChildViewById(rootView, id);
      if (chartX0 == null) {
        break missingId;
      }

      id = R.id.chart_x1;
      TextView chartX1 = ViewBindings.findChildViewById(rootView, id);
      if (chartX1 == null) {
        break missingId;
      }

      id = R.id.chart_x2;
      TextView chartX2 = ViewBindings.findChildViewById(rootView, id);
      if (chartX2 == null) {
        break missingId;
      }

      id = R.id.chart_x3;
      TextView chartX3 = ViewBindings.findChildViewById(rootView, id);
      if (chartX3 == null) {
        break missingId;
      }

      id = R.id.chart_x4;
      TextView chartX4 = ViewBindings.findChildViewById(rootView, id);
      if (chartX4 == null) {
        break missingId;
      }

      id = R.id.chart_x5;
      TextView chartX5 = ViewBindings.findChildViewById(rootView, id);
      if (chartX5 == null) {
        break missingId;
      }

      id = R.id.chart_x6;
      TextView chartX6 = ViewBindings.findChildViewById(rootView, id);
      if (chartX6 == null) {
        break missingId;
      }

      id = R.id.chart_y0;
      TextView chartY0 = ViewBindings.findChildViewById(rootView, id);
      if (chartY0 == null) {
        break missingId;
      }

      id = R.id.chart_y1;
      TextView chartY1 = ViewBindings.findChildViewById(rootView, id);
      if (chartY1 == null) {
        break missingId;
      }

      id = R.id.chart_y2;
      TextView chartY2 = ViewBindings.findChildViewById(rootView, id);
      if (chartY2 == null) {
        break missingId;
      }

      id = R.id.chart_y3;
      TextView chartY3 = ViewBindings.findChildViewById(rootView, id);
      if (chartY3 == null) {
        break missingId;
      }

      id = R.id.chart_y4;
      TextView chartY4 = ViewBindings.findChildViewById(rootView, id);
      if (chartY4 == null) {
        break missingId;
      }

      id = R.id.chart_y5;
      TextView chartY5 = ViewBindings.findChildViewById(rootView, id);
      if (chartY5 == null) {
        break missingId;
      }

      id = R.id.chart_y6;
      TextView chartY6 = ViewBindings.findChildViewById(rootView, id);
      if (chartY6 == null) {
        break missingId;
      }

      id = R.id.high_light;
      Group highLight = ViewBindings.findChildViewById(rootView, id);
      if (highLight == null) {
        break missingId;
      }

      id = R.id.high_light_line;
      View highLightLine = ViewBindings.findChildViewById(rootView, id);
      if (highLightLine == null) {
        break missingId;
      }

      id = R.id.high_light_popup;
      LinearLayout highLightPopup = ViewBindings.findChildViewById(rootView, id);
      if (highLightPopup == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Group topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.tv_average;
      TextView tvAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAverage == null) {
        break missingId;
      }

      id = R.id.tv_average_label;
      TextView tvAverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageLabel == null) {
        break missingId;
      }

      id = R.id.tv_line_sub_value;
      TextView tvLineSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLineSubValue == null) {
        break missingId;
      }

      id = R.id.tv_line_value;
      TextView tvLineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLineValue == null) {
        break missingId;
      }

      id = R.id.tv_time_range;
      TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRange == null) {
        break missingId;
      }

      // Reached only when all 26 lookups found their views, so no null reaches the constructor.
      return new UiCommonChartBinding(rootView, barrier, chart, chartX0, chartX1, chartX2, chartX3,
          chartX4, chartX5, chartX6, chartY0, chartY1, chartY2, chartY3, chartY4, chartY5, chartY6,
          highLight, highLightLine, highLightPopup, tabLayout, topBanner, tvAverage, tvAverageLabel,
          tvLineSubValue, tvLineValue, tvTimeRange);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, making the
    // message readable instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
