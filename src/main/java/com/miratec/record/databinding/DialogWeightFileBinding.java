/*
 * Holds typed references to the views of the dialog_weight_file layout: a close icon, title and
 * save labels, a tv_recommend label, a divider, and WheelView pickers with unit labels split into
 * Start and Goal sets, each with a First and a Second wheel. inflate builds the view tree and
 * hands its root to bind. bind looks up all nineteen children by id, casts the root to
 * ConstraintLayout and passes everything to the private constructor. Callers then use the public
 * final fields and getRoot.
 */
package com.miratec.record.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.miratec.record.R;
import com.miratec.widgets.wheel.WheelView;

/**
 * The constructor is private, so an instance exists only after bind has found every view, and no
 * field is reassigned after construction.
 */
public final class DialogWeightFileBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clWheelGoal;

    @NonNull
    public final ConstraintLayout clWheelStart;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView goalTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView save;

    @NonNull
    public final TextView startTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final TextView unitFirstGoal;

    @NonNull
    public final TextView unitFirstStart;

    @NonNull
    public final TextView unitSecondGoal;

    @NonNull
    public final TextView unitSecondStart;

    @NonNull
    public final View viewGoal;

    @NonNull
    public final View viewStart;

    /**
     * The four wheels share their First/Second and Start/Goal suffixes with the four unit
     * TextViews, such as wheelFirstGoal and unitFirstGoal.
     */
    @NonNull
    public final WheelView wheelFirstGoal;

    @NonNull
    public final WheelView wheelFirstStart;

    @NonNull
    public final WheelView wheelSecondGoal;

    @NonNull
    public final WheelView wheelSecondStart;

    /**
     * The argument order must match the single call in bind, which has already checked every
     * argument for null.
     */
    private DialogWeightFileBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clWheelGoal, @NonNull ConstraintLayout clWheelStart,
            @NonNull View divider, @NonNull TextView goalTitle, @NonNull ImageView ivClose,
            @NonNull TextView save, @NonNull TextView startTitle, @NonNull TextView title,
            @NonNull TextView tvRecommend, @NonNull TextView unitFirstGoal,
            @NonNull TextView unitFirstStart, @NonNull TextView unitSecondGoal,
            @NonNull TextView unitSecondStart, @NonNull View viewGoal, @NonNull View viewStart,
            @NonNull WheelView wheelFirstGoal, @NonNull WheelView wheelFirstStart,
            @NonNull WheelView wheelSecondGoal, @NonNull WheelView wheelSecondStart) {
        this.rootView = rootView;
        this.clWheelGoal = clWheelGoal;
        this.clWheelStart = clWheelStart;
        this.divider = divider;
        this.goalTitle = goalTitle;
        this.ivClose = ivClose;
        this.save = save;
        this.startTitle = startTitle;
        this.title = title;
        this.tvRecommend = tvRecommend;
        this.unitFirstGoal = unitFirstGoal;
        this.unitFirstStart = unitFirstStart;
        this.unitSecondGoal = unitSecondGoal;
        this.unitSecondStart = unitSecondStart;
        this.viewGoal = viewGoal;
        this.viewStart = viewStart;
        this.wheelFirstGoal = wheelFirstGoal;
        this.wheelFirstStart = wheelFirstStart;
        this.wheelSecondGoal = wheelSecondGoal;
        this.wheelSecondStart = wheelSecondStart;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWeightFileBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build LayoutParams from, so the
        // root's layout_ attributes are not applied until the root is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWeightFileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because with true the inflater would
        // return the parent instead of the layout root and bind would search the wrong view;
        // parent is passed only to build LayoutParams.
        View root = inflater.inflate(R.layout.dialog_weight_file, parent, false);
        // A true attachToParent needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWeightFileBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A break jumps past the return at the end of this block to the throw; id is reassigned
        // before each lookup, so it names the one that failed.
        missingId: {
            id = R.id.cl_wheel_goal;
            // findChildViewById searches beneath rootView and its result is cast to the local's
            // type, so a view with this id but another class throws ClassCastException.
            ConstraintLayout clWheelGoal = ViewBindings.findChildViewById(rootView, id);
            if (clWheelGoal == null) {
                break missingId;
            }

            id = R.id.cl_wheel_start;
            ConstraintLayout clWheelStart = ViewBindings.findChildViewById(rootView, id);
            if (clWheelStart == null) {
                break missingId;
            }

            // Example: with cl_wheel_goal and cl_wheel_start present but no divider, id equals
            // R.id.divider at the break, the later sixteen lookups never run, and the message ends
            // in id/divider.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.goal_title;
            TextView goalTitle = ViewBindings.findChildViewById(rootView, id);
            if (goalTitle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.save;
            TextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.start_title;
            TextView startTitle = ViewBindings.findChildViewById(rootView, id);
            if (startTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.unit_first_goal;
            TextView unitFirstGoal = ViewBindings.findChildViewById(rootView, id);
            if (unitFirstGoal == null) {
                break missingId;
            }

            id = R.id.unit_first_start;
            TextView unitFirstStart = ViewBindings.findChildViewById(rootView, id);
            if (unitFirstStart == null) {
                break missingId;
            }

            id = R.id.unit_second_goal;
            TextView unitSecondGoal = ViewBindings.findChildViewById(rootView, id);
            if (unitSecondGoal == null) {
                break missingId;
            }

            id = R.id.unit_second_start;
            TextView unitSecondStart = ViewBindings.findChildViewById(rootView, id);
            if (unitSecondStart == null) {
                break missingId;
            }

            id = R.id.view_goal;
            View viewGoal = ViewBindings.findChildViewById(rootView, id);
            if (viewGoal == null) {
                break missingId;
            }

            id = R.id.view_start;
            View viewStart = ViewBindings.findChildViewById(rootView, id);
            if (viewStart == null) {
                break missingId;
            }

            // The wheel lookups come last, so a layout missing both a wheel and an earlier view
            // reports the earlier one.
            id = R.id.wheel_first_goal;
            WheelView wheelFirstGoal = ViewBindings.findChildViewById(rootView, id);
            if (wheelFirstGoal == null) {
                break missingId;
            }

            id = R.id.wheel_first_start;
            WheelView wheelFirstStart = ViewBindings.findChildViewById(rootView, id);
            if (wheelFirstStart == null) {
                break missingId;
            }

            id = R.id.wheel_second_goal;
            WheelView wheelSecondGoal = ViewBindings.findChildViewById(rootView, id);
            if (wheelSecondGoal == null) {
                break missingId;
            }

            id = R.id.wheel_second_start;
            WheelView wheelSecondStart = ViewBindings.findChildViewById(rootView, id);
            if (wheelSecondStart == null) {
                break missingId;
            }

            // This line is reached only when all nineteen lookups succeed; the cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new DialogWeightFileBinding((ConstraintLayout) rootView, clWheelGoal,
                    clWheelStart, divider, goalTitle, ivClose, save, startTitle, title, tvRecommend,
                    unitFirstGoal, unitFirstStart, unitSecondGoal, unitSecondStart, viewGoal,
                    viewStart, wheelFirstGoal, wheelFirstStart, wheelSecondGoal, wheelSecondStart);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // This is thrown as NullPointerException even though nothing was dereferenced, so code
        // that handles a layout lacking one of these ids must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
