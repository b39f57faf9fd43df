/*
 * Constraint block placing an element 75 dp below the parent top, horizontally centred over the
 * eatText reference.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CaloriesCardEatTextConstraints(private val eatText: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply{
            // Same 75 dp top offset that CaloriesCardBurnedTextConstraints uses.
            top.linkTo(parent.top, margin = 75.dp)
            start.linkTo(eatText.start)
            end.linkTo(eatText.end)
        }
    }
}
