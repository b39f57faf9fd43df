/*
 * Pins a constrained element to the parent's top-end corner with a 17 dp inset on both edges, as a
 * reusable constrainAs block.
 */
package com.miratec.prime.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object LoadPageContentConstraint1 : (ConstrainScope) -> Unit {
            override fun invoke(constrainScope: ConstrainScope) {
                constrainScope.top.linkTo(constrainScope.parent.top, margin = 17.dp)
                constrainScope.end.linkTo(constrainScope.parent.end, margin = 17.dp)
            }
        }
