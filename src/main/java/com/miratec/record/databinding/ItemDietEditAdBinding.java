/*
 * Binds a layout whose root FrameLayout doubles as adContainer, so callers get one typed handle
 * for both; inflate creates the tree and bind only casts the root.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miratec.record.R;

public final class ItemDietEditAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  private ItemDietEditAdBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDietEditAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDietEditAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching keeps parent's layout params on the root;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_diet_edit_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDietEditAdBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into an NPE named rootView before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout adContainer = (FrameLayout) rootView;

    return new ItemDietEditAdBinding((FrameLayout) rootView, adContainer);
  }
}
