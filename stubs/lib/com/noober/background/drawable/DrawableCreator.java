// Stand-in for BackgroundLibrary's DrawableCreator (com.noober.background, not served by the registry).
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

/** Builds GradientDrawable backgrounds in code, or a StateListDrawable when selected colors are given. */
public class DrawableCreator {

    public enum Shape {
        Rectangle(GradientDrawable.RECTANGLE),
        Oval(GradientDrawable.OVAL),
        Line(GradientDrawable.LINE),
        Ring(GradientDrawable.RING);

        final int value;

        Shape(int value) {
            this.value = value;
        }
    }

    public static class Builder {
        private Shape shape = Shape.Rectangle;
        private float cornersRadius;
        private Integer solidColor;
        private Integer strokeColor;
        private float strokeWidth;
        private Integer gradientStartColor;
        private Integer gradientEndColor;
        private int gradientAngle = -1;
        private Integer selectedSolidColor;
        private Integer unSelectedSolidColor;
        private Integer selectedStrokeColor;
        private Integer unSelectedStrokeColor;

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        /** Radius of all four corners, in pixels. */
        public Builder setCornersRadius(float cornersRadius) {
            this.cornersRadius = cornersRadius;
            return this;
        }

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setStrokeColor(int strokeColor) {
            this.strokeColor = strokeColor;
            return this;
        }

        /** Stroke width in pixels. */
        public Builder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        /** Linear gradient angle in degrees, a multiple of 45; 0 runs left to right. */
        public Builder setGradientAngle(int gradientAngle) {
            this.gradientAngle = gradientAngle;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            this.gradientStartColor = startColor;
            this.gradientEndColor = endColor;
            return this;
        }

        /** Fill when the view is selected, and otherwise. */
        public Builder setSelectedSolidColor(int selectedSolidColor, int unSelectedSolidColor) {
            this.selectedSolidColor = selectedSolidColor;
            this.unSelectedSolidColor = unSelectedSolidColor;
            return this;
        }

        /** Stroke color when the view is selected, and otherwise. */
        public Builder setSelectedStrokeColor(int selectedStrokeColor, int unSelectedStrokeColor) {
            this.selectedStrokeColor = selectedStrokeColor;
            this.unSelectedStrokeColor = unSelectedStrokeColor;
            return this;
        }

        public Drawable build() {
            boolean stateful = selectedSolidColor != null || selectedStrokeColor != null;
            if (!stateful) {
                return create(solidColor, strokeColor);
            }
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_selected}, create(
                    selectedSolidColor != null ? selectedSolidColor : solidColor,
                    selectedStrokeColor != null ? selectedStrokeColor : strokeColor));
            drawable.addState(StateSet.WILD_CARD, create(
                    unSelectedSolidColor != null ? unSelectedSolidColor : solidColor,
                    unSelectedStrokeColor != null ? unSelectedStrokeColor : strokeColor));
            return drawable;
        }

        private GradientDrawable create(Integer fill, Integer stroke) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(shape.value);
            if (cornersRadius > 0) drawable.setCornerRadius(cornersRadius);
            if (gradientStartColor != null && gradientEndColor != null) {
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                drawable.setOrientation(orientation(gradientAngle < 0 ? 0 : gradientAngle));
                drawable.setColors(new int[]{gradientStartColor, gradientEndColor});
            } else if (fill != null) {
                drawable.setColor(fill);
            }
            if (strokeWidth > 0 && stroke != null) {
                drawable.setStroke(Math.round(strokeWidth), stroke);
            }
            return drawable;
        }

        private static GradientDrawable.Orientation orientation(int angle) {
            switch (((angle % 360) + 360) % 360) {
                case 45:
                    return GradientDrawable.Orientation.BL_TR;
                case 90:
                    return GradientDrawable.Orientation.BOTTOM_TOP;
                case 135:
                    return GradientDrawable.Orientation.BR_TL;
                case 180:
                    return GradientDrawable.Orientation.RIGHT_LEFT;
                case 225:
                    return GradientDrawable.Orientation.TR_BL;
                case 270:
                    return GradientDrawable.Orientation.TOP_BOTTOM;
                case 315:
                    return GradientDrawable.Orientation.TL_BR;
                default:
                    return GradientDrawable.Orientation.LEFT_RIGHT;
            }
        }
    }
}
