/*
 * Decodes a drawable resource downsampled toward a requested size. A bounds-only decode fills in
 * the image size, calculateInSampleSize turns that into a factor, and a second decode builds the
 * bitmap.
 */
@file:JvmName("ToolBitmap")

package com.miratec.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlin.math.roundToInt

private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    // 原图片的高宽
    val height: Int = options.outHeight
    val width: Int = options.outWidth
    var k2: Int
    val inSampleSize: Int
    if (height <= reqHeight && width <= reqWidth) {
        inSampleSize = 1
    } else {
        // The ratios use integer division before rounding, so they are floored, and the smaller
        // ratio wins: a 1000x600 image requested at 300x300 gives min(2, 3) = 2.
        k2 = (height / reqHeight).toDouble().roundToInt()
        val k1 = (width / reqWidth).toDouble().roundToInt()
        k2 = if (k2 < k1) k2 else k1
        inSampleSize = k2
    }
    return inSampleSize
}

fun Context.createBitmapFromLocal(reqWidth: Int, reqHeight: Int, resId: Int): Bitmap {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeResource(resources, resId, options)
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false
    return BitmapFactory.decodeResource(this.resources, resId, options)
}
