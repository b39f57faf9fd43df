/*
 * Binds the views of the ui_chart_seven_stack_bar_item layout to typed fields, so callers reach
 * them without their own lookups. Both inflate methods build the layout and pass its root to bind.
 * bind looks up each of the 51 child views by ID in a fixed order and creates the binding only
 * when every one is found. The fields are final and set once in the private constructor, so a
 * binding keeps the same views for its whole life. The views themselves can still be changed by
 * callers. getRoot returns the top ConstraintLayout, which is what gets added to the screen.
 */
package com.miratec.fasting.trends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.fasting.trends.R;

public final class UiChartSevenStackBarItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts it from the View it receives, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn1 through btn7 form a group of seven views numbered 1 to 7, one for each of the seven line
   * groups further down.
   */
  @NonNull
  public final View btn1;

  @NonNull
  public final View btn2;

  @NonNull
  public final View btn3;

  @NonNull
  public final View btn4;

  @NonNull
  public final View btn5;

  @NonNull
  public final View btn6;

  @NonNull
  public final View btn7;

  /**
   * divider0 through divider7 are eight views, one more than the seven btn and line groups,
   * because their numbering starts at 0.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final View divider6;

  @NonNull
  public final View divider7;

  /**
   * Each index from 1 to 7 has five views: the base lineN view, a lineNBg view and three lineNSub
   * views, which makes 35 views across the seven indexes.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line1Bg;

  @NonNull
  public final View line1Sub1;

  @NonNull
  public final View line1Sub2;

  @NonNull
  public final View line1Sub3;

  @NonNull
  public final View line2;

  @NonNull
  public final View line2Bg;

  @NonNull
  public final View line2Sub1;

  @NonNull
  public final View line2Sub2;

  @NonNull
  public final View line2Sub3;

  @NonNull
  public final View line3;

  @NonNull
  public final View line3Bg;

  @NonNull
  public final View line3Sub1;

  @NonNull
  public final View line3Sub2;

  @NonNull
  public final View line3Sub3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line4Bg;

  @NonNull
  public final View line4Sub1;

  @NonNull
  public final View line4Sub2;

  @NonNull
  public final View line4Sub3;

  @NonNull
  public final View line5;

  @NonNull
  public final View line5Bg;

  @NonNull
  public final View line5Sub1;

  @NonNull
  public final View line5Sub2;

  @NonNull
  public final View line5Sub3;

  @NonNull
  public final View line6;

  @NonNull
  public final View line6Bg;

  @NonNull
  public final View line6Sub1;

  @NonNull
  public final View line6Sub2;

  @NonNull
  public final View line6Sub3;

  @NonNull
  public final View line7;

  @NonNull
  public final View line7Bg;

  @NonNull
  public final View line7Sub1;

  @NonNull
  public final View line7Sub2;

  @NonNull
  public final View line7Sub3;

  /**
   * tvChartEmpty is the only child field typed as TextView. All other child fields are plain View,
   * so only this one offers text methods without a cast.
   */
  @NonNull
  public final TextView tvChartEmpty;

  /**
   * Private, so bind is the only way to build an instance. Because bind passes a view only after
   * checking it for null, every field here is non-null.
   */
  private UiChartSevenStackBarItemBinding(@NonNull ConstraintLayout rootView, @NonNull View btn1,
      @NonNull View btn2, @NonNull View btn3, @NonNull View btn4, @NonNull View btn5,
      @NonNull View btn6, @NonNull View btn7, @NonNull View divider0, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4,
      @NonNull View divider5, @NonNull View divider6, @NonNull View divider7, @NonNull View line1,
      @NonNull View line1Bg, @NonNull View line1Sub1, @NonNull View line1Sub2,
      @NonNull View line1Sub3, @NonNull View line2, @NonNull View line2Bg,
      @NonNull View line2Sub1, @NonNull View line2Sub2, @NonNull View line2Sub3,
      @NonNull View line3, @NonNull View line3Bg, @NonNull View line3Sub1,
      @NonNull View line3Sub2, @NonNull View line3Sub3, @NonNull View line4,
      @NonNull View line4Bg, @NonNull View line4Sub1, @NonNull View line4Sub2,
      @NonNull View line4Sub3, @NonNull View line5, @NonNull View line5Bg,
      @NonNull View line5Sub1, @NonNull View line5Sub2, @NonNull View line5Sub3,
      @NonNull View line6, @NonNull View line6Bg, @NonNull View line6Sub1,
      @NonNull View line6Sub2, @NonNull View line6Sub3, @NonNull View line7,
      @NonNull View line7Bg, @NonNull View line7Sub1, @NonNull View line7Sub2,
      @NonNull View line7Sub3, @NonNull TextView tvChartEmpty) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.line1 = line1;
    this.line1Bg = line1Bg;
    this.line1Sub1 = line1Sub1;
    this.line1Sub2 = line1Sub2;
    this.line1Sub3 = line1Sub3;
    this.line2 = line2;
    this.line2Bg = line2Bg;
    this.line2Sub1 = line2Sub1;
    this.line2Sub2 = line2Sub2;
    this.line2Sub3 = line2Sub3;
    this.line3 = line3;
    this.line3Bg = line3Bg;
    this.line3Sub1 = line3Sub1;
    this.line3Sub2 = line3Sub2;
    this.line3Sub3 = line3Sub3;
    this.line4 = line4;
    this.line4Bg = line4Bg;
    this.line4Sub1 = line4Sub1;
    this.line4Sub2 = line4Sub2;
    this.line4Sub3 = line4Sub3;
    this.line5 = line5;
    this.line5Bg = line5Bg;
    this.line5Sub1 = line5Sub1;
    this.line5Sub2 = line5Sub2;
    this.line5Sub3 = line5Sub3;
    this.line6 = line6;
    this.line6Bg = line6Bg;
    this.line6Sub1 = line6Sub1;
    this.line6Sub2 = line6Sub2;
    this.line6Sub3 = line6Sub3;
    this.line7 = line7;
    this.line7Bg = line7Bg;
    this.line7Sub1 = line7Sub1;
    this.line7Sub2 = line7Sub2;
    this.line7Sub3 = line7Sub3;
    this.tvChartEmpty = tvChartEmpty;
  }

  /**
   * Satisfies the ViewBinding contract. It returns the same root object that bind received, not a
   * copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element get no parent layout
   * params. The caller must give the root layout params before or while adding it to a container.
   */
  @NonNull
  public static UiChartSevenStackBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static UiChartSevenStackBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the inflated root itself. With true it would
    // return the parent, and bind would then search the wrong view. The parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.ui_chart_seven_stack_bar_item, parent, false);
    // Attaching here, after inflation, has the same result as inflating with attach set to true,
    // but the method keeps the layout's own root to pass to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID makes bind throw here, so inflate either returns a complete binding or
    // throws.
    return bind(root);
  }

  /**
   * Works on any view tree that contains every required ID, whether it was inflated by this class
   * or obtained some other way. Each lookup runs in declaration order, and the first miss stops
   * the search.
   */
  @NonNull
  public static UiChartSevenStackBarItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it still holds the ID that was not found
    // and can be used in the error message.
    int id;
    // Labeled block: any break jumps past the return to the throw below. Only a full pass, where
    // all 51 lookups succeed, reaches the constructor call.
    missingId: {
      // Example: if btn1 to btn7 are found but divider0 is missing, id stays at R.id.divider0 when
      // the break runs, and the exception names divider0 rather than a later ID.
      id = R.id.btn1;
      View btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      View btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      View btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      View btn4 = ViewBindings.findChildViewById(rootView, id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      View btn5 = ViewBindings.findChildViewById(rootView, id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      View btn6 = ViewBindings.findChildViewById(rootView, id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      View btn7 = ViewBindings.findChildViewById(rootView, id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.divider6;
      View divider6 = ViewBindings.findChildViewById(rootView, id);
      if (divider6 == null) {
        break missingId;
      }

      id = R.id.divider7;
      View divider7 = ViewBindings.findChildViewById(rootView, id);
      if (divider7 == null) {
        break missingId;
      }

      // From here on, each index is looked up as base, Bg, Sub1, Sub2 and Sub3 before the next
      // index starts, so an error message always names the earliest missing view in that order.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line1_bg;
      View line1Bg = ViewBindings.findChildViewById(rootView, id);
      if (line1Bg == null) {
        break missingId;
      }

      id = R.id.line1_sub_1;
      View line1Sub1 = ViewBindings.findChildViewById(rootView, id);
      if (line1Sub1 == null) {
        break missingId;
      }

      id = R.id.line1_sub_2;
      View line1Sub2 = ViewBindings.findChildViewById(rootView, id);
      if (line1Sub2 == null) {
        break missingId;
      }

      id = R.id.line1_sub_3;
      View line1Sub3 = ViewBindings.findChildViewById(rootView, id);
      if (line1Sub3 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2_bg;
      View line2Bg = ViewBindings.findChildViewById(rootView, id);
      if (line2Bg == null) {
        break missingId;
      }

      id = R.id.line2_sub_1;
      View line2Sub1 = ViewBindings.findChildViewById(rootView, id);
      if (line2Sub1 == null) {
        break missingId;
      }

      id = R.id.line2_sub_2;
      View line2Sub2 = ViewBindings.findChildViewById(rootView, id);
      if (line2Sub2 == null) {
        break missingId;
      }

      id = R.id.line2_sub_3;
      View line2Sub3 = ViewBindings.findChildViewById(rootView, id);
      if (line2Sub3 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line3_bg;
      View line3Bg = ViewBindings.findChildViewById(rootView, id);
      if (line3Bg == null) {
        break missingId;
      }

      id = R.id.line3_sub_1;
      View line3Sub1 = ViewBindings.findChildViewById(rootView, id);
      if (line3Sub1 == null) {
        break missingId;
      }

      id = R.id.line3_sub_2;
      View line3Sub2 = ViewBindings.findChildViewById(rootView, id);
      if (line3Sub2 == null) {
        break missingId;
      }

      id = R.id.line3_sub_3;
      View line3Sub3 = ViewBindings.findChildViewById(rootView, id);
      if (line3Sub3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line4_bg;
      View line4Bg = ViewBindings.findChildViewById(rootView, id);
      if (line4Bg == null) {
        break missingId;
      }

      id = R.id.line4_sub_1;
      View line4Sub1 = ViewBindings.findChildViewById(rootView, id);
      if (line4Sub1 == null) {
        break missingId;
      }

      id = R.id.line4_sub_2;
      View line4Sub2 = ViewBindings.findChildViewById(rootView, id);
      if (line4Sub2 == null) {
        break missingId;
      }

      id = R.id.line4_sub_3;
      View line4Sub3 = ViewBindings.findChildViewById(rootView, id);
      if (line4Sub3 == null) {
        break missingId;
      }

      id = R.id.line5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line5_bg;
      View line5Bg = ViewBindings.findChildViewById(rootView, id);
      if (line5Bg == null) {
        break missingId;
      }

      id = R.id.line5_sub_1;
      View line5Sub1 = ViewBindings.findChildViewById(rootView, id);
      if (line5Sub1 == null) {
        break missingId;
      }

      id = R.id.line5_sub_2;
      View line5Sub2 = ViewBindings.findChildViewById(rootView, id);
      if (line5Sub2 == null) {
        break missingId;
      }

      id = R.id.line5_sub_3;
      View line5Sub3 = ViewBindings.findChildViewById(rootView, id);
      if (line5Sub3 == null) {
        break missingId;
      }

      id = R.id.line6;
      View line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.line6_bg;
      View line6Bg = ViewBindings.findChildViewById(rootView, id);
      if (line6Bg == null) {
        break missingId;
      }

      id = R.id.line6_sub_1;
      View line6Sub1 = ViewBindings.findChildViewById(rootView, id);
      if (line6Sub1 == null) {
        break missingId;
      }

      id = R.id.line6_sub_2;
      View line6Sub2 = ViewBindings.findChildViewById(rootView, id);
      if (line6Sub2 == null) {
        break missingId;
      }

      id = R.id.line6_sub_3;
      View line6Sub3 = ViewBindings.findChildViewById(rootView, id);
      if (line6Sub3 == null) {
        break missingId;
      }

      id = R.id.line7;
      View line7 = ViewBindings.findChildViewById(rootView, id);
      if (line7 == null) {
        break missingId;
      }

      id = R.id.line7_bg;
      View line7Bg = ViewBindings.findChildViewById(rootView, id);
      if (line7Bg == null) {
        break missingId;
      }

      id = R.id.line7_sub_1;
      View line7Sub1 = ViewBindings.findChildViewById(rootView, id);
      if (line7Sub1 == null) {
        break missingId;
      }

      id = R.id.line7_sub_2;
      View line7Sub2 = ViewBindings.findChildViewById(rootView, id);
      if (line7Sub2 == null) {
        break missingId;
      }

      id = R.id.line7_sub_3;
      View line7Sub3 = ViewBindings.findChildViewById(rootView, id);
      if (line7Sub3 == null) {
        break missingId;
      }

      id = R.id.tv_chart_empty;
      // The TextView result type is inferred from the assignment. If this ID points to a view that
      // is not a TextView, the failure is a ClassCastException, not the missing-view error.
      TextView tvChartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvChartEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // child views were found.
      return new UiChartSevenStackBarItemBinding((ConstraintLayout) rootView, btn1, btn2, btn3,
          btn4, btn5, btn6, btn7, divider0, divider1, divider2, divider3, divider4, divider5,
          divider6, divider7, line1, line1Bg, line1Sub1, line1Sub2, line1Sub3, line2, line2Bg,
          line2Sub1, line2Sub2, line2Sub3, line3, line3Bg, line3Sub1, line3Sub2, line3Sub3, line4,
          line4Bg, line4Sub1, line4Sub2, line4Sub3, line5, line5Bg, line5Sub1, line5Sub2, line5Sub3,
          line6, line6Bg, line6Sub1, line6Sub2, line6Sub3, line7, line7Bg, line7Sub1, line7Sub2,
          line7Sub3, tvChartEmpty);
    }
    // getResourceName gives the full package:type/entry name for the ID that was not found, so the
    // message identifies which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returning null, so callers
    // never get a binding with fields left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
