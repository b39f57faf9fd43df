/*
 * Constraint block that places an element 6 dp under totalKcal and stretches it across progress,
 * inset 10 dp on each side.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CaloriesCardTotalKcalConstraints(private val totalKcal: ConstrainedLayoutReference, private val progress: ConstrainedLayoutReference): (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(totalKcal.bottom, margin = 6.dp)
            start.linkTo(progress.start, margin = 10.dp)
            end.linkTo(progress.end, margin = 10.dp)
            // The width becomes the width of progress minus both 10 dp margins, so 200 dp gives
            // 180 dp.
            width = Dimension.fillToConstraints
        }
    }
}
