/*
 * Links all four edges to the matching parent edges, centering the composable within its parent.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope

val ConstrainToParentBounds: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
