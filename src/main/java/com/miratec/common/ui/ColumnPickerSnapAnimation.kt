/*
 * Moves the picker offset at once by a drag delta, with no animation; this stops any animation
 * running on it.
 */
package com.miratec.common.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun columnPickerSnapByDelta(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    deltaY: Float
) {
    animatedOffset.snapTo(animatedOffset.value + deltaY)
}
