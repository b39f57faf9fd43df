/*
 * Constraints for the scrollable content: its top pins to the parent's top and its bottom sits
 * above the referenced close button, so the content never overlaps the button.
 */
package com.miratec.timer.views

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TimerDuringFastingDialogLoadPageContentAboveClose(private val closeRef: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.let {
            with(it) {
                //버튼 Close 영역 위쪽 20.dp 만큼의 위치까지 가게만듬.
                top.linkTo(parent.top)
                bottom.linkTo(closeRef.top, margin = 20.dp)
            }
        }
    }
}
