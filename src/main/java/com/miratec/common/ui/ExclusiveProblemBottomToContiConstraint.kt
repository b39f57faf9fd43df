/*
 * Constraint lambda that places an element directly above conti by linking the element's bottom
 * edge to conti's top edge, with zero margin.
 */
package com.miratec.common.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * @description: 底部约束到 conti 顶部
 */
internal class ExclusiveProblemBottomToContiConstraint(private val conti: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(conti.top)
    }
}
