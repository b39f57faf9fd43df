/*
 * Pins a constrained element's top 5 dp below the bottom of the referenced bmi layout element.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BmiTopConstraint(val bmi: ConstrainedLayoutReference)

fun BmiTopConstraint.invoke(constraintScope: ConstrainScope) {
    constraintScope.top.linkTo(bmi.bottom, margin = 5.dp)
}
