/*
 * Puts an element 15dp below ti, with a 15dp gap after br's end and 20dp before the parent's end,
 * and fillToConstraints stretches it across that gap.
 */
package com.miratec.recipes.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class RecipeMealTypeLunchConstraints(
    private val ti: ConstrainedLayoutReference,
    private val br: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        constraints.top.linkTo(ti.bottom, 15.dp)
        // Because its start depends on br.end, any change in br's width or in this 15dp gap shifts
        // and resizes this element.
        constraints.start.linkTo(br.end, 15.dp)
        constraints.end.linkTo(constraints.parent.end, 20.dp)
        constraints.width = Dimension.fillToConstraints
    }
}
