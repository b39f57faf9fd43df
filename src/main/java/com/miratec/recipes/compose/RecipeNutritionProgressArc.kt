/*
 * Draws a circular progress ring: first a full background circle, then a foreground arc that
 * starts at the top and sweeps clockwise in proportion to progress out of 100.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

private class RecipeNutritionProgressArc(
    private val progressBgColor: Color,
    private val progressColor: Color,
    private val progress: Int,
): (DrawScope) -> Unit {
    override fun invoke(arc: DrawScope) = with(arc) {
        // Stroke width scales with the drawing area: a 110px-wide area gives an 11-px-thick ring,
        // with round caps.
        drawArc(
            progressBgColor,
            0f,
            360f,
            useCenter = false,
            style = Stroke(size.width / 11f, cap = StrokeCap.Round),
        )
        // An angle of -90 degrees starts at the top; progress 25 gives a sweep of 360 * 25 / 100 =
        // 90 degrees, a quarter turn.
        drawArc(
            progressColor,
            -90f,
            360f * progress / 100,
            useCenter = false,
            style = Stroke(size.width / 11f, cap = StrokeCap.Round),
        )
    }
}
