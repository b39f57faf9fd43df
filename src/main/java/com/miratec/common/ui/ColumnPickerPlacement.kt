/*
 * Returns a placement block that stacks the measured children from top to bottom at x zero, each
 * starting where the previous one's height ends.
 */
package com.miratec.common.ui

import androidx.compose.ui.layout.Placeable

internal fun ColumnPickerPlacement(placeables: List<Placeable>): (Placeable.PlacementScope) -> Unit {
    return {
        var yPosition = 0
        with(it) {
            placeables.forEach { placeable ->
                placeable.placeRelative(0, yPosition)
                yPosition += placeable.height
            }
        }
    }
}
