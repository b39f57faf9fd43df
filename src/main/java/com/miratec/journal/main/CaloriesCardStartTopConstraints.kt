/*
 * Singleton constraint block pinning an element to the parent's top-start corner, 24 dp from the
 * start and 105 dp from the top.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object CaloriesCardStartTopConstraints: (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, margin = 24.dp)
            top.linkTo(parent.top, margin = 105.dp)
        }
    }
}
