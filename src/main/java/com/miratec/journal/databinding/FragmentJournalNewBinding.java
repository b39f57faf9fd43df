/*
 * Wraps the fragment_journal_new layout, whose root is a single ComposeView with no child views to
 * look up, so bind only checks for null and casts.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.miratec.journal.R;

public final class FragmentJournalNewBinding implements ViewBinding {
  private final ComposeView rootView;

  private FragmentJournalNewBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static FragmentJournalNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJournalNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_journal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentJournalNewBinding bind(View rootView) {
    // Without this check, a null root would pass the cast silently, and getRoot would later return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new FragmentJournalNewBinding((ComposeView) rootView);
  }
}
