/*
 * Pins an element's top directly to the bottom of the line reference, with no margin and no
 * horizontal constraint.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainTopBelowLine(private val line: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(line.bottom)
    }
}
