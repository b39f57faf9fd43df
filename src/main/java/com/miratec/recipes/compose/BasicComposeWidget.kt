/*
 * Draws dashed shapes with Compose Canvas, a horizontal divider and a rounded rectangle outline.
 * Both take dash intervals and a phase in pixels and default to the theme's secondaryContainer
 * color. Sizes given in Dp are converted to pixels through the current density before drawing.
 */
package com.miratec.recipes.compose

import androidx.compose.foundation.Canvas
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun DashedDivider(
    thickness: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.secondaryContainer,
    phase: Float = 0f,
    intervals: FloatArray = floatArrayOf(10f, 10f),
) {
    // drawLine takes its stroke width in pixels, so the Dp thickness is converted first.
    val t = with(LocalDensity.current) { thickness.toPx() }
    Canvas(modifier = modifier) {
        val start = Offset(0f, 0f)
        // The line runs along y = 0 across the full canvas width. The canvas height comes only
        // from the modifier.
        val end = Offset(this.size.width, 0f)
        // With the default intervals, the line draws 10 px dashes separated by 10 px gaps.
        drawLine(
            color = color,
            start = start,
            end = end,
            strokeWidth = t,
            pathEffect = PathEffect.dashPathEffect(intervals, phase)
        )
    }
}

@Composable
fun DashedRect(
    cornerSize: Dp,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.secondaryContainer,
    phase: Float = 0f,
    intervals: FloatArray = floatArrayOf(10f, 10f),
) {
    // CornerRadius takes pixels, so the Dp corner size is converted here.
    val c = with(LocalDensity.current) { cornerSize.toPx() }
    Canvas(modifier = modifier) {
        // The outline width is a fixed 2 px, so it does not scale with density the way the corner
        // radius does.
        val stroke = Stroke(width = 2f, pathEffect = PathEffect.dashPathEffect(intervals, phase))
        // No size is passed, so the rectangle fills the whole canvas.
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(c),
            style = stroke
        )
    }
}
