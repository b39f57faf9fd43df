/*
 * Anchors only the element's bottom to conti's top, leaving its top and horizontal placement unset
 * here.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeightUnitBelowConstraints(
    private val conti: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(this.conti.top)
    }
}
