package com.miratec.signin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the start 16 dp from the parent start and the top to the bottom of [backRef].
 */
internal class BackButtonConstraint(private val backRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Only start and top are set; end and bottom stay free.
     */
    override fun invoke(r: ConstrainScope) {
        // Keeps the button 16 dp in from the parent's start edge.
        r.start.linkTo(r.parent.start, margin = 16.dp)
        r.top.linkTo(backRef.bottom)
    }
}
