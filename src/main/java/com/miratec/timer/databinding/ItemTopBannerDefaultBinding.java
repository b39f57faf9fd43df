/*
 * Binds the item_top_banner_default layout to typed fields for an ad frame, a background image, an
 * icon with a BmLottieAnimView beside it, a right arrow with its own BmLottieAnimView, and title
 * and description texts. inflate makes the view and optionally attaches it. bind then resolves the
 * children in declaration order and returns a binding only when all eight are found, otherwise
 * throwing with the first absent view's name. The root ConstraintLayout is exposed both through
 * getRoot and as the container field.
 */
package com.miratec.timer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.miratec.timer.R;
import com.miratec.widgets.BmLottieAnimView;

public final class ItemTopBannerDefaultBinding implements ViewBinding {
    public final FrameLayout adContainer;
    public final ShapeableImageView challengeBg;
    /**
     * This is not a child view: bind stores the cast rootView here, so container and getRoot() are
     * the same ConstraintLayout.
     */
    public final ConstraintLayout container;
    public final ShapeableImageView ivIcon;
    public final BmLottieAnimView ivIconLottie;
    public final ImageView ivRightArrow;
    public final BmLottieAnimView ivRightArrowLottie;
    public final TextView tvDesc;
    public final TextView tvTitle;
    private final ConstraintLayout rootView;

    private ItemTopBannerDefaultBinding(ConstraintLayout rootView, FrameLayout adContainer, ShapeableImageView challengeBg, ConstraintLayout container, ShapeableImageView ivIcon, BmLottieAnimView ivIconLottie, ImageView ivRightArrow, BmLottieAnimView ivRightArrowLottie, TextView tvDesc, TextView tvTitle) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.challengeBg = challengeBg;
        this.container = container;
        this.ivIcon = ivIcon;
        this.ivIconLottie = ivIconLottie;
        this.ivRightArrow = ivRightArrow;
        this.ivRightArrowLottie = ivRightArrowLottie;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemTopBannerDefaultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTopBannerDefaultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root instead of parent, so bind
        // receives the right view. Attaching is then done explicitly and only when requested.
        View root = inflater.inflate(R.layout.item_top_banner_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eight children are required, in this order: ad_container, challenge_bg, iv_icon,
     * iv_icon_lottie, iv_right_arrow, iv_right_arrow_lottie, tv_desc, tv_title. For example, if
     * only tv_desc is absent, the first six pass, id becomes id7, tv_title is never searched, and
     * the error reports tv_desc.
     */
    public static ItemTopBannerDefaultBinding bind(View rootView) {
        int id = R.id.ad_container;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            int id2 = R.id.challenge_bg;
            ShapeableImageView challengeBg = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id2);
            if (challengeBg != null) {
                // The cast happens before iv_icon is searched, so a root of another type throws
                // ClassCastException even when the later children exist. The same reference is
                // passed below as both rootView and container.
                ConstraintLayout container = (ConstraintLayout) rootView;
                int id3 = R.id.iv_icon;
                ShapeableImageView ivIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id3);
                if (ivIcon != null) {
                    int id4 = R.id.iv_icon_lottie;
                    BmLottieAnimView ivIconLottie = (BmLottieAnimView) ViewBindings.findChildViewById(rootView, id4);
                    if (ivIconLottie != null) {
                        int id5 = R.id.iv_right_arrow;
                        ImageView ivRightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id5);
                        if (ivRightArrow != null) {
                            int id6 = R.id.iv_right_arrow_lottie;
                            BmLottieAnimView ivRightArrowLottie = (BmLottieAnimView) ViewBindings.findChildViewById(rootView, id6);
                            if (ivRightArrowLottie != null) {
                                int id7 = R.id.tv_desc;
                                TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id7);
                                if (tvDesc != null) {
                                    int id8 = R.id.tv_title;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id8);
                                    if (tvTitle != null) {
                                        return new ItemTopBannerDefaultBinding(container, adContainer, challengeBg, container, ivIcon, ivIconLottie, ivRightArrow, ivRightArrowLottie, tvDesc, tvTitle);
                                    }
                                    id = id8;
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
        // This is reached only after a failed lookup. A view of the wrong type never gets here,
        // because its cast throws ClassCastException before any null check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
