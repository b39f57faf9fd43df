/*
 * Links an element's top to the tip's bottom and its bottom to the parent's bottom, so it sits
 * centred in the space below the tip.
 */
package com.miratec.journal.main

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class JournalFastingViewTipBottom(private val tip: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) = ref.run {
        ref.top.linkTo(tip.bottom)
        ref.bottom.linkTo(parent.bottom)
    }
}
