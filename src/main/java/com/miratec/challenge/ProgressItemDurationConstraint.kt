/*
 * A constrainAs block for the duration text, the upper item of a two-item vertical chain.
 */
package com.miratec.challenge

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Heads the duration-and-date chain inside the body, centred horizontally on it.
 */
class ProgressItemDurationConstraint(
    private val bgBotRef: ConstrainedLayoutReference,
    private val dateRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(bgBotRef.top)
        // Tying this bottom to the date's top, which is tied back, is what makes the chain;
        // without it the duration would sit at the top of the body.
        p1.bottom.linkTo(dateRef.top)
        p1.start.linkTo(bgBotRef.start)
        p1.end.linkTo(bgBotRef.end)
    }
}
