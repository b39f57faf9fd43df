/*
 * Binds the two text views of the ui_custom_ps_complete_selected_layout layout to typed final
 * fields. inflate requires a parent, adds the layout's views straight into it and then binds
 * against that same parent, so getRoot returns the caller's container rather than a fresh view.
 * bind throws unless both ids resolve.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;
import com.luck.picture.lib.widget.MediumBoldTextView;

public final class UiCustomPsCompleteSelectedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MediumBoldTextView psTvComplete;

  @NonNull
  public final MediumBoldTextView psTvSelectNum;

  private UiCustomPsCompleteSelectedLayoutBinding(@NonNull View rootView,
      @NonNull MediumBoldTextView psTvComplete, @NonNull MediumBoldTextView psTvSelectNum) {
    this.rootView = rootView;
    this.psTvComplete = psTvComplete;
    this.psTvSelectNum = psTvSelectNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCustomPsCompleteSelectedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to it, which is why bind can
    // search parent for them.
    inflater.inflate(R.layout.ui_custom_ps_complete_selected_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static UiCustomPsCompleteSelectedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ps_tv_complete;
      MediumBoldTextView psTvComplete = ViewBindings.findChildViewById(rootView, id);
      if (psTvComplete == null) {
        break missingId;
      }

      id = R.id.ps_tv_select_num;
      MediumBoldTextView psTvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectNum == null) {
        break missingId;
      }

      return new UiCustomPsCompleteSelectedLayoutBinding(rootView, psTvComplete, psTvSelectNum);
    }
    // Reached only through a break. getResourceName turns the last id tried into its resource name
    // for the message; for example, a missing ps_tv_select_num is named even though ps_tv_complete
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
