/*
 * Centres an element horizontally on the given reference and puts its top 14dp below that
 * reference's top, so the pending-day emoji sits inside the card body.
 */
package com.miratec.challenge

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ProgressItemEmojiConstraint(
    private val bgBotRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(bgBotRef.top, 14.dp)
        p1.start.linkTo(bgBotRef.start)
        p1.end.linkTo(bgBotRef.end)
    }
}
