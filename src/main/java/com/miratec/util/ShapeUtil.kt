/*
 * Replaces the view's background with a new GradientDrawable of the given shape. A non-null radii
 * array is applied as raw pixels. Otherwise the single radius is treated as dp and multiplied by
 * display density, e.g. 8 at density 2.75 gives 22px. A colour of 0 means that fill or stroke is
 * left unset.
 */
package com.miratec.util

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt

/**
 * @param radii 仅用于圆角，指定范围及弧度（长度为8，表示：顶左、顶右、底右、底左）。单位：像素
 * @param fillColor 填充颜色
 * @param shape 自增 [GradientDrawable.RECTANGLE]、[GradientDrawable.OVAL]、[GradientDrawable.LINE]、[GradientDrawable.RING]、
 * @param radius 圆角的弧度，通常用于 [GradientDrawable.RECTANGLE]
 * @param strokeWidth 无边框线，则为 0
 * @param strokeColor 无边框线，则为 0
 * */
fun View.addShapeDrawable(
    radius: Int,
    shape: Int = GradientDrawable.RECTANGLE,
    @ColorInt fillColor: Int = 0,
    radii: FloatArray? = null,
    strokeWidth: Float = 0F,
    @ColorInt strokeColor: Int = 0
) {
    val drawable = GradientDrawable()
    drawable.shape = shape
    if (null == radii) {
        drawable.cornerRadius = radius * context.resources.displayMetrics.density
    } else {
        drawable.cornerRadii = radii
    }
    if (0 != fillColor) drawable.setColor(fillColor)
    // The stroke is drawn only when both width and colour are non-zero, and the width is scaled by
    // density and truncated to an int.
    if (0F != strokeWidth && 0 != strokeColor) {
        drawable.setStroke((strokeWidth * context.resources.displayMetrics.density).toInt(), strokeColor)
    }
    this.background = drawable
}
