/*
 * Draw callback that fills a circle in the held color, centered, with half the shorter canvas side
 * as radius.
 */
package com.miratec.prime.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class PrimeCircleDrawer(private val color:Color):((DrawScope) -> Unit) {
    override fun invoke(canvas: DrawScope) {
        canvas.drawCircle(
            color = color,
        )
    }
}
