/*
 * Links only the bottom edge of the constrained element to conti's top, identical in effect to
 * ContiBottomConstraints.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class GoalContiBottomConstraints(
    private val conti: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(conti.top)
    }
}
