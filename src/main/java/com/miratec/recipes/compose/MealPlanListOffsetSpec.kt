/*
 * Supplies a fixed animation spec for a Dp offset driven by a Boolean transition, with the same
 * duration as MealPlanListAlphaSpec.
 */
package com.miratec.recipes.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Every segment gets the same tween in either direction because the segment argument is not read.
 */
internal object MealPlanListOffsetSpec : @Composable (Transition.Segment<Boolean>) -> FiniteAnimationSpec<Dp> {
    @Composable
    override fun invoke(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Dp> = tween(
        durationMillis = 300
    )
}
