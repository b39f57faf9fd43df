/*
 * Inflates the layout_weekly_fasting_statistic layout and holds typed references to its
 * ConstraintLayout root and 23 descendant views as non-null public final fields, so callers reach
 * each view without repeated lookups. Control enters through either inflate overload, which builds
 * the view tree and hands it to bind, or straight through bind when a view tree already exists.
 * bind resolves every required id in a fixed order and only then calls the private constructor, so
 * an instance never exists with some fields unfilled. The references are set once at construction
 * and never change.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;
import com.miratec.widgets.progressbar.CircleProgressBar;

public final class LayoutWeeklyFastingStatisticBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the cast to ProgressBar or CircleProgressBar happens at each
   * assignment in bind; a view of the wrong kind under a matching id fails there with
   * ClassCastException, not with the missing-id error.
   */
  @NonNull
  public final ProgressBar averageHourProgress;

  @NonNull
  public final ProgressBar averageTimesProgress;

  @NonNull
  public final CircleProgressBar cpbFastHour;

  @NonNull
  public final CircleProgressBar cpbFastTimes;

  /**
   * Typed as plain View, so any widget kind under R.id.divider satisfies its lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final TextView tvAverageHour;

  @NonNull
  public final TextView tvAverageTimes;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFastHour;

  @NonNull
  public final TextView tvFastHourAll;

  @NonNull
  public final TextView tvFastHourProgress;

  @NonNull
  public final TextView tvFastTimes;

  @NonNull
  public final TextView tvFastTimesAll;

  @NonNull
  public final TextView tvFastTimesProgress;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvYourHour;

  @NonNull
  public final TextView tvYourTimes;

  @NonNull
  public final ProgressBar yourHourProgress;

  @NonNull
  public final ProgressBar yourTimesProgress;

  /**
   * Only bind calls this, after checking every argument for null, so the NonNull markers hold for
   * every instance.
   */
  private LayoutWeeklyFastingStatisticBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar averageHourProgress, @NonNull ProgressBar averageTimesProgress,
      @NonNull CircleProgressBar cpbFastHour, @NonNull CircleProgressBar cpbFastTimes,
      @NonNull View divider, @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull TextView tvAverageHour, @NonNull TextView tvAverageTimes,
      @NonNull TextView tvContent, @NonNull TextView tvFastHour, @NonNull TextView tvFastHourAll,
      @NonNull TextView tvFastHourProgress, @NonNull TextView tvFastTimes,
      @NonNull TextView tvFastTimesAll, @NonNull TextView tvFastTimesProgress,
      @NonNull TextView tvNote, @NonNull TextView tvYourHour, @NonNull TextView tvYourTimes,
      @NonNull ProgressBar yourHourProgress, @NonNull ProgressBar yourTimesProgress) {
    this.rootView = rootView;
    this.averageHourProgress = averageHourProgress;
    this.averageTimesProgress = averageTimesProgress;
    this.cpbFastHour = cpbFastHour;
    this.cpbFastTimes = cpbFastTimes;
    this.divider = divider;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.tvAverageHour = tvAverageHour;
    this.tvAverageTimes = tvAverageTimes;
    this.tvContent = tvContent;
    this.tvFastHour = tvFastHour;
    this.tvFastHourAll = tvFastHourAll;
    this.tvFastHourProgress = tvFastHourProgress;
    this.tvFastTimes = tvFastTimes;
    this.tvFastTimesAll = tvFastTimesAll;
    this.tvFastTimesProgress = tvFastTimesProgress;
    this.tvNote = tvNote;
    this.tvYourHour = tvYourHour;
    this.tvYourTimes = tvYourTimes;
    this.yourHourProgress = yourHourProgress;
    this.yourTimesProgress = yourTimesProgress;
  }

  /**
   * Every public field is a descendant of this root, so attaching the root to a window or
   * container brings all of them along.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no container to turn them into LayoutParams
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static LayoutWeeklyFastingStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklyFastingStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent; parent is still used to build fitting LayoutParams.
    View root = inflater.inflate(R.layout.layout_weekly_fasting_statistic, parent, false);
    // Attaching is done by hand; when attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so a missing id throws after the root is
    // already attached.
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklyFastingStatisticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming exactly the absent
    // view. Lookups stop at the first miss: if tv_content and tv_note are both absent, eleven
    // lookups succeed, the twelfth breaks out, and only tv_content is reported.
    missingId: {
      id = R.id.average_hour_progress;
      ProgressBar averageHourProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageHourProgress == null) {
        break missingId;
      }

      id = R.id.average_times_progress;
      ProgressBar averageTimesProgress = ViewBindings.findChildViewById(rootView, id);
      if (averageTimesProgress == null) {
        break missingId;
      }

      id = R.id.cpb_fast_hour;
      CircleProgressBar cpbFastHour = ViewBindings.findChildViewById(rootView, id);
      if (cpbFastHour == null) {
        break missingId;
      }

      id = R.id.cpb_fast_times;
      CircleProgressBar cpbFastTimes = ViewBindings.findChildViewById(rootView, id);
      if (cpbFastTimes == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.tv_average_hour;
      TextView tvAverageHour = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageHour == null) {
        break missingId;
      }

      id = R.id.tv_average_times;
      TextView tvAverageTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageTimes == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fast_hour;
      TextView tvFastHour = ViewBindings.findChildViewById(rootView, id);
      if (tvFastHour == null) {
        break missingId;
      }

      id = R.id.tv_fast_hour_all;
      TextView tvFastHourAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFastHourAll == null) {
        break missingId;
      }

      id = R.id.tv_fast_hour_progress;
      TextView tvFastHourProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFastHourProgress == null) {
        break missingId;
      }

      id = R.id.tv_fast_times;
      TextView tvFastTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTimes == null) {
        break missingId;
      }

      id = R.id.tv_fast_times_all;
      TextView tvFastTimesAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTimesAll == null) {
        break missingId;
      }

      id = R.id.tv_fast_times_progress;
      TextView tvFastTimesProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTimesProgress == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_your_hour;
      TextView tvYourHour = ViewBindings.findChildViewById(rootView, id);
      if (tvYourHour == null) {
        break missingId;
      }

      id = R.id.tv_your_times;
      TextView tvYourTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTimes == null) {
        break missingId;
      }

      id = R.id.your_hour_progress;
      ProgressBar yourHourProgress = ViewBindings.findChildViewById(rootView, id);
      if (yourHourProgress == null) {
        break missingId;
      }

      id = R.id.your_times_progress;
      ProgressBar yourTimesProgress = ViewBindings.findChildViewById(rootView, id);
      if (yourTimesProgress == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null.
      return new LayoutWeeklyFastingStatisticBinding((ConstraintLayout) rootView,
          averageHourProgress, averageTimesProgress, cpbFastHour, cpbFastTimes, divider, iv1, iv2,
          iv3, iv4, tvAverageHour, tvAverageTimes, tvContent, tvFastHour, tvFastHourAll,
          tvFastHourProgress, tvFastTimes, tvFastTimesAll, tvFastTimesProgress, tvNote, tvYourHour,
          tvYourTimes, yourHourProgress, yourTimesProgress);
    }
    // Turns the numeric id into its full resource name, ending in id/tv_content in the example
    // above, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at binding time instead of at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
