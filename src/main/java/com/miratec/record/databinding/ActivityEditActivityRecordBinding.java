/*
 * Binds the views of the activity_edit_activity_record layout to typed public fields. Both inflate
 * overloads build the hierarchy and pass its root to bind. bind looks up each required id in a
 * fixed order and constructs the binding only when all fifteen are found. On the first missing id
 * it throws a NullPointerException naming that resource, so a caller never gets a partly filled
 * binding.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.record.R;
import com.miratec.widgets.recycleview.MaxHeightRecyclerView;

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the
 * ConstraintLayout that bind was given.
 */
public final class ActivityEditActivityRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flDetail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final ImageView ivRecoder;

  @NonNull
  public final RecyclerView rvActivity;

  /**
   * Typed as MaxHeightRecyclerView from the widgets package rather than a plain RecyclerView. Code
   * reading this field gets that subclass directly, without a cast.
   */
  @NonNull
  public final MaxHeightRecyclerView rvActivityDetail;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvKcalNum;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvNum;

  /**
   * Called only after every lookup in bind succeeded, so no field is ever null.
   */
  private ActivityEditActivityRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull EditText etSearch, @NonNull FrameLayout flBottom, @NonNull FrameLayout flDetail,
      @NonNull ImageView ivBack, @NonNull ImageView ivNodata, @NonNull ImageView ivRecoder,
      @NonNull RecyclerView rvActivity, @NonNull MaxHeightRecyclerView rvActivityDetail,
      @NonNull View statusBar, @NonNull TextView titleBar, @NonNull TextView tvKcal,
      @NonNull TextView tvKcalNum, @NonNull TextView tvNodata, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.bg = bg;
    this.etSearch = etSearch;
    this.flBottom = flBottom;
    this.flDetail = flDetail;
    this.ivBack = ivBack;
    this.ivNodata = ivNodata;
    this.ivRecoder = ivRecoder;
    this.rvActivity = rvActivity;
    this.rvActivityDetail = rvActivityDetail;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvKcal = tvKcal;
    this.tvKcalNum = tvKcalNum;
    this.tvNodata = tvNodata;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root and not parent; parent
    // is still passed so the root gets LayoutParams matching the container.
    View root = inflater.inflate(R.layout.activity_edit_activity_record, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditActivityRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw. Falling through to the return
    // means all views were found.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.fl_detail;
      FrameLayout flDetail = ViewBindings.findChildViewById(rootView, id);
      if (flDetail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.iv_recoder;
      ImageView ivRecoder = ViewBindings.findChildViewById(rootView, id);
      if (ivRecoder == null) {
        break missingId;
      }

      id = R.id.rv_activity;
      RecyclerView rvActivity = ViewBindings.findChildViewById(rootView, id);
      if (rvActivity == null) {
        break missingId;
      }

      // The local's declared type decides the cast applied to the lookup result. If
      // rv_activity_detail is not a MaxHeightRecyclerView in the layout, this throws
      // ClassCastException rather than the missing-view error.
      id = R.id.rv_activity_detail;
      MaxHeightRecyclerView rvActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityDetail == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_kcal_num;
      TextView tvKcalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvKcalNum == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException after all lookups pass.
      return new ActivityEditActivityRecordBinding((ConstraintLayout) rootView, bg, etSearch,
          flBottom, flDetail, ivBack, ivNodata, ivRecoder, rvActivity, rvActivityDetail, statusBar,
          titleBar, tvKcal, tvKcalNum, tvNodata, tvNum);
    }
    // id still holds the lookup that failed, for example R.id.tv_kcal if that view alone is
    // absent, and getResourceName turns it into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
