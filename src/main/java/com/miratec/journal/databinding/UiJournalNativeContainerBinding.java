/*
 * Wraps the ui_journal_native_container layout, whose root is a FrameLayout, and exposes no child
 * views. inflate creates the tree and passes its root to bind, which only checks the root and
 * casts it.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.miratec.journal.R;

public final class UiJournalNativeContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UiJournalNativeContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiJournalNativeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiJournalNativeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_journal_native_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiJournalNativeContainerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null argument into an immediate
    // NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child ids are looked up. A root of any other class makes this cast throw
    // ClassCastException.
    return new UiJournalNativeContainerBinding((FrameLayout) rootView);
  }
}
