/*
 * Singleton constraint block pinning an element to the parent's top-end corner, inset 24 dp from
 * the end and 105 dp from the top.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CaloriesCardEndTopConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end, margin = 24.dp)
            top.linkTo(parent.top, margin = 105.dp)
        }
    }
}
