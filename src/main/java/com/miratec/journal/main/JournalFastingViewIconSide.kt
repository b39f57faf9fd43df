/*
 * Places an element 10 dp after the icon's end edge, with its top and bottom tied to the icon's so
 * it sits vertically centred beside it.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class JournalFastingViewIconSide(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit
{
    override fun invoke(ref: ConstrainScope) = ref.run {
        ref.start.linkTo(icon.end, margin = 10.dp)
        ref.top.linkTo(icon.top)
        ref.bottom.linkTo(icon.bottom)
    }

}
