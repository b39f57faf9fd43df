/*
 * Supplies a fixed animation spec for a Float value driven by a Boolean transition.
 */
package com.miratec.recipes.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

/**
 * The segment argument is never read, so both directions of the transition use the same 300 ms
 * tween.
 */
internal object MealPlanListAlphaSpec : @Composable (Transition.Segment<Boolean>) -> FiniteAnimationSpec<Float> {
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> =
        tween(durationMillis = 300)
}
