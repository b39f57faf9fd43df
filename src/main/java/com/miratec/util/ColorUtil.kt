/*
 * Sets baseColor's alpha from a 0..1 fraction, clamped to 0..255, keeping its RGB.
 */
package com.miratec.util

import kotlin.math.max
import kotlin.math.min

fun getColorWithAlpha(alpha: Float, baseColor: Int): Int {
    val a = min(255, max(0, (alpha * 255).toInt())) shl 24
    val rgb = 0x00ffffff and baseColor
    return a + rgb
}
