/*
 * Binds the ui_profile_item layout's views to typed fields: two images, two texts and a divider.
 * Both inflate overloads inflate the layout and pass its root to bind. bind can also be used alone
 * on an already-inflated root. bind looks up each child by id in a fixed order and builds the
 * instance only if all five are found. Otherwise it throws, naming the first missing id. The root
 * must be a LinearLayout because of the cast in bind.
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

public final class UiProfileItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView arrow;

  public final ImageView avatar;

  public final TextView content;

  public final View divider;

  public final TextView title;

  private UiProfileItemBinding(LinearLayout rootView, ImageView arrow,
      ImageView avatar, TextView content, View divider,
      TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.avatar = avatar;
    this.content = content;
    this.divider = divider;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static UiProfileItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiProfileItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so the returned binding
    // always wraps the inflated root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go arrow, avatar, content, divider, title. If both avatar and title are missing, the
   * message names avatar, because the search stops at the first gap.
   */
  public static UiProfileItemBinding bind(View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from this labeled block skips the return, and id still holds the id that was not
    // found.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new UiProfileItemBinding((LinearLayout) rootView, arrow, avatar, content, divider,
          title);
    }
    // Converts the numeric id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
