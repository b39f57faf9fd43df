// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/**
 * Draws the view as it is laid out into a new bitmap of its size (white where the view draws
 * nothing), e.g. to share a card as an image. A view not laid out yet is measured and laid out
 * at its wrap-content size first.
 */
fun View.getBitmapFromView(): Bitmap {
    // UNSPECIFIED specs let the view report its natural size, and laying out at the origin makes
    // width and height equal to that size.
    if (width <= 0 || height <= 0) {
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }
    // A view that still measures to zero gets a 1x1 bitmap, since createBitmap rejects zero sizes.
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // A new ARGB_8888 bitmap starts transparent, so this white fill is what shows under the
    // transparent parts of the view.
    canvas.drawColor(Color.WHITE)
    draw(canvas)
    return bitmap
}
