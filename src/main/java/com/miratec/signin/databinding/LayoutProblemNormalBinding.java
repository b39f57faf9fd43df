/*
 * Holds a ConstraintLayout root together with its FlexboxLayout and three TextView children as
 * typed fields, so callers skip repeated lookups. Both inflate overloads end in bind, and bind
 * also accepts a root that was inflated elsewhere. bind resolves every child before the private
 * constructor runs, so no field of a built instance is null.
 */
package com.miratec.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.miratec.signin.R;

public final class LayoutProblemNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvProblemContinue;

  @NonNull
  public final TextView tvWarning;

  private LayoutProblemNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexbox, @NonNull TextView title,
      @NonNull TextView tvProblemContinue, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.flexbox = flexbox;
    this.title = title;
    this.tvProblemContinue = tvProblemContinue;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProblemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProblemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply the root's layout params without attaching it. The
    // addView below does the attaching, so the inflated root, not the parent, reaches bind.
    // Passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_problem_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProblemNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is written before each lookup, so a break leaves it naming the child that was missing.
    // For example, with flexbox found but title absent, id is R.id.title when the block exits.
    missingId: {
      id = R.id.flexbox;
      FlexboxLayout flexbox = ViewBindings.findChildViewById(rootView, id);
      if (flexbox == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_problem_continue;
      TextView tvProblemContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemContinue == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after all four
      // children were found.
      return new LayoutProblemNormalBinding((ConstraintLayout) rootView, flexbox, title,
          tvProblemContinue, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
