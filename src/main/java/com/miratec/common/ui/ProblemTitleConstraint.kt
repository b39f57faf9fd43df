/*
 * Fits an element between tit and conti with 5dp gaps on each side, and stretches its height to
 * fill the space between them.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * @description: 位于标题与继续按钮之间，高度填充约束
 */
internal class ProblemTitleConstraint(
    private val tit: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(tit.bottom, 5.dp)
        scope.bottom.linkTo(conti.top, 5.dp)
        // If tit ends at 100dp and conti starts at 400dp, the height becomes 290dp.
        scope.height = Dimension.fillToConstraints
    }
}
