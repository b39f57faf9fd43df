// Missing from the first commit (part of the app's own widget/util library); written from its callers.
package com.miratec.widgets.pie

import androidx.annotation.ColorInt

/**
 * One slice of a pie: its share of the whole (0..1), the sweep angle in degrees it takes, and its
 * colour.
 */
data class PieDataModel(
    val percent: Float,
    val angle: Float,
    @ColorInt val color: Int,
)
