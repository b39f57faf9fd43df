/*
 * A constrainAs block for the date text in a progress tile's body.
 */
package com.miratec.challenge

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Closes the duration-and-date chain: the date sits under the duration, centred on the body.
 */
class ProgressItemDateConstraint(
    private val durationRef: ConstrainedLayoutReference,
    private val bgBotRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // ProgressItemDurationConstraint links the duration's bottom to this top, so together the
        // two form a vertical chain filling bgBotRef's height, with 2dp between the items.
        p1.top.linkTo(durationRef.bottom, 2.dp)
        p1.bottom.linkTo(bgBotRef.bottom)
        p1.start.linkTo(bgBotRef.start)
        p1.end.linkTo(bgBotRef.end)
    }
}
