/*
 * Binds the activity_country_list layout, whose root is a LinearLayout, to five typed child views,
 * including a CountryListView, a back ImageView and a title text view. inflate creates the tree
 * and delegates to bind. bind checks each ID in field order and either returns the wrapper or
 * throws, naming the first missing ID. getRoot gives the view to display, and the public fields
 * give direct access to each child.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.signin.R;
import com.miratec.signin.view.CountryListView;

public final class ActivityCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryListView countryList;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so bind accepts any widget that carries the line ID.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityCountryListBinding(@NonNull LinearLayout rootView,
      @NonNull CountryListView countryList, @NonNull ImageView ivBack, @NonNull View line,
      @NonNull RelativeLayout rlRoot, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.countryList = countryList;
    this.ivBack = ivBack;
    this.line = line;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is inflated with parent but not attached, so the root's layout params are built for
   * that parent and the layout root is returned rather than parent. A true attachToParent with a
   * null parent calls addView on null.
   */
  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order and the block exits at the first null. If both iv_back and
      // tv_title are missing, only iv_back is reported.
      id = R.id.countryList;
      CountryListView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCountryListBinding((LinearLayout) rootView, countryList, ivBack, line,
          rlRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
