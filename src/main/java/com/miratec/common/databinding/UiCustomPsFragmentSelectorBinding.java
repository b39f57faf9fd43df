/*
 * Binds the six child views of the ui_custom_ps_fragment_selector layout to typed final fields
 * under a ConstraintLayout root; these include the custom title bar, bottom bar, complete-select
 * view and a RecyclerPreloadView. inflate creates the layout detached, optionally adds it to a
 * parent, and then calls bind on the new root. bind looks up each id in a fixed order and either
 * returns a binding whose fields are all set or throws, naming the first id that was missing.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;
import com.miratec.common.picture.CustomBottomNavBar;
import com.miratec.common.picture.CustomCompleteSelectView;
import com.miratec.common.picture.CustomTitleBar;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.luck.picture.lib.widget.RecyclerPreloadView;

public final class UiCustomPsFragmentSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomBottomNavBar bottomNarBar;

  @NonNull
  public final CustomCompleteSelectView psCompleteSelect;

  @NonNull
  public final RecyclerPreloadView recycler;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final TextView tvCurrentDataTime;

  @NonNull
  public final MediumBoldTextView tvDataEmpty;

  private UiCustomPsFragmentSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomBottomNavBar bottomNarBar,
      @NonNull CustomCompleteSelectView psCompleteSelect, @NonNull RecyclerPreloadView recycler,
      @NonNull CustomTitleBar titleBar, @NonNull TextView tvCurrentDataTime,
      @NonNull MediumBoldTextView tvDataEmpty) {
    this.rootView = rootView;
    this.bottomNarBar = bottomNarBar;
    this.psCompleteSelect = psCompleteSelect;
    this.recycler = recycler;
    this.titleBar = titleBar;
    this.tvCurrentDataTime = tvCurrentDataTime;
    this.tvDataEmpty = tvDataEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates with no parent and no attaching, so the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static UiCustomPsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCustomPsFragmentSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use the parent's layout parameters without
    // attaching. Attaching happens below only when asked, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ui_custom_ps_fragment_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCustomPsFragmentSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nar_bar;
      CustomBottomNavBar bottomNarBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CustomCompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerPreloadView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_current_data_time;
      TextView tvCurrentDataTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDataTime == null) {
        break missingId;
      }

      id = R.id.tv_data_empty;
      MediumBoldTextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a root that is not a ConstraintLayout still
      // passes the id checks and then fails with a ClassCastException.
      return new UiCustomPsFragmentSelectorBinding((ConstraintLayout) rootView, bottomNarBar,
          psCompleteSelect, recycler, titleBar, tvCurrentDataTime, tvDataEmpty);
    }
    // id holds the id that broke out of the block, so the message names the first missing view in
    // lookup order; for example, tv_current_data_time when the first four views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
