/*
 * Spans an element across its parent with 32dp side insets and anchors it to the parent's top
 * edge.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * @description: 限制问题宽度
 */
internal object ProblemWidthConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 32.dp)
        scope.end.linkTo(scope.parent.end, 32.dp)
        scope.top.linkTo(scope.parent.top)
        // The width is the parent width minus 64dp, so a 400dp parent gives 336dp.
        scope.width = Dimension.fillToConstraints
    }
}
