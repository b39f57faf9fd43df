/*
 * Constraint block that places an item directly below the status bar reference by linking its top
 * to that reference's bottom; no other edges are set.
 */
package com.miratec.recipes.create

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StatusbarBelowConstraint(private val statusbar: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(statusbar.bottom)
    }
}
