/*
 * Constraint block that spans a view across the parent's width and aligns its top and bottom with
 * the wheel reference, so it overlays the wheel.
 */
package com.miratec.recipes.timer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class WheelConstraints(private val wheel: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(wheel.top)
            bottom.linkTo(wheel.bottom)
        }
    }
}
