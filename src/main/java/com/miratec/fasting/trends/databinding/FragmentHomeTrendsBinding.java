/*
 * Holds typed references to the children of the fragment_home_trends layout so callers read fields
 * instead of searching the view tree. Control flows from either inflate overload into bind. The
 * one-argument inflate delegates with no parent; the three-argument one inflates without
 * attaching, adds the result to the parent only on request, then hands the new root to bind. bind
 * looks up every required child under the root in a fixed order. It either passes them all to the
 * private constructor or throws a NullPointerException naming the first ID it could not find.
 * Every field is final and set once, so a binding never changes after it is built.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;
import com.miratec.fasting.trends.widgets.TrendsBodyStatusCard;
import com.miratec.fasting.trends.widgets.TrendsCorrelationCard;
import com.miratec.fasting.trends.widgets.TrendsDietCard;
import com.miratec.fasting.trends.widgets.TrendsFastingStatisticCard;
import com.miratec.fasting.trends.widgets.TrendsWeightProgressCard;
import com.miratec.widgets.BmLottieAnimView;

public final class FragmentHomeTrendsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout, so the layout's outermost element must be a ConstraintLayout or bind fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final BmLottieAnimView blaWeekly;

  /**
   * bmi1 through bmi5 are typed as plain View, so only the base View API is available on them
   * without a cast; bind rejects the layout if any one of the five is absent.
   */
  @NonNull
  public final View bmi1;

  @NonNull
  public final View bmi2;

  @NonNull
  public final View bmi3;

  @NonNull
  public final View bmi4;

  @NonNull
  public final View bmi5;

  @NonNull
  public final TrendsBodyStatusCard bodyStatusCard;

  @NonNull
  public final TrendsCorrelationCard correlationCard;

  @NonNull
  public final TrendsDietCard dietCard;

  @NonNull
  public final TrendsFastingStatisticCard fastingStatisticCard;

  /**
   * The six Guideline fields are required by bind just like visible views; removing one from the
   * layout makes bind throw for its ID.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView ivBmi;

  @NonNull
  public final ImageView ivWeekly;

  /**
   * Found by the ID named scrollView; like every other field it must sit beneath the root rather
   * than be the root itself, because the lookup in bind never checks the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout summaryAvgFasts;

  @NonNull
  public final ConstraintLayout summaryCard;

  @NonNull
  public final ConstraintLayout summaryCurrentWeight;

  @NonNull
  public final ConstraintLayout summaryGoalWeight;

  /**
   * summaryLine and titleBar are bound as plain View, so whatever element the layout uses for
   * them, only View methods are reachable through these fields.
   */
  @NonNull
  public final View summaryLine;

  @NonNull
  public final ConstraintLayout summaryLongestFasts;

  @NonNull
  public final ConstraintLayout summaryStartWeight;

  @NonNull
  public final ConstraintLayout summaryTotalFasts;

  @NonNull
  public final View titleBar;

  @NonNull
  public final TextView tvAvgFasts;

  @NonNull
  public final TextView tvAvgFastsLabel;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightLabel;

  @NonNull
  public final TextView tvDiffWeight;

  @NonNull
  public final TextView tvGoalWeight;

  @NonNull
  public final TextView tvGoalWeightLabel;

  @NonNull
  public final TextView tvLongestFasts;

  @NonNull
  public final TextView tvLongestFastsLabel;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvStartWeight;

  @NonNull
  public final TextView tvStartWeightLabel;

  @NonNull
  public final TextView tvTitleBar;

  @NonNull
  public final TextView tvTotalFasts;

  @NonNull
  public final TextView tvTotalFastsLabel;

  @NonNull
  public final TextView tvYourBmi;

  @NonNull
  public final TextView tvYourBmiLabel;

  @NonNull
  public final TextView tvYourBmiName;

  @NonNull
  public final TrendsWeightProgressCard weightProgressCard;

  /**
   * Parameter order must match the single call in bind exactly, because many parameters share a
   * type (View, Guideline, ConstraintLayout, TextView) and swapping two of the same type would
   * still compile while wiring the wrong view into a field.
   */
  private FragmentHomeTrendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull BmLottieAnimView blaWeekly, @NonNull View bmi1,
      @NonNull View bmi2, @NonNull View bmi3, @NonNull View bmi4, @NonNull View bmi5,
      @NonNull TrendsBodyStatusCard bodyStatusCard, @NonNull TrendsCorrelationCard correlationCard,
      @NonNull TrendsDietCard dietCard, @NonNull TrendsFastingStatisticCard fastingStatisticCard,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull Guideline guideline6,
      @NonNull ImageView ivBmi, @NonNull ImageView ivWeekly, @NonNull ScrollView scrollView,
      @NonNull ConstraintLayout summaryAvgFasts, @NonNull ConstraintLayout summaryCard,
      @NonNull ConstraintLayout summaryCurrentWeight, @NonNull ConstraintLayout summaryGoalWeight,
      @NonNull View summaryLine, @NonNull ConstraintLayout summaryLongestFasts,
      @NonNull ConstraintLayout summaryStartWeight, @NonNull ConstraintLayout summaryTotalFasts,
      @NonNull View titleBar, @NonNull TextView tvAvgFasts, @NonNull TextView tvAvgFastsLabel,
      @NonNull TextView tvCurrentWeight, @NonNull TextView tvCurrentWeightLabel,
      @NonNull TextView tvDiffWeight, @NonNull TextView tvGoalWeight,
      @NonNull TextView tvGoalWeightLabel, @NonNull TextView tvLongestFasts,
      @NonNull TextView tvLongestFastsLabel, @NonNull TextView tvShowMore,
      @NonNull TextView tvStartWeight, @NonNull TextView tvStartWeightLabel,
      @NonNull TextView tvTitleBar, @NonNull TextView tvTotalFasts,
      @NonNull TextView tvTotalFastsLabel, @NonNull TextView tvYourBmi,
      @NonNull TextView tvYourBmiLabel, @NonNull TextView tvYourBmiName,
      @NonNull TrendsWeightProgressCard weightProgressCard) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.blaWeekly = blaWeekly;
    this.bmi1 = bmi1;
    this.bmi2 = bmi2;
    this.bmi3 = bmi3;
    this.bmi4 = bmi4;
    this.bmi5 = bmi5;
    this.bodyStatusCard = bodyStatusCard;
    this.correlationCard = correlationCard;
    this.dietCard = dietCard;
    this.fastingStatisticCard = fastingStatisticCard;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.ivBmi = ivBmi;
    this.ivWeekly = ivWeekly;
    this.scrollView = scrollView;
    this.summaryAvgFasts = summaryAvgFasts;
    this.summaryCard = summaryCard;
    this.summaryCurrentWeight = summaryCurrentWeight;
    this.summaryGoalWeight = summaryGoalWeight;
    this.summaryLine = summaryLine;
    this.summaryLongestFasts = summaryLongestFasts;
    this.summaryStartWeight = summaryStartWeight;
    this.summaryTotalFasts = summaryTotalFasts;
    this.titleBar = titleBar;
    this.tvAvgFasts = tvAvgFasts;
    this.tvAvgFastsLabel = tvAvgFastsLabel;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightLabel = tvCurrentWeightLabel;
    this.tvDiffWeight = tvDiffWeight;
    this.tvGoalWeight = tvGoalWeight;
    this.tvGoalWeightLabel = tvGoalWeightLabel;
    this.tvLongestFasts = tvLongestFasts;
    this.tvLongestFastsLabel = tvLongestFastsLabel;
    this.tvShowMore = tvShowMore;
    this.tvStartWeight = tvStartWeight;
    this.tvStartWeightLabel = tvStartWeightLabel;
    this.tvTitleBar = tvTitleBar;
    this.tvTotalFasts = tvTotalFasts;
    this.tvTotalFastsLabel = tvTotalFastsLabel;
    this.tvYourBmi = tvYourBmi;
    this.tvYourBmiLabel = tvYourBmiLabel;
    this.tvYourBmiName = tvYourBmiName;
    this.weightProgressCard = weightProgressCard;
  }

  /**
   * Returns the view bind received, which is the ancestor of every view held in the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to resolve the root's layout_
   * attributes against and does not apply them; adding the root somewhere later gives it that
   * parent's default parameters unless others are passed.
   */
  @NonNull
  public static FragmentHomeTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it; attachToRoot is
    // always false because LayoutInflater would then return the parent instead of the inflated
    // root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.fragment_home_trends, parent, false);
    if (attachToParent) {
      // Attaching after inflation yields the same parent-child link that attachToRoot would, while
      // root keeps pointing at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 48 required views, one per public field, in field declaration order, then builds the
   * binding. Each lookup goes through ViewBindings.findChildViewById, which searches the root's
   * children and their descendants but never the root itself, and returns the first match, so with
   * duplicate IDs the earlier one in the tree wins. If rootView is not a ViewGroup, the first
   * lookup already returns null and the method throws naming ad_container.
   */
  @NonNull
  public static FragmentHomeTrendsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // below; id is declared outside the block so it still holds the ID of the view that was not
    // found.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById returns a generic type, so if the view with this ID is not a FrameLayout
      // the assignment throws ClassCastException rather than reaching the null check.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        // Stops at the first absence and skips the later lookups, so only one missing ID is ever
        // reported even if several are gone.
        break missingId;
      }

      id = R.id.bla_weekly;
      BmLottieAnimView blaWeekly = ViewBindings.findChildViewById(rootView, id);
      if (blaWeekly == null) {
        break missingId;
      }

      id = R.id.bmi1;
      View bmi1 = ViewBindings.findChildViewById(rootView, id);
      if (bmi1 == null) {
        break missingId;
      }

      id = R.id.bmi2;
      View bmi2 = ViewBindings.findChildViewById(rootView, id);
      if (bmi2 == null) {
        break missingId;
      }

      // Order decides the message: if bmi3 and diet_card were both absent, bmi1 and bmi2 pass,
      // bmi3 fails, and the exception names bmi3 while diet_card is never checked.
      id = R.id.bmi3;
      View bmi3 = ViewBindings.findChildViewById(rootView, id);
      if (bmi3 == null) {
        break missingId;
      }

      id = R.id.bmi4;
      View bmi4 = ViewBindings.findChildViewById(rootView, id);
      if (bmi4 == null) {
        break missingId;
      }

      id = R.id.bmi5;
      View bmi5 = ViewBindings.findChildViewById(rootView, id);
      if (bmi5 == null) {
        break missingId;
      }

      // Custom card types are matched the same way: the view under this ID must be a
      // TrendsBodyStatusCard or a subclass, or the assignment throws ClassCastException.
      id = R.id.body_status_card;
      TrendsBodyStatusCard bodyStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (bodyStatusCard == null) {
        break missingId;
      }

      id = R.id.correlation_card;
      TrendsCorrelationCard correlationCard = ViewBindings.findChildViewById(rootView, id);
      if (correlationCard == null) {
        break missingId;
      }

      id = R.id.diet_card;
      TrendsDietCard dietCard = ViewBindings.findChildViewById(rootView, id);
      if (dietCard == null) {
        break missingId;
      }

      id = R.id.fasting_statistic_card;
      TrendsFastingStatisticCard fastingStatisticCard = ViewBindings.findChildViewById(rootView, id);
      if (fastingStatisticCard == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.iv_bmi;
      ImageView ivBmi = ViewBindings.findChildViewById(rootView, id);
      if (ivBmi == null) {
        break missingId;
      }

      id = R.id.iv_weekly;
      ImageView ivWeekly = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekly == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.summary_avg_fasts;
      ConstraintLayout summaryAvgFasts = ViewBindings.findChildViewById(rootView, id);
      if (summaryAvgFasts == null) {
        break missingId;
      }

      id = R.id.summary_card;
      ConstraintLayout summaryCard = ViewBindings.findChildViewById(rootView, id);
      if (summaryCard == null) {
        break missingId;
      }

      id = R.id.summary_current_weight;
      ConstraintLayout summaryCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (summaryCurrentWeight == null) {
        break missingId;
      }

      id = R.id.summary_goal_weight;
      ConstraintLayout summaryGoalWeight = ViewBindings.findChildViewById(rootView, id);
      if (summaryGoalWeight == null) {
        break missingId;
      }

      id = R.id.summary_line;
      View summaryLine = ViewBindings.findChildViewById(rootView, id);
      if (summaryLine == null) {
        break missingId;
      }

      id = R.id.summary_longest_fasts;
      ConstraintLayout summaryLongestFasts = ViewBindings.findChildViewById(rootView, id);
      if (summaryLongestFasts == null) {
        break missingId;
      }

      id = R.id.summary_start_weight;
      ConstraintLayout summaryStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (summaryStartWeight == null) {
        break missingId;
      }

      id = R.id.summary_total_fasts;
      ConstraintLayout summaryTotalFasts = ViewBindings.findChildViewById(rootView, id);
      if (summaryTotalFasts == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_avg_fasts;
      TextView tvAvgFasts = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFasts == null) {
        break missingId;
      }

      id = R.id.tv_avg_fasts_label;
      TextView tvAvgFastsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgFastsLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_label;
      TextView tvCurrentWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_diff_weight;
      TextView tvDiffWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffWeight == null) {
        break missingId;
      }

      id = R.id.tv_goal_weight;
      TextView tvGoalWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalWeight == null) {
        break missingId;
      }

      id = R.id.tv_goal_weight_label;
      TextView tvGoalWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_longest_fasts;
      TextView tvLongestFasts = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestFasts == null) {
        break missingId;
      }

      id = R.id.tv_longest_fasts_label;
      TextView tvLongestFastsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLongestFastsLabel == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_start_weight;
      TextView tvStartWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWeight == null) {
        break missingId;
      }

      id = R.id.tv_start_weight_label;
      TextView tvStartWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWeightLabel == null) {
        break missingId;
      }

      id = R.id.tv_title_bar;
      TextView tvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_total_fasts;
      TextView tvTotalFasts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFasts == null) {
        break missingId;
      }

      id = R.id.tv_total_fasts_label;
      TextView tvTotalFastsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFastsLabel == null) {
        break missingId;
      }

      id = R.id.tv_your_bmi;
      TextView tvYourBmi = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBmi == null) {
        break missingId;
      }

      id = R.id.tv_your_bmi_label;
      TextView tvYourBmiLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBmiLabel == null) {
        break missingId;
      }

      id = R.id.tv_your_bmi_name;
      TextView tvYourBmiName = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBmiName == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 48 lookups succeeded, so no constructor
      // argument can be null.
      id = R.id.weight_progress_card;
      TrendsWeightProgressCard weightProgressCard = ViewBindings.findChildViewById(rootView, id);
      if (weightProgressCard == null) {
        break missingId;
      }

      // The cast happens only after every child is found, so a layout whose root is not a
      // ConstraintLayout passes all lookups and then fails here with ClassCastException instead of
      // the missing-ID exception.
      return new FragmentHomeTrendsBinding((ConstraintLayout) rootView, adContainer, blaWeekly,
          bmi1, bmi2, bmi3, bmi4, bmi5, bodyStatusCard, correlationCard, dietCard,
          fastingStatisticCard, guideline1, guideline2, guideline3, guideline4, guideline5,
          guideline6, ivBmi, ivWeekly, scrollView, summaryAvgFasts, summaryCard, summaryCurrentWeight,
          summaryGoalWeight, summaryLine, summaryLongestFasts, summaryStartWeight, summaryTotalFasts,
          titleBar, tvAvgFasts, tvAvgFastsLabel, tvCurrentWeight, tvCurrentWeightLabel, tvDiffWeight,
          tvGoalWeight, tvGoalWeightLabel, tvLongestFasts, tvLongestFastsLabel, tvShowMore,
          tvStartWeight, tvStartWeightLabel, tvTitleBar, tvTotalFasts, tvTotalFastsLabel,
          tvYourBmi, tvYourBmiLabel, tvYourBmiName, weightProgressCard);
    }
    // Reached only through a break, with id set to the failed lookup. getResourceName gives the
    // full name in package:type/entry form, for example ending in id/tv_show_more if that view was
    // absent, and throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so code around inflate or bind that catches only some other
    // exception type will not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
