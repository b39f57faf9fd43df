/*
 * Links an element's top to the icon's bottom with a 15 dp gap, constraining nothing else, so
 * horizontal position stays at the layout default.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class JournalFastingViewIconTopAlt(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(ref: ConstrainScope) = ref.run {
        ref.top.linkTo(icon.bottom, margin = 15.dp)
    }
}
