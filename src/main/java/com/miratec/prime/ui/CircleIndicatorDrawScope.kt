/*
 * Draws a filled circle in the stored color; with no radius or center given, it is sized and
 * centered by the receiving DrawScope's bounds.
 */
package com.miratec.prime.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class CircleIndicatorDrawScope(private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            drawCircle(
                color = color
            )
        }
    }
}
