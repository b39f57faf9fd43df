/*
 * Constraint block that stretches an element to fill the box spanning infoText's width, from 2 dp
 * under info down to infoText's bottom with a -5 dp margin.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CaloriesCardInfoTextConstraints(private val infoText: ConstrainedLayoutReference,
                                      private val info: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(infoText.start)
            end.linkTo(infoText.end)
            top.linkTo(info.bottom, margin = 2.dp)
            bottom.linkTo(infoText.bottom, margin = (-5).dp)
            // fillToConstraints sizes both axes from the linked anchors instead of the content, so
            // the element resizes whenever infoText or info moves.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
