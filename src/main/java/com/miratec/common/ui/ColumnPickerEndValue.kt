/*
 * Returns a fling end adjuster that rounds an offset to the nearest multiple of columnHeightPx;
 * with height 100, 260 gives mod 60, nearest 100, plus 2 turns, so 300.
 */
package com.miratec.common.ui

import kotlin.math.abs

internal fun ColumnPickerEndValue(columnHeightPx: Float): (Float) -> Float {
    return {
        val mod = it % columnHeightPx
        // fling animation 是否超過两个item的区域: -columnHeightPx, 0, columnHeightPx
        val list = listOf(-columnHeightPx, 0f, columnHeightPx)
        val closestItemOffset = list.minByOrNull { abs(it - mod) }!!
        val turns = (it / columnHeightPx).toInt()
        closestItemOffset + columnHeightPx * turns
    }
}
