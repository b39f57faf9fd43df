/*
 * Constrains only the bottom edge of the receiving layout to the top of conti, leaving every other
 * edge unset.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ContiBottomConstraints(
    private val conti: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(conti.top)
    }
}
