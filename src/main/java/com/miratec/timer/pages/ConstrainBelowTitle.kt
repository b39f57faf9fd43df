/*
 * Places an element 20 dp under the title reference; no start or end link is set, so this block
 * leaves its horizontal position open.
 */
package com.miratec.timer.pages

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ConstrainBelowTitle(
    private val title: ConstrainedLayoutReference,
) : Function1<ConstrainScope, kotlin.Unit> {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(
            anchor = title.bottom,
            margin = 20.dp
        )
    }
}
