/*
 * Constraint block that starts an element 7 dp after the end of ivChange, while its vertical
 * position comes from content, centered by linking top and bottom.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class IvChangeConstraints(private val ivChange: ConstrainedLayoutReference, private val content: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit{
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(ivChange.end, 7.dp)
            top.linkTo(content.top)
            bottom.linkTo(content.bottom)
        }
    }

}
