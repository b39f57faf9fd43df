/*
 * Constraint block that pins a composable's start and top edges to those of its parent.
 */
package com.miratec.me.mealquestion

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentStartTop : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
