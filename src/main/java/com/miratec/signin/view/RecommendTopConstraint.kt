/*
 * Pins a constrained element's top 10 dp below the bottom of the referenced recomm element, for
 * use inside a constrain block.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class RecommendTopConstraint(val recomm: ConstrainedLayoutReference)

fun RecommendTopConstraint.invoke(constraintScope: ConstrainScope) {
    constraintScope.top.linkTo(recomm.bottom, margin = 10.dp)
}
