/*
 * Binds the language tips dialog layout: a LinearLayout root and three text views. bind takes the
 * root itself as llTips, then resolves the text views by ID and throws a NullPointerException
 * naming the first one absent. The insights fragment binding also calls this bind on a nested
 * view, so the same checks apply there.
 */
package com.miratec.fasting.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.insights.R;

public final class DialogInsightsLanguageTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView tvInsightsDialogContent;

  @NonNull
  public final TextView tvInsightsDialogContinue;

  @NonNull
  public final TextView tvInsightsDialogTitle;

  private DialogInsightsLanguageTipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTips, @NonNull TextView tvInsightsDialogContent,
      @NonNull TextView tvInsightsDialogContinue, @NonNull TextView tvInsightsDialogTitle) {
    this.rootView = rootView;
    this.llTips = llTips;
    this.tvInsightsDialogContent = tvInsightsDialogContent;
    this.tvInsightsDialogContinue = tvInsightsDialogContinue;
    this.tvInsightsDialogTitle = tvInsightsDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInsightsLanguageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInsightsLanguageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_insights_language_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInsightsLanguageTipsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-ID check. A lookup by ID could not return the root
    // anyway, because findChildViewById searches only below it.
    LinearLayout llTips = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_insights_dialog_content;
      TextView tvInsightsDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightsDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_insights_dialog_continue;
      TextView tvInsightsDialogContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightsDialogContinue == null) {
        break missingId;
      }

      id = R.id.tv_insights_dialog_title;
      TextView tvInsightsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInsightsDialogTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field; the earlier cast has already proven it is a
      // LinearLayout.
      return new DialogInsightsLanguageTipsBinding((LinearLayout) rootView, llTips,
          tvInsightsDialogContent, tvInsightsDialogContinue, tvInsightsDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
