/*
 * Pins the progress card's header to the parent's top-start corner; the card's other pieces are
 * placed relative to it.
 */
package com.miratec.challenge

import androidx.constraintlayout.compose.ConstrainScope

internal object ProgressItemBackgroundConstraint : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.start.linkTo(p1.parent.start)
    }
}
