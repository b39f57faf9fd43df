/*
 * Inflates or wraps the progress dialog layout and looks up its required lav animation view.
 * Callers such as MiratecProgressDialog reach the animation through lav and the FrameLayout
 * through getRoot. Both inflate paths end in bind, which either returns a complete binding or
 * throws.
 */
package com.miratec.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.widgets.BmLottieAnimView;
import com.miratec.widgets.R;

/**
 * Binds the views of R.layout.progress_dialog: the loading animation inside a FrameLayout root.
 */
public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BmLottieAnimView lav;

  private ProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull BmLottieAnimView lav) {
    this.rootView = rootView;
    this.lav = lav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand. This way root is always the
    // layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.lav;
      BmLottieAnimView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      return new ProgressDialogBinding((FrameLayout) rootView, lav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
