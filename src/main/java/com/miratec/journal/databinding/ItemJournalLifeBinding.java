/*
 * Binds the item_journal_life layout, whose root is a SwipeRevealLayout, to ten typed fields.
 * inflate always goes through bind, which resolves nine children by id in declaration order. It
 * fails on the first missing one with a NullPointerException naming it. swipeLayout is not looked
 * up: it is the root itself, cast again, so swipeLayout and getRoot() return the same object.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.miratec.journal.R;
import com.miratec.journal.widget.JournalInterceptorSlideView;

public final class ItemJournalLifeBinding implements ViewBinding {
  private final SwipeRevealLayout rootView;

  /**
   * Typed as plain View, so any view class may carry the divider id.
   */
  public final View divider;

  public final ImageView iv1;

  public final ImageView iv2;

  public final ImageView iv3;

  public final ImageView ivLifeMore;

  public final LinearLayout ll;

  /**
   * If a view with the menu_layout id is not a JournalInterceptorSlideView, the lookup's
   * assignment fails with ClassCastException.
   */
  public final JournalInterceptorSlideView menuLayout;

  /**
   * The same object as rootView, never a separate child.
   */
  public final SwipeRevealLayout swipeLayout;

  public final TextView tvKcal;

  public final TextView tvTitle;

  private ItemJournalLifeBinding(SwipeRevealLayout rootView, View divider,
      ImageView iv1, ImageView iv2, ImageView iv3,
      ImageView ivLifeMore, LinearLayout ll,
      JournalInterceptorSlideView menuLayout, SwipeRevealLayout swipeLayout,
      TextView tvKcal, TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivLifeMore = ivLifeMore;
    this.ll = ll;
    this.menuLayout = menuLayout;
    this.swipeLayout = swipeLayout;
    this.tvKcal = tvKcal;
    this.tvTitle = tvTitle;
  }

  @Override
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  public static ItemJournalLifeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemJournalLifeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A given parent only contributes LayoutParams before the optional manual
    // addView.
    View root = inflater.inflate(R.layout.item_journal_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemJournalLifeBinding bind(View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_life_more;
      ImageView ivLifeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeMore == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      JournalInterceptorSlideView menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id still holds R.id.menu_layout here. That does
      // no harm, because no break comes before id is reassigned.
      SwipeRevealLayout swipeLayout = (SwipeRevealLayout) rootView;

      id = R.id.tv_kcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast twice, here and for swipeLayout. A root that is not a SwipeRevealLayout
      // has already thrown ClassCastException at the earlier cast.
      return new ItemJournalLifeBinding((SwipeRevealLayout) rootView, divider, iv1, iv2, iv3,
          ivLifeMore, ll, menuLayout, swipeLayout, tvKcal, tvTitle);
    }
    // Reached only through a break. For example, a layout lacking tv_kcal leaves the block with id
    // equal to R.id.tv_kcal, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
