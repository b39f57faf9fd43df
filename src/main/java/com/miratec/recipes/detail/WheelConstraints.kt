/*
 * Constraint function that spans a child across its parent's width and matches its vertical edges
 * to the given reference, centring a shorter child over it.
 */
package com.miratec.recipes.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The reference supplies only the vertical anchors.
 */
class WheelConstraints(private val wheel: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrains: ConstrainScope) {
        // 控件的开始与父布局的开始对齐
        constrains.start.linkTo(constrains.parent.start)
        // 控件的结束与父布局的结束对齐
        constrains.end.linkTo(constrains.parent.end)
        constrains.top.linkTo(wheel.top)
        constrains.bottom.linkTo(wheel.bottom)
    }
}
