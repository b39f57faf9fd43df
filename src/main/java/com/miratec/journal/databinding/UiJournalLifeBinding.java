/*
 * Holds typed references to the root ConstraintLayout of the ui_journal_life layout and sixteen
 * children: a BmLottieAnimView, three ImageViews, a ProgressBar, a LinearLayout, a RecyclerView
 * and nine TextViews. inflate creates the tree and passes its root to bind. bind resolves every
 * child id once and either returns a complete instance or throws, so code holding an instance can
 * read the fields without null checks.
 */
package com.miratec.journal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.journal.R;
import com.miratec.widgets.BmLottieAnimView;

public final class UiJournalLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as BmLottieAnimView, so the view under bl_delete must be that class. Otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BmLottieAnimView blDelete;

  @NonNull
  public final ImageView ivCal;

  @NonNull
  public final ImageView ivLife;

  @NonNull
  public final ImageView ivLifeAdd;

  /**
   * A framework ProgressBar, unlike the CircleProgressBar fields of the week item binding.
   */
  @NonNull
  public final ProgressBar lifeProgress;

  @NonNull
  public final LinearLayout llNutrition;

  @NonNull
  public final RecyclerView rvLife;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvCarbs;

  @NonNull
  public final TextView tvCarbsPer;

  @NonNull
  public final TextView tvFat;

  @NonNull
  public final TextView tvFatPer;

  @NonNull
  public final TextView tvProtein;

  @NonNull
  public final TextView tvProteinPer;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller here and passes only views it has checked for null.
   */
  private UiJournalLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BmLottieAnimView blDelete, @NonNull ImageView ivCal, @NonNull ImageView ivLife,
      @NonNull ImageView ivLifeAdd, @NonNull ProgressBar lifeProgress,
      @NonNull LinearLayout llNutrition, @NonNull RecyclerView rvLife, @NonNull TextView tvCal,
      @NonNull TextView tvCarbs, @NonNull TextView tvCarbsPer, @NonNull TextView tvFat,
      @NonNull TextView tvFatPer, @NonNull TextView tvProtein, @NonNull TextView tvProteinPer,
      @NonNull TextView tvSuggest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blDelete = blDelete;
    this.ivCal = ivCal;
    this.ivLife = ivLife;
    this.ivLifeAdd = ivLifeAdd;
    this.lifeProgress = lifeProgress;
    this.llNutrition = llNutrition;
    this.rvLife = rvLife;
    this.tvCal = tvCal;
    this.tvCarbs = tvCarbs;
    this.tvCarbsPer = tvCarbsPer;
    this.tvFat = tvFat;
    this.tvFatPer = tvFatPer;
    this.tvProtein = tvProtein;
    this.tvProteinPer = tvProteinPer;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiJournalLifeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params are supplied later by whatever parent the root is added
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiJournalLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value returned is the layout root; parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.ui_journal_life, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source as long as its tree contains all sixteen ids. The lookup order
   * decides which id is reported when several are missing.
   */
  @NonNull
  public static UiJournalLifeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if both iv_life_add and tv_title are absent, the fourth lookup breaks out first. id
    // then holds R.id.iv_life_add, and tv_title is never looked up.
    missingId: {
      id = R.id.bl_delete;
      BmLottieAnimView blDelete = ViewBindings.findChildViewById(rootView, id);
      if (blDelete == null) {
        break missingId;
      }

      id = R.id.iv_cal;
      ImageView ivCal = ViewBindings.findChildViewById(rootView, id);
      if (ivCal == null) {
        break missingId;
      }

      id = R.id.iv_life;
      ImageView ivLife = ViewBindings.findChildViewById(rootView, id);
      if (ivLife == null) {
        break missingId;
      }

      id = R.id.iv_life_add;
      ImageView ivLifeAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivLifeAdd == null) {
        break missingId;
      }

      id = R.id.life_progress;
      ProgressBar lifeProgress = ViewBindings.findChildViewById(rootView, id);
      if (lifeProgress == null) {
        break missingId;
      }

      id = R.id.ll_nutrition;
      LinearLayout llNutrition = ViewBindings.findChildViewById(rootView, id);
      if (llNutrition == null) {
        break missingId;
      }

      id = R.id.rv_life;
      RecyclerView rvLife = ViewBindings.findChildViewById(rootView, id);
      if (rvLife == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_carbs;
      TextView tvCarbs = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbs == null) {
        break missingId;
      }

      id = R.id.tv_carbs_per;
      TextView tvCarbsPer = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbsPer == null) {
        break missingId;
      }

      id = R.id.tv_fat;
      TextView tvFat = ViewBindings.findChildViewById(rootView, id);
      if (tvFat == null) {
        break missingId;
      }

      id = R.id.tv_fat_per;
      TextView tvFatPer = ViewBindings.findChildViewById(rootView, id);
      if (tvFatPer == null) {
        break missingId;
      }

      id = R.id.tv_protein;
      TextView tvProtein = ViewBindings.findChildViewById(rootView, id);
      if (tvProtein == null) {
        break missingId;
      }

      id = R.id.tv_protein_per;
      TextView tvProteinPer = ViewBindings.findChildViewById(rootView, id);
      if (tvProteinPer == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the root to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new UiJournalLifeBinding((ConstraintLayout) rootView, blDelete, ivCal, ivLife,
          ivLifeAdd, lifeProgress, llNutrition, rvLife, tvCal, tvCarbs, tvCarbsPer, tvFat, tvFatPer,
          tvProtein, tvProteinPer, tvSuggest, tvTitle);
    }
    // getResourceName gives the full resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
