/*
 * Gives typed access to the views of the ui_comparable_chart layout. It has the same structure as
 * the common chart binding, plus a second column of seven Y text views with a Left suffix and a
 * second barrier, and it has no tvLineSubValue. inflate adds the layout's views into the caller's
 * parent and then passes that parent to bind as the search root. bind looks up 33 required
 * children in a fixed order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id. The private constructor only stores
 * references, so every public field of a returned instance is non-null and final.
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
 * The binding class of the {@code ui_comparable_chart.xml} layout.
 */
public final class UiComparableChartBinding implements ViewBinding {
  /**
   * The root that bind searched from. When the binding comes from inflate, this is the caller's
   * parent, since the layout's views are merged into it rather than returned as a new view.
   */
  @NonNull
  private final View rootView;

  /**
   * ConstraintLayout Barrier that tracks the outer edge of its referenced views; barrierLeft below
   * is a second, separate Barrier that bind requires as well.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final ViewPager2 chart;

  /**
   * First of seven text views, chartX0 to chartX6, each found by its own id.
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

  /**
   * Right-hand text views chartY0 to chartY6 pair by number with the chartY0Left to chartY6Left
   * views. In bind, each Left view is looked up right after its partner, and that order only
   * decides which id is reported when several are missing.
   */
  @NonNull
  public final TextView chartY0;

  @NonNull
  public final TextView chartY0Left;

  @NonNull
  public final TextView chartY1;

  @NonNull
  public final TextView chartY1Left;

  @NonNull
  public final TextView chartY2;

  @NonNull
  public final TextView chartY2Left;

  @NonNull
  public final TextView chartY3;

  @NonNull
  public final TextView chartY3Left;

  @NonNull
  public final TextView chartY4;

  @NonNull
  public final TextView chartY4Left;

  @NonNull
  public final TextView chartY5;

  @NonNull
  public final TextView chartY5Left;

  @NonNull
  public final TextView chartY6;

  @NonNull
  public final TextView chartY6Left;

