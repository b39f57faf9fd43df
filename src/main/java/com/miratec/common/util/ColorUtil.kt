/*
 * Builds an ARGB int from baseColor's RGB and alpha×255, clamped to 0–255.
 */
package com.miratec.common.util

fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
    val a = (255 * alpha).toInt().coerceAtLeast(0).coerceAtMost(255) shl 24
    val rgb = 0x00ffffff and baseColor
    return a + rgb
}
