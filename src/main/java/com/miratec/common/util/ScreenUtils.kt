/*
 * Reads pixel sizes from Android resources. With a null context, the status bar and display sizes
 * fall back to the system Resources, while the action bar size returns 0.
 */
package com.miratec.common.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/**
 * 屏幕尺寸工具；context 为空时按系统资源计算
 */
object ScreenUtils {

    /**
     * 状态栏高度（px），取不到时为 0
     */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: Resources.getSystem()
        // Looks the framework dimen up by name. An id of 0 means it was not found, and the result
        // is then 0.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
    }

    /**
     * 标题栏（ActionBar）高度（px），取主题的 actionBarSize
     */
    @JvmStatic
    fun getActionBarSize(context: Context?): Int {
        if (context == null) return 0
        val typedValue = TypedValue()
        if (context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
            // The attribute holds a complex dimension, converted with this context's display
            // metrics. For example, 56dp at density 3 gives 168px.
            return TypedValue.complexToDimensionPixelSize(typedValue.data, context.resources.displayMetrics)
        }
        return 0
    }

    /**
     * 可显示区域宽度（px）
     */
    @JvmStatic
    fun getDisplayScreenWidth(context: Context?): Int {
        // A null context reads the metrics of Resources.getSystem() instead of those of the
        // context.
        return (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels
    }

    /**
     * 可显示区域高度（px）
     */
    @JvmStatic
    fun getDisplayScreenHeight(context: Context?): Int {
        return (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
    }
}