  /**
   * ConstraintLayout Group, so a visibility change on it applies to all the views it references at
   * once; topBanner works the same way.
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
  public final TextView tvLineValue;

  @NonNull
  public final TextView tvTimeRange;

  /**
   * Private, so only bind creates instances, after confirming every argument is non-null.
   */
  private UiComparableChartBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierLeft, @NonNull ViewPager2 chart, @NonNull TextView chartX0,
      @NonNull TextView chartX1, @NonNull TextView chartX2, @NonNull TextView chartX3,
      @NonNull TextView chartX4, @NonNull TextView chartX5, @NonNull TextView chartX6,
      @NonNull TextView chartY0, @NonNull TextView chartY0Left, @NonNull TextView chartY1,
      @NonNull TextView chartY1Left, @NonNull TextView chartY2, @NonNull TextView chartY2Left,
      @NonNull TextView chartY3, @NonNull TextView chartY3Left, @NonNull TextView chartY4,
      @NonNull TextView chartY4Left, @NonNull TextView chartY5, @NonNull TextView chartY5Left,
      @NonNull TextView chartY6, @NonNull TextView chartY6Left, @NonNull Group highLight,
      @NonNull View highLightLine, @NonNull LinearLayout highLightPopup,
      @NonNull TabLayout tabLayout, @NonNull Group topBanner, @NonNull TextView tvAverage,
      @NonNull TextView tvAverageLabel, @NonNull TextView tvLineValue,
      @NonNull TextView tvTimeRange) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierLeft = barrierLeft;
    this.chart = chart;
    this.chartX0 = chartX0;
    this.chartX1 = chartX1;
    this.chartX2 = chartX2;
    this.chartX3 = chartX3;
    this.chartX4 = chartX4;
    this.chartX5 = chartX5;
    this.chartX6 = chartX6;
    this.chartY0 = chartY0;
    this.chartY0Left = chartY0Left;
    this.chartY1 = chartY1;
    this.chartY1Left = chartY1Left;
    this.chartY2 = chartY2;
    this.chartY2Left = chartY2Left;
    this.chartY3 = chartY3;
    this.chartY3Left = chartY3Left;
    this.chartY4 = chartY4;
    this.chartY4Left = chartY4Left;
    this.chartY5 = chartY5;
    this.chartY5Left = chartY5Left;
    this.chartY6 = chartY6;
    this.chartY6Left = chartY6Left;
    this.highLight = highLight;
    this.highLightLine = highLightLine;
    this.highLightPopup = highLightPopup;
    this.tabLayout = tabLayout;
    this.topBanner = topBanner;
    this.tvAverage = tvAverage;
    this.tvAverageLabel = tvAverageLabel;
    this.tvLineValue = tvLineValue;
    this.tvTimeRange = tvTimeRange;
  }

  @Override
  @NonNull
  public View getRoot() {
    // For a binding made by inflate, this returns the parent the caller supplied.
    return rootView;
  }

  @NonNull
  public static UiComparableChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflating because parent is both where the views are attached and
    // the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent. The returned view is ignored because
    // parent itself is handed to bind.
    inflater.inflate(R.layout.ui_comparable_chart, parent);
    return bind(parent);
  }

  @NonNull
  public static UiComparableChartBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a lookup breaks out, this still holds the id that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the remaining lookups and the
    // constructor, and falls through to the throw below. Lookups run in the listed order, so only
    // the first missing view is reported. For example, if barrier_left and tv_line_value are both
    // absent, the message names barrier_left.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_left;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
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

      id = R.id.chart_y0_left;
      TextView chartY0Left = ViewBindings.findChildViewById(rootView, id);
      if (chartY0Left == null) {
        break missingId;
      }

      id = R.id.chart_y1;
      TextView chartY1 = ViewBindings.findChildViewById(rootView, id);
      if (chartY1 == null) {
        break missingId;
      }

      id = R.id.chart_y1_left;
      TextView chartY1Left = ViewBindings.findChildViewById(rootView, id);
      if (chartY1Left == null) {
        break missingId;
      }

      id = R.id.chart_y2;
      TextView chartY2 = ViewBindings.findChildViewById(rootView, id);
      if (chartY2 == null) {
        break missingId;
      }

      id = R.id.chart_y2_left;
      TextView chartY2Left = ViewBindings.findChildViewById(rootView, id);
      if (chartY2Left == null) {
        break missingId;
      }

      id = R.id.chart_y3;
      TextView chartY3 = ViewBindings.findChildViewById(rootView, id);
      if (chartY3 == null) {
        break missingId;
      }

      id = R.id.chart_y3_left;
      TextView chartY3Left = ViewBindings.findChildViewById(rootView, id);
      if (chartY3Left == null) {
        break missingId;
      }

      id = R.id.chart_y4;
      TextView chartY4 = ViewBindings.findChildViewById(rootView, id);
      if (chartY4 == null) {
        break missingId;
      }

      id = R.id.chart_y4_left;
      TextView chartY4Left = ViewBindings.findChildViewById(rootView, id);
      if (chartY4Left == null) {
        break missingId;
      }

      id = R.id.chart_y5;
      TextView chartY5 = ViewBindings.findChildViewById(rootView, id);
      if (chartY5 == null) {
        break missingId;
      }

      id = R.id.chart_y5_left;
      TextView chartY5Left = ViewBindings.findChildViewById(rootView, id);
      if (chartY5Left == null) {
        break missingId;
      }

      id = R.id.chart_y6;
      TextView chartY6 = ViewBindings.findChildViewById(rootView, id);
      if (chartY6 == null) {
        break missingId;
      }

      id = R.id.chart_y6_left;
      TextView chartY6Left = ViewBindings.findChildViewById(rootView, id);
      if (chartY6Left == null) {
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

      // Reached only when all 33 lookups succeeded, which is what lets the constructor treat every
      // argument as non-null.
      return new UiComparableChartBinding(rootView, barrier, barrierLeft, chart, chartX0, chartX1,
          chartX2, chartX3, chartX4, chartX5, chartX6, chartY0, chartY0Left, chartY1, chartY1Left,
          chartY2, chartY2Left, chartY3, chartY3Left, chartY4, chartY4Left, chartY5, chartY5Left,
          chartY6, chartY6Left, highLight, highLightLine, highLightPopup, tabLayout, topBanner,
          tvAverage, tvAverageLabel, tvLineValue, tvTimeRange);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
