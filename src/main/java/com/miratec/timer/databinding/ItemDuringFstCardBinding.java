/*
 * Binds the item_during_fst_card layout: a title, two ConstraintLayout items, a main image and two
 * icon images become public final fields next to a private ConstraintLayout root. The inflate
 * overloads produce the view and pass it to bind, which searches for the six children one after
 * another. It constructs the binding only when all six are present. A failed search ends in a
 * NullPointerException carrying the resource name, so callers either get every field set or no
 * binding at all.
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

import com.miratec.timer.R;

public final class ItemDuringFstCardBinding implements ViewBinding {
    public final TextView cardTitle;
    public final ConstraintLayout clItem1;
    public final ConstraintLayout clItem2;
    public final ImageView image;
    public final ImageView imageIcon1;
    public final ImageView imageIcon2;
    private final ConstraintLayout rootView;

    private ItemDuringFstCardBinding(ConstraintLayout rootView, TextView cardTitle, ConstraintLayout clItem1, ConstraintLayout clItem2, ImageView image, ImageView imageIcon1, ImageView imageIcon2) {
        this.rootView = rootView;
        this.cardTitle = cardTitle;
        this.clItem1 = clItem1;
        this.clItem2 = clItem2;
        this.image = image;
        this.imageIcon1 = imageIcon1;
        this.imageIcon2 = imageIcon2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemDuringFstCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated without attaching so that the returned view is its own root. Adding
     * it to parent afterwards, only when attachToParent is true, gives the same tree while bind
     * still works on the right view.
     */
    public static ItemDuringFstCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_during_fst_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order only affects which error is reported, since the nested checks stop at the
     * first absent id. If card_title and cl_item_1 exist but cl_item_2 does not, id becomes id3,
     * and image, image_icon_1 and image_icon_2 are never searched.
     */
    public static ItemDuringFstCardBinding bind(View rootView) {
        int id = R.id.card_title;
        TextView cardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cardTitle != null) {
            int id2 = R.id.cl_item_1;
            ConstraintLayout clItem1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id2);
            if (clItem1 != null) {
                int id3 = R.id.cl_item_2;
                ConstraintLayout clItem2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id3);
                if (clItem2 != null) {
                    int id4 = R.id.image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id4);
                    if (image != null) {
                        int id5 = R.id.image_icon_1;
                        ImageView imageIcon1 = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (imageIcon1 != null) {
                            int id6 = R.id.image_icon_2;
                            ImageView imageIcon2 = (ImageView) ViewBindings.findChildViewById(rootView, id6);
                            if (imageIcon2 != null) {
                                return new ItemDuringFstCardBinding((ConstraintLayout) rootView, cardTitle, clItem1, clItem2, image, imageIcon1, imageIcon2);
                            }
                            id = id6;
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
        // getResourceName turns the int id into its package-qualified resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
