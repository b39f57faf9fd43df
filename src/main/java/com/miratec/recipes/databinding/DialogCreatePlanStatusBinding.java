/*
 * Binds the dialog_create_plan_status layout, giving a ConstraintLayout root and the cancel, pri
 * and pub TextViews. Both inflate overloads defer to bind, which rejects the tree as soon as one
 * of the three views is not found.
 */
package com.miratec.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.recipes.R;

public final class DialogCreatePlanStatusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView cancel;

  public final TextView pri;

  public final TextView pub;

  private DialogCreatePlanStatusBinding(ConstraintLayout rootView, TextView cancel,
      TextView pri, TextView pub) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.pri = pri;
    this.pub = pub;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogCreatePlanStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent only controls a later addView call, so passing true with a null parent throws.
   */
  public static DialogCreatePlanStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_create_plan_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order cancel, pri, pub, and id tracks the current one so the thrown message
   * names the first failure. For example, with pri absent, control breaks before pub is looked up,
   * and the message carries the resource name of pri.
   */
  public static DialogCreatePlanStatusBinding bind(View rootView) {
    // id holds the view being looked up so a failure can name it.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.pri;
      TextView pri = ViewBindings.findChildViewById(rootView, id);
      if (pri == null) {
        break missingId;
      }

      id = R.id.pub;
      TextView pub = ViewBindings.findChildViewById(rootView, id);
      if (pub == null) {
        break missingId;
      }

      // All three views are non-null here; the cast needs a ConstraintLayout root.
      return new DialogCreatePlanStatusBinding((ConstraintLayout) rootView, cancel, pri, pub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
