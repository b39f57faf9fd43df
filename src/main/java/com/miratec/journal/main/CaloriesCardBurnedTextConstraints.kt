/*
 * Constraint block that places an element 75 dp below the parent top, horizontally aligned with
 * another reference.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CaloriesCardBurnedTextConstraints(private val burnedText: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 75.dp)
            // Linking both start and end to burnedText centres this element over it.
            start.linkTo(burnedText.start)
            end.linkTo(burnedText.end)
        }
    }
}
