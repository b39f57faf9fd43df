/*
 * Places an element after wheelSecond: horizontally between wheelSecond's end and the parent's
 * end, vertically between 70 dp below title and conti's top.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class WheelSecondConstraints(
    private val title: ConstrainedLayoutReference,
    private val conti: ConstrainedLayoutReference,
    private val wheelSecond: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(title.bottom, margin = 70.dp)
        constrainScope.bottom.linkTo(conti.top)
        constrainScope.start.linkTo(wheelSecond.end)
        // The parent's end is the right bound, so the element is centred in whatever space remains
        // after wheelSecond.
        constrainScope.end.linkTo(constrainScope.parent.end)
    }

}
