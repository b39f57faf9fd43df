/*
 * Places an element between tit and conti with a 5dp gap above, and stretches its height to fill
 * the space left between them.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * @description: 位于标题与继续按钮之间，高度填充约束；显示提示时底部留出更大间距
 */
internal class ExclusiveProblemTipsConstraint(
    private val tit: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val showTips: Boolean,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(tit.bottom, 5.dp)
        // When tips show, the bottom margin grows from 5dp to 86dp, so the filled height shrinks
        // by 81dp.
        scope.bottom.linkTo(conti.top, if (showTips) 86.dp else 5.dp)
        scope.height = Dimension.fillToConstraints
    }
}
