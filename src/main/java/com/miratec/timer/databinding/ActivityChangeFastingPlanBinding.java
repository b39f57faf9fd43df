/*
 * Maps the activity_change_fasting_plan layout onto twenty-two typed child-view fields plus a
 * private root. Control runs from either inflate overload, through bind, to the private
 * constructor. Every id lookup happens once, inside bind. Any id the layout lacks aborts binding
 * with an exception naming that id, so an instance always holds a non-null view in every field.
 * The fields are final and set once, and the views in them belong to the inflated tree returned by
 * getRoot.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.timer.R;

public final class ActivityChangeFastingPlanBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot; bind throws ClassCastException if it
   * is not a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView content;

  /**
   * Field names are the layout ids with underscores removed, so fl_5_2 becomes fl52 and
   * fl_select_5_2 becomes flSelect52.
   */
  @NonNull
  public final FrameLayout fl52;

  @NonNull
  public final FrameLayout fl61;

  @NonNull
  public final FrameLayout flCustom;

  @NonNull
  public final FrameLayout flRecommend;

  @NonNull
  public final FrameLayout flSelect52;

  @NonNull
  public final FrameLayout flSelect61;

  @NonNull
  public final FrameLayout flSelectCustom;

  @NonNull
  public final FrameLayout flSelectUnlimited;

  @NonNull
  public final FrameLayout flUnlimited;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * rvBeginners, rvFasters and rvProfasters are three separate RecyclerViews, each bound from its
   * own id and each needing its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView rvBeginners;

  @NonNull
  public final RecyclerView rvFasters;

  @NonNull
  public final RecyclerView rvProfasters;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendChange;

  private ActivityChangeFastingPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull TextView content, @NonNull FrameLayout fl52,
      @NonNull FrameLayout fl61, @NonNull FrameLayout flCustom, @NonNull FrameLayout flRecommend,
      @NonNull FrameLayout flSelect52, @NonNull FrameLayout flSelect61,
      @NonNull FrameLayout flSelectCustom, @NonNull FrameLayout flSelectUnlimited,
      @NonNull FrameLayout flUnlimited, @NonNull ImageView ivBack,
      @NonNull LinearLayout llRecommend, @NonNull NestedScrollView nsv,
      @NonNull RecyclerView rvBeginners, @NonNull RecyclerView rvFasters,
      @NonNull RecyclerView rvProfasters, @NonNull View statusBar, @NonNull TextView title,
      @NonNull FrameLayout titleBar, @NonNull TextView tvRecommend,
      @NonNull TextView tvRecommendChange) {
    this.rootView = rootView;
    this.bg = bg;
    this.content = content;
    this.fl52 = fl52;
    this.fl61 = fl61;
    this.flCustom = flCustom;
    this.flRecommend = flRecommend;
    this.flSelect52 = flSelect52;
    this.flSelect61 = flSelect61;
    this.flSelectCustom = flSelectCustom;
    this.flSelectUnlimited = flSelectUnlimited;
    this.flUnlimited = flUnlimited;
    this.ivBack = ivBack;
    this.llRecommend = llRecommend;
    this.nsv = nsv;
    this.rvBeginners = rvBeginners;
    this.rvFasters = rvFasters;
    this.rvProfasters = rvProfasters;
    this.statusBar = statusBar;
    this.title = title;
    this.titleBar = titleBar;
    this.tvRecommend = tvRecommend;
    this.tvRecommendChange = tvRecommendChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated root, whether or not inflate also attached it to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityChangeFastingPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a layout with no parent: no layout params come from a container, and the caller
    // attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeFastingPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout's own root, not the parent,
    // which is the view bind must search from.
    View root = inflater.inflate(R.layout.activity_change_fasting_plan, parent, false);
    // parent may be null only when this is false, since the branch calls addView on parent with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeFastingPlanBinding bind(@NonNull View rootView) {
    // Updated just before each lookup, so when the labeled block is left early it holds the id of
    // the view that was not found.
    int id;
    // The labeled block replaces twenty-two separate throw statements: each failed lookup breaks
    // out to one shared throw after the block.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // A view with this id but not a FrameLayout fails with ClassCastException on this
      // assignment, because the generic lookup casts to the variable's type.
      id = R.id.fl_5_2;
      FrameLayout fl52 = ViewBindings.findChildViewById(rootView, id);
      if (fl52 == null) {
        break missingId;
      }

      id = R.id.fl_6_1;
      FrameLayout fl61 = ViewBindings.findChildViewById(rootView, id);
      if (fl61 == null) {
        break missingId;
      }

      id = R.id.fl_custom;
      FrameLayout flCustom = ViewBindings.findChildViewById(rootView, id);
      if (flCustom == null) {
        break missingId;
      }

      id = R.id.fl_recommend;
      FrameLayout flRecommend = ViewBindings.findChildViewById(rootView, id);
      if (flRecommend == null) {
        break missingId;
      }

      id = R.id.fl_select_5_2;
      FrameLayout flSelect52 = ViewBindings.findChildViewById(rootView, id);
      if (flSelect52 == null) {
        break missingId;
      }

      id = R.id.fl_select_6_1;
      FrameLayout flSelect61 = ViewBindings.findChildViewById(rootView, id);
      if (flSelect61 == null) {
        break missingId;
      }

      id = R.id.fl_select_custom;
      FrameLayout flSelectCustom = ViewBindings.findChildViewById(rootView, id);
      if (flSelectCustom == null) {
        break missingId;
      }

      id = R.id.fl_select_unlimited;
      FrameLayout flSelectUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (flSelectUnlimited == null) {
        break missingId;
      }

      id = R.id.fl_unlimited;
      FrameLayout flUnlimited = ViewBindings.findChildViewById(rootView, id);
      if (flUnlimited == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // ll_recommend must be a LinearLayout, unlike the many FrameLayout ids around it.
      id = R.id.ll_recommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rv_beginners;
      RecyclerView rvBeginners = ViewBindings.findChildViewById(rootView, id);
      if (rvBeginners == null) {
        break missingId;
      }

      id = R.id.rv_fasters;
      RecyclerView rvFasters = ViewBindings.findChildViewById(rootView, id);
      if (rvFasters == null) {
        break missingId;
      }

      id = R.id.rv_profasters;
      RecyclerView rvProfasters = ViewBindings.findChildViewById(rootView, id);
      if (rvProfasters == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under status_bar satisfies this lookup; only a
      // missing id fails it.
      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_change;
      TextView tvRecommendChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendChange == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeeded; the argument order must match the
      // constructor's parameter order, since several parameters share the FrameLayout type and a
      // swap would still compile.
      return new ActivityChangeFastingPlanBinding((ConstraintLayout) rootView, bg, content, fl52,
          fl61, flCustom, flRecommend, flSelect52, flSelect61, flSelectCustom, flSelectUnlimited,
          flUnlimited, ivBack, llRecommend, nsv, rvBeginners, rvFasters, rvProfasters, statusBar,
          title, titleBar, tvRecommend, tvRecommendChange);
    }
    // Turns the failing numeric id into its package:type/entry resource name; for example, a
    // layout without fl_custom yields a name ending in :id/fl_custom.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name is the only failure path for a missing view; bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
