/*
 * Rounded-corner shapes: a Material3 Shapes set with 4dp small and medium corners and square large
 * corners, plus fixed 14, 15 and 28 dp shapes.
 */
package com.miratec.base.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.unit.dp

val Shapes = Shapes(
    small = RoundedCornerShape(4.dp),
    medium = RoundedCornerShape(4.dp),
    large = RoundedCornerShape(0.dp)
)

val rounded14CornerShape = RoundedCornerShape(14.dp)
val rounded15CornerShape = RoundedCornerShape(15.dp)
val rounded28CornerShape = RoundedCornerShape(28.dp)
