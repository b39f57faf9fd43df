/*
 * A stateless singleton constraint block that centres a composable horizontally in its parent and
 * lifts its bottom 20 dp above the parent's bottom.
 */
package com.miratec.timer.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object TimerDuringFastingDialogLoadPageContentCentering : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.let {
            with(it) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom, margin = 20.dp)
            }
        }
    }
}
