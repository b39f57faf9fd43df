/*
 * Binds ten views of the ui_custom_ps_title_bar layout to typed final fields: three image views,
 * the ps_rl_album background and click views, cancel and title text, the rl_title_bar container, a
 * line view and a top status bar view. inflate requires a parent, inflates the layout's views
 * straight into it and binds against that parent, so getRoot returns the caller's container. bind
 * checks the ten ids one after another and throws on the first one it cannot find.
 */
package com.miratec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.common.R;
import com.luck.picture.lib.widget.MarqueeTextView;

public final class UiCustomPsTitleBarBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class, because after inflate it is whatever ViewGroup the
   * caller passed as parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView psIvArrow;

  @NonNull
  public final ImageView psIvDelete;

  @NonNull
  public final ImageView psIvLeftBack;

  @NonNull
  public final RelativeLayout psRlAlbumBg;

  /**
   * A plain View field, so the layout may use any view class for ps_rl_album_click without
   * breaking the lookup.
   */
  @NonNull
  public final View psRlAlbumClick;

  @NonNull
  public final TextView psTvCancel;

  /**
   * The view in the layout must be a MarqueeTextView or a subclass; otherwise the assignment in
   * bind fails with a ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final MarqueeTextView psTvTitle;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final View titleBarLine;

  @NonNull
  public final View topStatusBar;

  private UiCustomPsTitleBarBinding(@NonNull View rootView, @NonNull ImageView psIvArrow,
      @NonNull ImageView psIvDelete, @NonNull ImageView psIvLeftBack,
      @NonNull RelativeLayout psRlAlbumBg, @NonNull View psRlAlbumClick,
      @NonNull TextView psTvCancel, @NonNull MarqueeTextView psTvTitle,
      @NonNull RelativeLayout rlTitleBar, @NonNull View titleBarLine, @NonNull View topStatusBar) {
    this.rootView = rootView;
    this.psIvArrow = psIvArrow;
    this.psIvDelete = psIvDelete;
    this.psIvLeftBack = psIvLeftBack;
    this.psRlAlbumBg = psRlAlbumBg;
    this.psRlAlbumClick = psRlAlbumClick;
    this.psTvCancel = psTvCancel;
    this.psTvTitle = psTvTitle;
    this.rlTitleBar = rlTitleBar;
    this.titleBarLine = titleBarLine;
    this.topStatusBar = topStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCustomPsTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind must search parent rather than a separately
    // returned root.
    inflater.inflate(R.layout.ui_custom_ps_title_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static UiCustomPsTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before it runs, so after a break id is exactly the id that came
    // back null. For example, if only top_status_bar is absent, nine lookups succeed and the tenth
    // is the one reported.
    missingId: {
      id = R.id.ps_iv_arrow;
      ImageView psIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (psIvArrow == null) {
        break missingId;
      }

      id = R.id.ps_iv_delete;
      ImageView psIvDelete = ViewBindings.findChildViewById(rootView, id);
      if (psIvDelete == null) {
        break missingId;
      }

      id = R.id.ps_iv_left_back;
      ImageView psIvLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (psIvLeftBack == null) {
        break missingId;
      }

      id = R.id.ps_rl_album_bg;
      RelativeLayout psRlAlbumBg = ViewBindings.findChildViewById(rootView, id);
      if (psRlAlbumBg == null) {
        break missingId;
      }

      id = R.id.ps_rl_album_click;
      View psRlAlbumClick = ViewBindings.findChildViewById(rootView, id);
      if (psRlAlbumClick == null) {
        break missingId;
      }

      id = R.id.ps_tv_cancel;
      TextView psTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (psTvCancel == null) {
        break missingId;
      }

      id = R.id.ps_tv_title;
      MarqueeTextView psTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (psTvTitle == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      View titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.top_status_bar;
      View topStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBar == null) {
        break missingId;
      }

      return new UiCustomPsTitleBarBinding(rootView, psIvArrow, psIvDelete, psIvLeftBack,
          psRlAlbumBg, psRlAlbumClick, psTvCancel, psTvTitle, rlTitleBar, titleBarLine,
          topStatusBar);
    }
    // Turns the numeric id into its resource name so the exception message identifies the view by
    // its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
