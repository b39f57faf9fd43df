/*
 * Binds the item_null_fst_card layout. Its nine required children are a card title, two
 * ConstraintLayout items with their course titles and shaped icon images, a plain divider View and
 * a main image. Callers get a binding either from inflate, which creates the view and can attach
 * it to a parent, or from bind on an existing view. bind checks the children in a fixed order and
 * builds the object only when all nine resolve. Any miss throws and names that view, so a
 * constructed binding has no null fields.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miratec.timer.R;

public final class ItemNullFstCardBinding implements ViewBinding {
    public final TextView cardTitle;
    public final ConstraintLayout clItem1;
    public final ConstraintLayout clItem2;
    public final TextView courseTitle1;
    public final TextView courseTitle2;
    /**
     * This is held as a plain View, so bind does not cast it and any view type with the divider id
     * fits.
     */
    public final View divider;
    public final ImageView image;
    /**
     * Unlike image, this is typed as ShapeableImageView, so bind's cast throws ClassCastException
     * if the layout puts a different ImageView under image_icon_1 or image_icon_2.
     */
    public final ShapeableImageView imageIcon1;
    public final ShapeableImageView imageIcon2;
    private final ConstraintLayout rootView;

    private ItemNullFstCardBinding(ConstraintLayout rootView, TextView cardTitle, ConstraintLayout clItem1, ConstraintLayout clItem2, TextView courseTitle1, TextView courseTitle2, View divider, ImageView image, ShapeableImageView imageIcon1, ShapeableImageView imageIcon2) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.clItem1 = clItem1;
        this.clItem2 = clItem2;
        this.courseTitle1 = courseTitle1;
        this.courseTitle2 = courseTitle2;
        this.divider = divider;
        this.image = image;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemNullFstCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemNullFstCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached so that the return value is the layout root rather than
        // parent. With attachToParent true it is then added explicitly, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_null_fst_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each view that is found lets the next lookup run, and each miss assigns its own id to id and
     * falls through to the throw. For example, if cardTitle through divider are found but image is
     * not, id becomes id7, image_icon_1 and image_icon_2 stay unsearched, and the error names
     * image.
     */
    public static ItemNullFstCardBinding bind(View rootView) {
        int id = R.id.card_title;
        TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cardTitle != null) {
            int id2 = R.id.cl_item_1;
            ConstraintLayout clItem1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id2);
            if (clItem1 != null) {
                int id3 = R.id.cl_item_2;
                ConstraintLayout clItem2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id3);
                if (clItem2 != null) {
                    int id4 = R.id.course_title_1;
                    TextView courseTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id4);
                    if (courseTitle1 != null) {
                        int id5 = R.id.course_title_2;
                        TextView courseTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (courseTitle2 != null) {
                            int id6 = R.id.divider;
                            View divider = ViewBindings.findChildViewById(rootView, id6);
                            if (divider != null) {
                                int id7 = R.id.image;
                                ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id7);
                                if (image != null) {
                                    int id8 = R.id.image_icon_1;
                                    ShapeableImageView imageIcon1 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id8);
                                    if (imageIcon1 != null) {
                                        int id9 = R.id.image_icon_2;
                                        ShapeableImageView imageIcon2 = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id9);
                                        if (imageIcon2 != null) {
                                            // rootView is cast here, after all lookups, so a root
                                            // that is not a ConstraintLayout fails only once every
                                            // child has been found.
                                            return new ItemNullFstCardBinding((ConstraintLayout) rootView, cardTitle, clItem1, clItem2, courseTitle1, courseTitle2, divider, image, imageIcon1, imageIcon2);
                                        }
                                        id = id9;
                                    } else {
                                        id = id8;
                                    }
                                } else {
                                    id = id7;
                                }
                            } else {
                                id = id6;
                            }
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // At this point id always holds the id of the failed lookup, because the success path
        // returns before reaching it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
