/*
 * Ties the start and end to the parent's edges and the top and bottom between the tip and the
 * parent's bottom, each vertical link with a 15 dp margin, centring the element in the remaining
 * space.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class JournalFastingViewTipFillAlt(private val tip: ConstrainedLayoutReference)  : (ConstrainScope) -> Unit
{
    override fun invoke(ref: ConstrainScope) = ref.run {
        ref.start.linkTo(parent.start)
        ref.end.linkTo(parent.end)
        ref.top.linkTo(tip.bottom, margin = 15.dp)
        ref.bottom.linkTo(parent.bottom, margin = 15.dp)
    }
}
