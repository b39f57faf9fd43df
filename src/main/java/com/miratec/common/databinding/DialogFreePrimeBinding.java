/*
 * Collects the seven views of dialog_free_prime under its LinearLayout root: a top background
 * image, a start button text, close and right-arrow images, an indicator row, a description text
 * and a ViewPager2. Both inflate overloads funnel into bind, which also serves roots inflated
 * elsewhere. bind searches the ids in field order and stops at the first one not found, so a
 * binding object only exists when every view is present. The fields are public final and are never
 * reassigned after the private constructor.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.miratec.common.R;

public final class DialogFreePrimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final LinearLayout llIndicate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ViewPager2 vp;

  private DialogFreePrimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgTop, @NonNull TextView btnStart, @NonNull ImageView close, @NonNull ImageView ivRightArrow, @NonNull LinearLayout llIndicate, @NonNull TextView tvDesc, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnStart = btnStart;
    this.close = close;
    this.ivRightArrow = ivRightArrow;
    this.llIndicate = llIndicate;
    this.tvDesc = tvDesc;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreePrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreePrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own root. Attaching to parent,
    // when requested, needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_free_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreePrimeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed.
    missingId: {
      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn_start;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ll_indicate;
      LinearLayout llIndicate = ViewBindings.findChildViewById(rootView, id);
      if (llIndicate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // All seven lookups succeeded. The LinearLayout cast requires the layout's top element to be
      // that type.
      return new DialogFreePrimeBinding((LinearLayout) rootView, bgTop, btnStart, close, ivRightArrow, llIndicate, tvDesc, vp);
    }
    // Example: if only ll_indicate is missing, bgTop through ivRightArrow are found, the break
    // comes at the fifth lookup, and the message names ll_indicate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
