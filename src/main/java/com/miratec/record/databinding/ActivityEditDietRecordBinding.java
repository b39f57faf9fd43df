/*
 * Binds the views of the activity_edit_diet_record layout to typed public fields. Both inflate
 * overloads create the hierarchy and pass its root to bind. bind looks up twelve child ids in a
 * fixed order and builds the binding only if every one is present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miratec.record.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance. getRoot returns the
 * root ConstraintLayout.
 */
public final class ActivityEditDietRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ImageView photo;

  /**
   * A ComposeView held by reference only; the binding sets no composition on it.
   */
  @NonNull
  public final ComposeView plate;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final View tvCommonUnder;

  @NonNull
  public final TextView tvCustomize;

  @NonNull
  public final View tvCustomizeUnder;

  /**
   * The ViewPager2 is bound with no adapter; the binding does nothing beyond storing the
   * reference.
   */
  @NonNull
  public final ViewPager2 vpDiet;

  private ActivityEditDietRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearch, @NonNull ImageView photo,
      @NonNull ComposeView plate, @NonNull View statusBar, @NonNull TextView titleBar,
      @NonNull TextView tvCommon, @NonNull View tvCommonUnder, @NonNull TextView tvCustomize,
      @NonNull View tvCustomizeUnder, @NonNull ViewPager2 vpDiet) {
    this.rootView = rootView;
    this.bg = bg;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.photo = photo;
    this.plate = plate;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCommon = tvCommon;
    this.tvCommonUnder = tvCommonUnder;
    this.tvCustomize = tvCustomize;
    this.tvCustomizeUnder = tvCustomizeUnder;
    this.vpDiet = vpDiet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditDietRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDietRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the returned view is the layout root. parent only
    // supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.activity_edit_diet_record, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditDietRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Every null lookup breaks out to the throw below the block. Only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.plate;
      ComposeView plate = ViewBindings.findChildViewById(rootView, id);
      if (plate == null) {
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

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      // tv_common_under is bound as a plain View while tv_common is a TextView, so the layout may
      // use any View subclass for it without breaking this cast.
      id = R.id.tv_common_under;
      View tvCommonUnder = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonUnder == null) {
        break missingId;
      }

      id = R.id.tv_customize;
      TextView tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      id = R.id.tv_customize_under;
      View tvCustomizeUnder = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeUnder == null) {
        break missingId;
      }

      id = R.id.vp_diet;
      ViewPager2 vpDiet = ViewBindings.findChildViewById(rootView, id);
      if (vpDiet == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, even when every child lookup
      // succeeded.
      return new ActivityEditDietRecordBinding((ConstraintLayout) rootView, bg, ivBack, llSearch,
          photo, plate, statusBar, titleBar, tvCommon, tvCommonUnder, tvCustomize, tvCustomizeUnder,
          vpDiet);
    }
    // If, say, only vp_diet is missing, eleven lookups pass, id ends at R.id.vp_diet, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
