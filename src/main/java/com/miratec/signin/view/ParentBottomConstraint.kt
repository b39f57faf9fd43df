/*
 * Aligns a constrained element's bottom edge to its parent's bottom edge, with no margin.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope

object ParentBottomConstraint

fun ParentBottomConstraint.invoke(constraintScope: ConstrainScope) {
    constraintScope.bottom.linkTo(constraintScope.parent.bottom)
}
