/*
 * Spans an element across its parent with 32dp insets on both sides and anchors it to the parent's
 * top.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * @description: 限制问题宽度
 */
internal object ExclusiveProblemWidthConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, 32.dp)
        scope.end.linkTo(scope.parent.end, 32.dp)
        scope.top.linkTo(scope.parent.top)
        // The width becomes the parent width minus both insets, so a 360dp parent gives 296dp.
        scope.width = Dimension.fillToConstraints
    }
}
