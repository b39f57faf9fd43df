/*
 * Draws a three-row wheel picker whose scroll position is one Animatable offset in pixels, bounded
 * so the wheel can move from the first item to the last. A positive offset moves toward earlier
 * items: getItemIndexForOffset turns the whole rows of the offset into the centre index, and the
 * remainder shifts all three rows and sets their fading. While the user drags, each delta goes to
 * columnPickerSnapByDelta. When the drag stops, columnPickerFling settles the wheel and reports
 * the chosen value through onLabelSelected. The fling extension runs a decay animation, or an
 * animation to an adjusted end point when the caller supplies one.
 */
package com.miratec.common.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 竖向滚轮选择器：显示选中项及其上下各一项，拖动/惯性滑动后停在整项上并回调选中的值
 */
@Composable
fun <T> ColumnPicker(
    modifier: Modifier = Modifier,
    itemHeight: Dp,
    selected: T,
    onLabelSelected: (T) -> Unit,
    labels: (T) -> String = ColumnPickerFormat,
    data: List<T>,
    textStyle: TextStyle = LocalTextStyle.current,
) {
    val minimumAlpha = 0.3f
    val itemHeightPx = with(LocalDensity.current) { itemHeight.toPx() }
    val coroutineScope = rememberCoroutineScope()

    // The Animatable is remembered without keys, so one instance persists across recompositions
    // while its bounds are reset around the current selection.
    val animatedOffset = remember { Animatable(0f) }.apply {
        val index = data.indexOf(selected)
        // 可拖动范围：向上最多到最后一项，向下最多到第一项
        val offsetRange = remember(selected, data) {
            -((data.size - 1) - index) * itemHeightPx to index * itemHeightPx
        }
        // Example: with 5 items, selected at index 1 and itemHeightPx 100, the bounds are -300 to
        // 100. That allows dragging up to index 4 or down to index 0.
        updateBounds(offsetRange.first, offsetRange.second)
    }

    // The remainder keeps the sign of the offset. An offset of -250 with height 100 gives -50, so
    // the rows sit half a row higher.
    val coercedOffset = animatedOffset.value % itemHeightPx
    // For the same -250, truncation gives -2, so the centre is the selected index + 2.
    val indexOfElement = getItemIndexForOffset(data, selected, animatedOffset.value, itemHeightPx)

    Layout(
        modifier = modifier
            .clipToBounds()
            .draggable(
                orientation = Orientation.Vertical,
                state = rememberDraggableState { deltaY ->
                    coroutineScope.launch { columnPickerSnapByDelta(animatedOffset, deltaY) }
                },
                onDragStopped = { velocity ->
                    coroutineScope.launch {
                        // The helper takes List<Any>, so T is erased by the cast here, and the
                        // chosen value is cast back to T before it reaches onLabelSelected.
                        @Suppress("UNCHECKED_CAST")
                        columnPickerFling(
                            animatedOffset, velocity, data as List<Any>, selected as Any, itemHeightPx
                        ) { onLabelSelected(it as T) }
                    }
                }
            ),
        content = {
            for (position in -1..1) {
                val index = indexOfElement + position
                // With coercedOffset -50 of 100, the row above gets max(0.3, -0.5) = 0.3, the row
                // below 0.5 and the centre 1 - 0.5 = 0.5, so the row moving into the centre fades
                // in.
                val alpha = when (position) {
                    -1 -> maxOf(minimumAlpha, coercedOffset / itemHeightPx)
                    1 -> maxOf(minimumAlpha, -coercedOffset / itemHeightPx)
                    else -> maxOf(minimumAlpha, 1 - abs(coercedOffset) / itemHeightPx)
                }
                // All three rows shift by the same remainder, and clipToBounds hides the parts
                // pushed outside the three-row box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight)
                        .offset { IntOffset(x = 0, y = coercedOffset.roundToInt()) },
                    contentAlignment = Alignment.Center
                ) {
                    // Rows before the first item or after the last stay as empty boxes, so the
                    // layout keeps three rows of height.
                    if (index in data.indices) {
                        Text(
                            text = labels(data[index]),
                            style = textStyle,
                            modifier = Modifier.alpha(alpha)
                        )
                    }
                }
            }
        }
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        // Takes the full bounded width, or else the widest row; the height is the sum of the three
        // rows.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else placeables.maxOf { it.width }
        layout(width, placeables.sumOf { it.height }, placementBlock = ColumnPickerPlacement(placeables))
    }
}

/**
 * 偏移 offset 后落在的数据下标（限制在数据范围内）
 */
internal fun <T> getItemIndexForOffset(
    list: List<T>,
    value: T,
    offset: Float,
    itemHeightPx: Float
): Int {
    // When value is not in the list, indexOf gives -1 and the clamp below pulls the result to 0.
    // An empty list also yields 0, because maxOf(0, -1) wins.
    val index = list.indexOf(value) - (offset / itemHeightPx).toInt()
    return maxOf(0, minOf(index, list.size - 1))
}

/**
 * 惯性滑动：按衰减算出终点，adjustTarget 不为空时改为以动画滑到调整后的终点
 */
internal suspend fun Animatable<Float, AnimationVector1D>.fling(
    initialVelocity: Float,
    animationSpec: DecayAnimationSpec<Float>,
    adjustTarget: ((Float) -> Float)?,
): AnimationResult<Float, AnimationVector1D> {
    // The natural resting point of a decay that starts at the current value with this velocity.
    val targetValue = animationSpec.calculateTargetValue(value, initialVelocity)
    val adjustedTarget = adjustTarget?.invoke(targetValue)
    return if (adjustedTarget != null) {
        // The animation carries the drag velocity into the adjusted target. For example, a decay
        // target of 230 with an adjustTarget that rounds to rows of 100 animates to 200. Both
        // branches stop early if the value reaches the Animatable's bounds.
        animateTo(targetValue = adjustedTarget, initialVelocity = initialVelocity)
    } else {
        animateDecay(initialVelocity = initialVelocity, animationSpec = animationSpec)
    }
}
