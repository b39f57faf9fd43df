/*
 * Places the first unit element below title and above conti, spanning horizontally from the
 * parent's start to unitFirst's start.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class UnitFirstConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val unitFirst: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom)
        scope.bottom.linkTo(conti.top)
        scope.start.linkTo(scope.parent.start)
        // Ending at unitFirst's start puts this element directly before it in layout direction.
        scope.end.linkTo(unitFirst.start)
    }
}
