/*
 * Wraps the item_journal_week layout as a holder of typed references to its root ConstraintLayout
 * and twenty-one child views: seven plain views, seven CircleProgressBar widgets and seven
 * TextViews, numbered one to seven. Callers get an instance only through the static factories.
 * inflate builds the view tree and hands its root to bind. bind looks up every child by id once,
 * so later code can use the public fields without further lookups. Either all required children
 * are found and a complete instance is returned, or bind throws and no instance exists, so no
 * field is ever null.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.journal.R;
import com.miratec.widgets.progressbar.CircleProgressBar;

public final class ItemJournalWeekBinding implements ViewBinding {
  /**
   * Root of the layout, reached through getRoot rather than a public field; it is the same object
   * that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dot1 to dot7 are typed only as View, so bind accepts any view class under the ids dot_1 to
   * dot_7.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View dot4;

  @NonNull
  public final View dot5;

  @NonNull
  public final View dot6;

  @NonNull
  public final View dot7;

  /**
   * Declared as CircleProgressBar, so the view under each progress_N id must be of that class.
   * Otherwise the assignment in bind throws ClassCastException, because the generic lookup result
   * is cast there.
   */
  @NonNull
  public final CircleProgressBar progress1;

  @NonNull
  public final CircleProgressBar progress2;

  @NonNull
  public final CircleProgressBar progress3;

  @NonNull
  public final CircleProgressBar progress4;

  @NonNull
  public final CircleProgressBar progress5;

  @NonNull
  public final CircleProgressBar progress6;

  @NonNull
  public final CircleProgressBar progress7;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * the constructor only stores them.
   */
  private ItemJournalWeekBinding(@NonNull ConstraintLayout rootView, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull View dot4, @NonNull View dot5,
      @NonNull View dot6, @NonNull View dot7, @NonNull CircleProgressBar progress1,
      @NonNull CircleProgressBar progress2, @NonNull CircleProgressBar progress3,
      @NonNull CircleProgressBar progress4, @NonNull CircleProgressBar progress5,
      @NonNull CircleProgressBar progress6, @NonNull CircleProgressBar progress7,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.dot5 = dot5;
    this.dot6 = dot6;
    this.dot7 = dot7;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.progress6 = progress6;
    this.progress7 = progress7;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
  }

  /**
   * Required by ViewBinding; returns the root that bind received, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added to one.
   */
  @NonNull
  public static ItemJournalWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJournalWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than the parent. When a parent is given, it still supplies layout params that match
    // its type.
    View root = inflater.inflate(R.layout.item_journal_week, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, this
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, not only one from inflate. Lookups run in
   * a fixed order: dots, then progress bars, then text views. They stop at the first id that is
   * absent.
   */
  @NonNull
  public static ItemJournalWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes id before its lookup, so at a break id names the view just missed. For
    // example, if only progress_3 is absent, the seven dot lookups and progress_1 and progress_2
    // succeed, and id still holds R.id.progress_3 at the throw.
    missingId: {
      id = R.id.dot_1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.dot_3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.dot_4;
      View dot4 = ViewBindings.findChildViewById(rootView, id);
      if (dot4 == null) {
        break missingId;
      }

      id = R.id.dot_5;
      View dot5 = ViewBindings.findChildViewById(rootView, id);
      if (dot5 == null) {
        break missingId;
      }

      id = R.id.dot_6;
      View dot6 = ViewBindings.findChildViewById(rootView, id);
      if (dot6 == null) {
        break missingId;
      }

      id = R.id.dot_7;
      View dot7 = ViewBindings.findChildViewById(rootView, id);
      if (dot7 == null) {
        break missingId;
      }

      id = R.id.progress_1;
      CircleProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      CircleProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      CircleProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_4;
      CircleProgressBar progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress_5;
      CircleProgressBar progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.progress_6;
      CircleProgressBar progress6 = ViewBindings.findChildViewById(rootView, id);
      if (progress6 == null) {
        break missingId;
      }

      id = R.id.progress_7;
      CircleProgressBar progress7 = ViewBindings.findChildViewById(rootView, id);
      if (progress7 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new ItemJournalWeekBinding((ConstraintLayout) rootView, dot1, dot2, dot3, dot4, dot5,
          dot6, dot7, progress1, progress2, progress3, progress4, progress5, progress6, progress7,
          tv1, tv2, tv3, tv4, tv5, tv6, tv7);
    }
    // Turns the numeric id into its full resource name, so the message says which view is missing
    // rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, with the name in the message, instead of leaving a
    // null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
