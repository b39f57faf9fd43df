/*
 * Converts between dp, sp and px using the system display metrics, read again on every call.
 * Values follow the device density and font scale, not any per-context configuration.
 */
package com.belvatix.android.tool

import android.content.res.Resources
import android.util.TypedValue

/**
 * Unit conversions with the display metrics of the device (Resources.getSystem()), so no
 * context is needed.
 */
object ToolSize {

    /**
     * Example: at density 2.75, getDp(10) is Math.round(27.5) = 28.
     */
    private val metrics get() = Resources.getSystem().displayMetrics

    /**
     * Pixels for [dp] density-independent pixels, rounded to the nearest pixel.
     */
    @JvmStatic
    fun getDp(dp: Int): Int = Math.round(dp * metrics.density)

    /**
     * Pixels for [sp] scaled pixels, with the user's font scale.
     */
    @JvmStatic
    fun sp2px(sp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)

    /**
     * Density-independent pixels for [px] pixels.
     */
    @JvmStatic
    fun px2dp(px: Float): Float = px / metrics.density

    /**
     * Same as the Float form; for example, 300 px at density 3.0 gives 100 dp.
     */
    @JvmStatic
    fun px2dp(px: Int): Float = px2dp(px.toFloat())
}
