/*
 * Makes a composable fill exactly the vertical gap between the title's bottom and the continue
 * reference's top.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBetweenTitleAndContinue(
    val tit: ConstrainedLayoutReference,
    val conti: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(tit.bottom)
        scope.bottom.linkTo(conti.top)
        // fillToConstraints sizes the height from both links instead of from its content.
        scope.height = Dimension.fillToConstraints
    }
}
