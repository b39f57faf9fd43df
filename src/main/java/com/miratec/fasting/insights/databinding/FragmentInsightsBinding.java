/*
 * Binds the insights fragment layout: a ConstraintLayout root holding a ComposeView, a toolbar,
 * several plain views and text views, and a nested tips block. bind resolves these by ID in a
 * fixed order. For the tips block it finds the block's root view and delegates to
 * DialogInsightsLanguageTipsBinding.bind, so the nested block's own views are checked as well and
 * exposed as a child binding.
 */
package com.miratec.fasting.insights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.insights.R;

public final class FragmentInsightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView insightsCompose;

  @NonNull
  public final LinearLayout llNoNet;

  /**
   * Holds a whole child binding rather than a single view, giving access to the tips block's text
   * views, for example through tips.tvInsightsDialogTitle.
   */
  @NonNull
  public final DialogInsightsLanguageTipsBinding tips;

  @NonNull
  public final Toolbar toolbarInsights;

  @NonNull
  public final TextView tvReload;

  @NonNull
  public final TextView tvToolbarInsightsTitle;

  @NonNull
  public final View vStatusBar;

  private FragmentInsightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView insightsCompose, @NonNull LinearLayout llNoNet,
      @NonNull DialogInsightsLanguageTipsBinding tips, @NonNull Toolbar toolbarInsights,
      @NonNull TextView tvReload, @NonNull TextView tvToolbarInsightsTitle,
      @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.insightsCompose = insightsCompose;
    this.llNoNet = llNoNet;
    this.tips = tips;
    this.toolbarInsights = toolbarInsights;
    this.tvReload = tvReload;
    this.tvToolbarInsightsTitle = tvToolbarInsightsTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.insights_compose;
      ComposeView insightsCompose = ViewBindings.findChildViewById(rootView, id);
      if (insightsCompose == null) {
        break missingId;
      }

      id = R.id.ll_no_net;
      LinearLayout llNoNet = ViewBindings.findChildViewById(rootView, id);
      if (llNoNet == null) {
        break missingId;
      }

      id = R.id.tips;
      // Looked up as a plain View because only its presence matters here; the nested bind call
      // below checks its concrete type.
      View tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }
      // Failures inside the nested bind skip missingId. A missing text view in the tips block
      // throws its own NullPointerException naming that inner ID, and a tips root that is not a
      // LinearLayout throws ClassCastException; in both cases the lookups after this line never
      // run.
      DialogInsightsLanguageTipsBinding binding_tips = DialogInsightsLanguageTipsBinding.bind(tips);

      id = R.id.toolbar_insights;
      Toolbar toolbarInsights = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInsights == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_insights_title;
      TextView tvToolbarInsightsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarInsightsTitle == null) {
        break missingId;
      }

      id = R.id.v_status_bar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The binding keeps binding_tips, not the raw tips view; the raw view stays reachable as
      // tips.getRoot().
      return new FragmentInsightsBinding((ConstraintLayout) rootView, insightsCompose, llNoNet,
          binding_tips, toolbarInsights, tvReload, tvToolbarInsightsTitle, vStatusBar);
    }
    // For example, if toolbar_insights is absent, id holds R.id.toolbar_insights here, because the
    // nested tips bind has already returned normally.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
