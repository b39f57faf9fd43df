/*
 * Constraint lambda that places a composable 37 dp below the arm reference and 10 dp in from the
 * parent's start edge.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowArmTitle(
    val armTv: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(armTv.bottom, margin = 37.dp)
        scope.start.linkTo(scope.parent.start, margin = 10.dp)
    }
}
