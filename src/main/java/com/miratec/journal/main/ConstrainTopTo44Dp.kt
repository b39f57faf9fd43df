/*
 * Reusable constraint lambda that pins the composable's top edge 44 dp below its parent's top.
 */
package com.miratec.journal.main

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopTo44Dp : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope. top.linkTo(scope.parent.top, margin = 44.dp)
    }
}
