/*
 * Binds the ui_me_fragment_item layout's views to typed fields, so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind. bind
 * can also be used alone on a root inflated elsewhere. bind looks up four child views in turn and
 * wraps them, with the root, in a new instance. The root is cast to LinearLayout, so the layout's
 * top view must be a LinearLayout.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;

public final class UiMeFragmentItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView challengeNew;

  public final TextView content;

  public final View divider;

  public final View redDot;

  private UiMeFragmentItemBinding(LinearLayout rootView,
      ImageView challengeNew, TextView content, View divider,
      View redDot) {
    this.rootView = rootView;
    this.challengeNew = challengeNew;
    this.content = content;
    this.divider = divider;
    this.redDot = redDot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are ignored and the root is
   * not attached anywhere.
   */
  public static UiMeFragmentItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiMeFragmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching is done by addView below, so the inflated
    // root is bound and returned in both cases. parent is still passed so the root gets layout
    // params from it, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_me_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and the first missing view ends them. For example, a layout
   * missing both challenge_new and red_dot reports only challenge_new.
   */
  public static UiMeFragmentItemBinding bind(View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the lookup that
    // failed.
    missingId: {
      id = R.id.challenge_new;
      ImageView challengeNew = ViewBindings.findChildViewById(rootView, id);
      if (challengeNew == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      return new UiMeFragmentItemBinding((LinearLayout) rootView, challengeNew, content, divider,
          redDot);
    }
    // getResourceName turns the int id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
