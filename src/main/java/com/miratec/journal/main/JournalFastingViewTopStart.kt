/*
 * Pins an element to the parent's top-start corner with a 10 dp inset on both edges; as it
 * captures no reference, a single object serves.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object JournalFastingViewTopStart : (ConstrainScope) -> Unit
{
    override fun invoke(ref : ConstrainScope) = ref.run {
        ref.top.linkTo(parent.top, margin = 10.dp)
        ref.start.linkTo(parent.start, margin = 10.dp)
    }

}
