/*
 * Fits the element vertically between title and conti with a 55 dp gap under title, and stretches
 * it horizontally from wheelFirst's start to unitSecond's end.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class UnitSecondTitleGapConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelFirst: ConstrainedLayoutReference,
    private val unitSecond: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom, margin = 55.dp)
        scope.bottom.linkTo(conti.top)
        scope.start.linkTo(wheelFirst.start)
        scope.end.linkTo(unitSecond.end)
        // fillToConstraints makes the width span exactly the start-to-end anchors instead of
        // wrapping the content.
        scope.width = Dimension.fillToConstraints
    }
}
