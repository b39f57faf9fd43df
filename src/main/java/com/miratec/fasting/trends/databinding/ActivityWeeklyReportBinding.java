/*
 * Binds the weekly report layout to typed references for its root ConstraintLayout and twenty-four
 * child views. The children include an ad container, an animation view, four report cards, two
 * ComposeView hosts, two nested scroll views, the status and title bars, six text views and a week
 * selector. inflate creates the layout and passes the root to bind, which looks up every child by
 * id in a fixed order. bind builds the binding only when all children are present. The first id
 * not found stops the lookups and is named in a NullPointerException, so a caller gets either a
 * complete binding or an exception, never a partial one.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;
import com.miratec.fasting.trends.weeklyreport.WeekSelectedView;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportFastingStatisticCard;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportNutritionCard;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportSummaryCard;
import com.miratec.fasting.trends.weeklyreport.WeeklyReportWeightCard;
import com.miratec.widgets.BmLottieAnimView;

public final class ActivityWeeklyReportBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BmLottieAnimView blaWeeklyPrise;

  @NonNull
  public final WeeklyReportFastingStatisticCard cardFasting;

  @NonNull
  public final WeeklyReportNutritionCard cardNutrition;

  @NonNull
  public final WeeklyReportSummaryCard cardSummary;

  @NonNull
  public final WeeklyReportWeightCard cardWeight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * Typed as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View ivBgWhite;

  @NonNull
  public final ImageView ivUnuseful;

  @NonNull
  public final ImageView ivUseful;

  /**
   * The binding only holds this ComposeView and sets no content on it.
   */
  @NonNull
  public final ComposeView lock;

  @NonNull
  public final ComposeView noData;

  /**
   * Both scroll views are required; bind fails if either id is absent.
   */
  @NonNull
  public final NestedScrollView snlDemoData;

  @NonNull
  public final NestedScrollView snlHasData;

  @NonNull
  public final View statusBar;

  /**
   * Typed as a plain View here, unlike the FrameLayout title bar in ActivityShowMoreBinding, so no
   * FrameLayout methods are available on it.
   */
  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvFastingStatistic;

  @NonNull
  public final TextView tvNutrition;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final TextView tvUseful;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final WeekSelectedView weekSelectedView;

  /**
   * Private and called only from bind after all twenty-four lookups succeed, so every public field
   * is non-null.
   */
  private ActivityWeeklyReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull BmLottieAnimView blaWeeklyPrise,
      @NonNull WeeklyReportFastingStatisticCard cardFasting,
      @NonNull WeeklyReportNutritionCard cardNutrition,
      @NonNull WeeklyReportSummaryCard cardSummary, @NonNull WeeklyReportWeightCard cardWeight,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull View ivBgWhite,
      @NonNull ImageView ivUnuseful, @NonNull ImageView ivUseful, @NonNull ComposeView lock,
      @NonNull ComposeView noData, @NonNull NestedScrollView snlDemoData,
      @NonNull NestedScrollView snlHasData, @NonNull View statusBar, @NonNull View titleBar,
      @NonNull TextView tvFastingStatistic, @NonNull TextView tvNutrition,
      @NonNull TextView tvSummary, @NonNull TextView tvTitleBar, @NonNull TextView tvUseful,
      @NonNull TextView tvWeight, @NonNull WeekSelectedView weekSelectedView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.blaWeeklyPrise = blaWeeklyPrise;
    this.cardFasting = cardFasting;
    this.cardNutrition = cardNutrition;
    this.cardSummary = cardSummary;
    this.cardWeight = cardWeight;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivBgWhite = ivBgWhite;
    this.ivUnuseful = ivUnuseful;
    this.ivUseful = ivUseful;
    this.lock = lock;
    this.noData = noData;
    this.snlDemoData = snlDemoData;
    this.snlHasData = snlHasData;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvFastingStatistic = tvFastingStatistic;
    this.tvNutrition = tvNutrition;
    this.tvSummary = tvSummary;
    this.tvTitleBar = tvTitleBar;
    this.tvUseful = tvUseful;
    this.tvWeight = tvWeight;
    this.weekSelectedView = weekSelectedView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Attaching during inflate would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_weekly_report, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyReportBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it at the missing view. For example, if
    // no_data is absent, the twelve lookups before it succeed, the thirteenth returns null, and
    // the message names no_data.
    int id;
    // Labeled block: a null result at any step skips the constructor call and falls through to the
    // exception.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.bla_weekly_prise;
      BmLottieAnimView blaWeeklyPrise = ViewBindings.findChildViewById(rootView, id);
      if (blaWeeklyPrise == null) {
        break missingId;
      }

      // Each result is assigned to the declared custom card class, so a different view class under
      // this id fails with a ClassCastException rather than a null.
      id = R.id.card_fasting;
      WeeklyReportFastingStatisticCard cardFasting = ViewBindings.findChildViewById(rootView, id);
      if (cardFasting == null) {
        break missingId;
      }

      id = R.id.card_nutrition;
      WeeklyReportNutritionCard cardNutrition = ViewBindings.findChildViewById(rootView, id);
      if (cardNutrition == null) {
        break missingId;
      }

      id = R.id.card_summary;
      WeeklyReportSummaryCard cardSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardSummary == null) {
        break missingId;
      }

      id = R.id.card_weight;
      WeeklyReportWeightCard cardWeight = ViewBindings.findChildViewById(rootView, id);
      if (cardWeight == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg_white;
      View ivBgWhite = ViewBindings.findChildViewById(rootView, id);
      if (ivBgWhite == null) {
        break missingId;
      }

      id = R.id.iv_unuseful;
      ImageView ivUnuseful = ViewBindings.findChildViewById(rootView, id);
      if (ivUnuseful == null) {
        break missingId;
      }

      id = R.id.iv_useful;
      ImageView ivUseful = ViewBindings.findChildViewById(rootView, id);
      if (ivUseful == null) {
        break missingId;
      }

      // The ComposeView hosts are checked like any other child; a null result ends the lookups
      // here.
      id = R.id.lock;
      ComposeView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.no_data;
      ComposeView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.snl_demo_data;
      NestedScrollView snlDemoData = ViewBindings.findChildViewById(rootView, id);
      if (snlDemoData == null) {
        break missingId;
      }

      id = R.id.snl_has_data;
      NestedScrollView snlHasData = ViewBindings.findChildViewById(rootView, id);
      if (snlHasData == null) {
        break missingId;
      }

      // The bars and text views below are looked up only after every earlier lookup has succeeded.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_fasting_statistic;
      TextView tvFastingStatistic = ViewBindings.findChildViewById(rootView, id);
      if (tvFastingStatistic == null) {
        break missingId;
      }

      id = R.id.tv_nutrition;
      TextView tvNutrition = ViewBindings.findChildViewById(rootView, id);
      if (tvNutrition == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_useful;
      TextView tvUseful = ViewBindings.findChildViewById(rootView, id);
      if (tvUseful == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // This is the last lookup. Once it succeeds, all twenty-four references are known to be
      // non-null.
      id = R.id.weekSelectedView;
      WeekSelectedView weekSelectedView = ViewBindings.findChildViewById(rootView, id);
      if (weekSelectedView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout root must be one or this throws a
      // ClassCastException.
      return new ActivityWeeklyReportBinding((ConstraintLayout) rootView, adContainer,
          blaWeeklyPrise, cardFasting, cardNutrition, cardSummary, cardWeight, ivBack, ivBg,
          ivBgWhite, ivUnuseful, ivUseful, lock, noData, snlDemoData, snlHasData, statusBar,
          titleBar, tvFastingStatistic, tvNutrition, tvSummary, tvTitleBar, tvUseful, tvWeight,
          weekSelectedView);
    }
    // Reached only through a break. It resolves the id left by the failed step to its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
