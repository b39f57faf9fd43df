/*
 * Constraint block that places an element 7 dp after the end of the content reference and centers
 * it vertically on content by linking both top and bottom.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ContentConstraints(private val content: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            start.linkTo(content.end, 7.dp)
            top.linkTo(content.top)
            bottom.linkTo(content.bottom)
        }
    }
}
