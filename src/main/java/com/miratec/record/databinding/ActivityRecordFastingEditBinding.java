/*
 * Binds the fasting-record edit screen's layout to typed view references. inflate builds the tree
 * from activity_record_fasting_edit and always passes its root to bind. bind looks up each of
 * thirty-three required child ids in a fixed order. Only when all of them are found does it pass
 * them, with the cast root, to the private constructor. The resulting object holds final
 * references, so callers reach each view through a field. If any id is absent, bind stops at the
 * first gap and throws with that id's resource name, so a partly filled binding is never returned.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.record.R;

public final class ActivityRecordFastingEditBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed ConstraintLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bgTop;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout clFeel;

  @NonNull
  public final ImageView delete;

  /**
   * Declared as a plain View, so bind accepts any view class under end_date_container, and callers
   * must cast to use anything beyond View methods.
   */
  @NonNull
  public final View endDateContainer;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivAddEndDate;

  @NonNull
  public final ImageView ivAddStartDate;

  @NonNull
  public final ImageView ivAwesome;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClam;

  @NonNull
  public final ImageView ivEditEndDate;

  @NonNull
  public final ImageView ivEditStartDate;

  @NonNull
  public final ImageView ivFeeling;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivStarving;

  @NonNull
  public final ImageView ivStruggling;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Like endDateContainer, this is typed View, so only the id's presence is checked, not the
   * class.
   */
  @NonNull
  public final View startDateContainer;

  @NonNull
  public final HorizontalScrollView tagContainer;

  @NonNull
  public final TextView titleBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvFeelLabel;

  @NonNull
  public final TextView tvFeeling1;

  @NonNull
  public final TextView tvFeeling2;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateLabel;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTag3;

  @NonNull
  public final TextView tvTag4;

  /**
   * Parameters must arrive in the order bind's return statement passes them. Many neighbours share
   * a type, such as the run of ImageViews, so swapping two arguments would still compile but bind
   * the wrong view to a field.
   */
  private ActivityRecordFastingEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bgTop, @NonNull TextView btnSave, @NonNull ConstraintLayout clFeel,
      @NonNull ImageView delete, @NonNull View endDateContainer, @NonNull EditText et,
      @NonNull ImageView ivAddEndDate, @NonNull ImageView ivAddStartDate,
      @NonNull ImageView ivAwesome, @NonNull ImageView ivBack, @NonNull ImageView ivClam,
      @NonNull ImageView ivEditEndDate, @NonNull ImageView ivEditStartDate,
      @NonNull ImageView ivFeeling, @NonNull ImageView ivGood, @NonNull ImageView ivStarving,
      @NonNull ImageView ivStruggling, @NonNull LinearLayout llBack,
      @NonNull View startDateContainer, @NonNull HorizontalScrollView tagContainer,
      @NonNull TextView titleBar, @NonNull TextView tvDuration, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateLabel, @NonNull TextView tvFeelLabel,
      @NonNull TextView tvFeeling1, @NonNull TextView tvFeeling2, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartDateLabel, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTag3, @NonNull TextView tvTag4) {
    // Each final field is set once here and cannot later be pointed at another view.
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.btnSave = btnSave;
    this.clFeel = clFeel;
    this.delete = delete;
    this.endDateContainer = endDateContainer;
    this.et = et;
    this.ivAddEndDate = ivAddEndDate;
    this.ivAddStartDate = ivAddStartDate;
    this.ivAwesome = ivAwesome;
    this.ivBack = ivBack;
    this.ivClam = ivClam;
    this.ivEditEndDate = ivEditEndDate;
    this.ivEditStartDate = ivEditStartDate;
    this.ivFeeling = ivFeeling;
    this.ivGood = ivGood;
    this.ivStarving = ivStarving;
    this.ivStruggling = ivStruggling;
    this.llBack = llBack;
    this.startDateContainer = startDateContainer;
    this.tagContainer = tagContainer;
    this.titleBar = titleBar;
    this.tvDuration = tvDuration;
    this.tvEndDate = tvEndDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvFeelLabel = tvFeelLabel;
    this.tvFeeling1 = tvFeeling1;
    this.tvFeeling2 = tvFeeling2;
    this.tvStartDate = tvStartDate;
    this.tvStartDateLabel = tvStartDateLabel;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTag3 = tvTag3;
    this.tvTag4 = tvTag4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received; when inflate was called without attaching, this is
    // the view the caller must attach.
    return rootView;
  }

  @NonNull
  public static ActivityRecordFastingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and attachToParent is forced to false,
    // so the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordFastingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root rather than parent, so bind always
    // gets the ConstraintLayout; parent still supplies layout params. A true attachToParent
    // requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_record_fasting_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root. Every id is searched below it, and the final cast throws
   * ClassCastException if its class is not ConstraintLayout, even after all lookups succeed.
   */
  @NonNull
  public static ActivityRecordFastingEditBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed.
    // Lookups run in the order written: if both btn_save and tv_tag4 are missing, the error names
    // btn_save, because the block exits before tv_tag4 is checked.
    missingId: {
      id = R.id.bg_top;
      LinearLayout bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_feel;
      ConstraintLayout clFeel = ViewBindings.findChildViewById(rootView, id);
      if (clFeel == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.end_date_container;
      // Fetched as a plain View, so any view with this id passes the check.
      View endDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (endDateContainer == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.iv_add_end_date;
      ImageView ivAddEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ivAddEndDate == null) {
        break missingId;
      }

      id = R.id.iv_add_start_date;
      ImageView ivAddStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ivAddStartDate == null) {
        break missingId;
      }

      id = R.id.iv_awesome;
      ImageView ivAwesome = ViewBindings.findChildViewById(rootView, id);
      if (ivAwesome == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clam;
      ImageView ivClam = ViewBindings.findChildViewById(rootView, id);
      if (ivClam == null) {
        break missingId;
      }

      id = R.id.iv_edit_end_date;
      ImageView ivEditEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEditEndDate == null) {
        break missingId;
      }

      id = R.id.iv_edit_start_date;
      ImageView ivEditStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEditStartDate == null) {
        break missingId;
      }

      id = R.id.iv_feeling;
      ImageView ivFeeling = ViewBindings.findChildViewById(rootView, id);
      if (ivFeeling == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_starving;
      ImageView ivStarving = ViewBindings.findChildViewById(rootView, id);
      if (ivStarving == null) {
        break missingId;
      }

      id = R.id.iv_struggling;
      ImageView ivStruggling = ViewBindings.findChildViewById(rootView, id);
      if (ivStruggling == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.start_date_container;
      View startDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDateContainer == null) {
        break missingId;
      }

      id = R.id.tag_container;
      // Only the scroll view itself is fetched here; the tag text views inside it are looked up
      // separately from rootView.
      HorizontalScrollView tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TextView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date_label;
      TextView tvEndDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateLabel == null) {
        break missingId;
      }

      id = R.id.tv_feel_label;
      TextView tvFeelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelLabel == null) {
        break missingId;
      }

      id = R.id.tv_feeling1;
      TextView tvFeeling1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeling1 == null) {
        break missingId;
      }

      id = R.id.tv_feeling2;
      TextView tvFeeling2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeling2 == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date_label;
      TextView tvStartDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateLabel == null) {
        break missingId;
      }

      // tv_tag1 through tv_tag4 are searched from rootView, not from tagContainer, so each passes
      // as long as it exists anywhere under the root.
      id = R.id.tv_tag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_tag3;
      TextView tvTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag3 == null) {
        break missingId;
      }

      // Last of the thirty-three checks; no view is bound unless this one also passes.
      id = R.id.tv_tag4;
      TextView tvTag4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag4 == null) {
        break missingId;
      }

      // Reached only after every lookup above passed. The argument order mirrors the constructor's
      // parameter list, so adding a view means extending both in the same position.
      return new ActivityRecordFastingEditBinding((ConstraintLayout) rootView, bgTop, btnSave,
          clFeel, delete, endDateContainer, et, ivAddEndDate, ivAddStartDate, ivAwesome, ivBack,
          ivClam, ivEditEndDate, ivEditStartDate, ivFeeling, ivGood, ivStarving, ivStruggling,
          llBack, startDateContainer, tagContainer, titleBar, tvDuration, tvEndDate, tvEndDateLabel,
          tvFeelLabel, tvFeeling1, tvFeeling2, tvStartDate, tvStartDateLabel, tvTag1, tvTag2, tvTag3,
          tvTag4);
    }
    // At this point id is the first one whose lookup failed; getResourceName turns it into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views surface as a NullPointerException whose message ends with that resource
    // name, not as a null field found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
