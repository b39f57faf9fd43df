/*
 * Singleton constraint block centring an element horizontally in its parent, 35 dp below the
 * parent's top edge.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CaloriesCardCenteredConstraints : (ConstrainScope)-> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top, margin = 35.dp)
        }
    }
}
