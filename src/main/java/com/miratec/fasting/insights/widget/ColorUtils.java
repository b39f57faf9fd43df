/*
 * Helper with one static method that copies a drawable into a new bitmap and paints a translucent
 * overlay of alpha 80 out of 255 over it. The private constructor keeps the class from being
 * instantiated.
 */
package com.miratec.fasting.insights.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Makes the pressed look of an image: the drawable drawn onto a bitmap with a translucent black
 * (or, with light, white) layer over it.
 */
final class ColorUtils {

    private ColorUtils() {
    }

    /** Null when the drawable has no size to draw at. */
    static Bitmap mixDrawable(Drawable drawable, boolean light) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size, such as a ColorDrawable, report -1 and give null.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The original bounds are saved and restored, so drawing at (0, 0) does not move the
        // drawable wherever else it is shown.
        android.graphics.Rect bounds = drawable.copyBounds();
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        drawable.setBounds(bounds);
        // SRC_ATOP paints the overlay only where the image already has pixels, so transparent
        // areas stay transparent.
        canvas.drawColor(light ? Color.argb(80, 255, 255, 255) : Color.argb(80, 0, 0, 0), android.graphics.PorterDuff.Mode.SRC_ATOP);
        return bitmap;
    }
}
