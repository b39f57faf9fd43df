/*
 * Inflates the layout_weekly_summary layout and holds typed references to its ConstraintLayout
 * root and eight descendant views. Either inflate overload builds the tree and hands it to bind,
 * which resolves the eight ids in order and builds the binding only when all of them are present.
 * The first absent id is reported by name in a NullPointerException.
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

public final class LayoutWeeklySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * A separate id from divider, so the two lookups cannot return the same view.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final TextView tvCalSummary;

  @NonNull
  public final TextView tvFastHourSummary;

  @NonNull
  public final TextView tvFastTimesSummary;

  private LayoutWeeklySummaryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull TextView tvCalSummary, @NonNull TextView tvFastHourSummary,
      @NonNull TextView tvFastTimesSummary) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.tvCalSummary = tvCalSummary;
    this.tvFastHourSummary = tvFastHourSummary;
    this.tvFastTimesSummary = tvFastTimesSummary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeeklySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; attaching, if asked, follows
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_weekly_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeeklySummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv3 is absent, the four lookups before it succeed, id is left at R.id.iv3, and the break
    // skips the constructor.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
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

      id = R.id.tv_cal_summary;
      TextView tvCalSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvCalSummary == null) {
        break missingId;
      }

      id = R.id.tv_fast_hour_summary;
      TextView tvFastHourSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFastHourSummary == null) {
        break missingId;
      }

      id = R.id.tv_fast_times_summary;
      TextView tvFastTimesSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTimesSummary == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; a root that is not a
      // ConstraintLayout fails this cast.
      return new LayoutWeeklySummaryBinding((ConstraintLayout) rootView, divider, divider2, iv1,
          iv2, iv3, tvCalSummary, tvFastHourSummary, tvFastTimesSummary);
    }
    // The message gives the full resource name of the first absent view, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
