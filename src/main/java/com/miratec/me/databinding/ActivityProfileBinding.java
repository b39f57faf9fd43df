/*
 * Binds the activity_profile layout to seventeen typed child views plus its LinearLayout root.
 * inflate creates the view tree and hands the root to bind, which resolves each child by id in a
 * fixed order. bind either builds the binding or throws a NullPointerException naming the first id
 * not found. Most of the entries are ProfileItemView rows, and getRoot returns the root.
 */
package com.miratec.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.me.R;
import com.miratec.me.profile.ProfileItemView;

public final class ActivityProfileBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout account;

  public final ProfileItemView avatar;

  public final TextView delete;

  /**
   * Typed as plain View, so the divider binds whatever widget class the layout uses for it.
   */
  public final View divider;

  public final ProfileItemView height;

  public final ImageView ivBack;

  public final LinearLayout linkAccount;

  public final TextView logout;

  public final ProfileItemView measurement;

  public final ProfileItemView myAccount;

  public final ProfileItemView nick;

  public final NestedScrollView nsv;

  public final ProfileItemView password;

  public final ProfileItemView plan;

  public final RelativeLayout titleBar;

  public final ProfileItemView userid;

  public final ProfileItemView weightFile;

  private ActivityProfileBinding(LinearLayout rootView, LinearLayout account,
      ProfileItemView avatar, TextView delete, View divider,
      ProfileItemView height, ImageView ivBack,
      LinearLayout linkAccount, TextView logout,
      ProfileItemView measurement, ProfileItemView myAccount,
      ProfileItemView nick, NestedScrollView nsv,
      ProfileItemView password, ProfileItemView plan,
      RelativeLayout titleBar, ProfileItemView userid,
      ProfileItemView weightFile) {
    this.rootView = rootView;
    this.account = account;
    this.avatar = avatar;
    this.delete = delete;
    this.divider = divider;
    this.height = height;
    this.ivBack = ivBack;
    this.linkAccount = linkAccount;
    this.logout = logout;
    this.measurement = measurement;
    this.myAccount = myAccount;
    this.nick = nick;
    this.nsv = nsv;
    this.password = password;
    this.plan = plan;
    this.titleBar = titleBar;
    this.userid = userid;
    this.weightFile = weightFile;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent supplying layout params.
   */
  public static ActivityProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching. Attachment happens only through addView below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root whether or not it was attached.
    return bind(root);
  }

  public static ActivityProfileBinding bind(View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block with id naming that view. For instance,
    // if my_account is missing, the lookups from nick through weight_file are skipped and the
    // message names my_account. Only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.account;
      // The search covers the descendants of rootView, so an id carried only by the root itself
      // counts as missing.
      LinearLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.avatar;
      ProfileItemView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // divider is required like every other view. The binding has no optional fields, so each
      // listed id must be present in the layout.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.height;
      ProfileItemView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.link_account;
      LinearLayout linkAccount = ViewBindings.findChildViewById(rootView, id);
      if (linkAccount == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.measurement;
      ProfileItemView measurement = ViewBindings.findChildViewById(rootView, id);
      if (measurement == null) {
        break missingId;
      }

      id = R.id.my_account;
      ProfileItemView myAccount = ViewBindings.findChildViewById(rootView, id);
      if (myAccount == null) {
        break missingId;
      }

      id = R.id.nick;
      ProfileItemView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.password;
      ProfileItemView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.plan;
      ProfileItemView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.userid;
      ProfileItemView userid = ViewBindings.findChildViewById(rootView, id);
      if (userid == null) {
        break missingId;
      }

      id = R.id.weight_file;
      ProfileItemView weightFile = ViewBindings.findChildViewById(rootView, id);
      if (weightFile == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter list, which is alphabetical by field name.
      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityProfileBinding((LinearLayout) rootView, account, avatar, delete, divider,
          height, ivBack, linkAccount, logout, measurement, myAccount, nick, nsv, password, plan,
          titleBar, userid, weightFile);
    }
    // getResourceName gives a readable package:type/entry name instead of the raw integer, so the
    // failure points at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
