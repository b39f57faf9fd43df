/*
 * Maps the ui_trends_fasting_statistic layout onto three typed children under a LinearLayout root,
 * one of them a BmLottieAnimView from the widgets package. The inflate overloads build the tree
 * and hand it to bind. bind finds btn_edit, guide_anim and legend in that order, or throws an
 * exception naming the first one that is absent.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;
import com.miratec.widgets.BmLottieAnimView;

public final class UiTrendsFastingStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final BmLottieAnimView guideAnim;

  @NonNull
  public final LinearLayout legend;

  private UiTrendsFastingStatisticBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull BmLottieAnimView guideAnim, @NonNull LinearLayout legend) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.guideAnim = guideAnim;
    this.legend = legend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTrendsFastingStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTrendsFastingStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to make layout params. Attaching is left to the
    // check below, so bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.ui_trends_fasting_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTrendsFastingStatisticBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // For example, a tree that has btn_edit and guide_anim but no legend breaks with id set to
    // R.id.legend.
    missingId: {
      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.guide_anim;
      BmLottieAnimView guideAnim = ViewBindings.findChildViewById(rootView, id);
      if (guideAnim == null) {
        break missingId;
      }

      id = R.id.legend;
      LinearLayout legend = ViewBindings.findChildViewById(rootView, id);
      if (legend == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned views; the root cast still throws
      // ClassCastException for a root that is not a LinearLayout.
      return new UiTrendsFastingStatisticBinding((LinearLayout) rootView, btnEdit, guideAnim,
          legend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
