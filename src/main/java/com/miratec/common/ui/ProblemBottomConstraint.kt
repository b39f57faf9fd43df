/*
 * Constraint lambda that links an element's bottom edge to its parent's bottom, with no margin.
 */
package com.miratec.common.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * @description: 限制问题底部
 */
internal object ProblemBottomConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
