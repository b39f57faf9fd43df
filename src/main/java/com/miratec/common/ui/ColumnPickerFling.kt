/*
 * Runs a decaying fling on the picker offset, and ColumnPickerEndValue moves its target onto an
 * item boundary. It then reports the item found for that end offset through onValueChange and
 * resets the offset.
 */
package com.miratec.common.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.exponentialDecay

internal suspend fun columnPickerFling(
    animatedOffset: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    list: List<Any>,
    value: Any,
    columnHeightPx: Float,
    onValueChange: (Any) -> Unit
) {
    val decay = exponentialDecay<Float>(
        frictionMultiplier = 20f
    )
    val result = animatedOffset.fling(
        initialVelocity = velocity,
        animationSpec = decay,
        adjustTarget = ColumnPickerEndValue(columnHeightPx),
    )
    val targetOffset = result.endState.value
    val theSameItemValue = list[getItemIndexForOffset(list, value, targetOffset, columnHeightPx)]
    onValueChange(theSameItemValue)
    // The reset comes after reporting, so the offset starts again from zero relative to the newly
    // chosen value.
    animatedOffset.snapTo(0f)
}
