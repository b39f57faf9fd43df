/*
 * Places an element directly under the title reference, with its start edge aligned to the title's
 * start edge and zero margin on both links.
 */
package com.miratec.record.diet

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DietTitleConstraint(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(title.bottom, 0.dp)
            start.linkTo(title.start, 0.dp)
        }
    }
}
