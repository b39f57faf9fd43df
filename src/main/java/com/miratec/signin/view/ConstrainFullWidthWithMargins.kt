/*
 * Anchors a composable to the parent's top and stretches it across the parent's width with a 32 dp
 * inset on each side.
 */
package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private val ConstrainFullWidthWithMargins: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = 32.dp)
    end.linkTo(parent.end, margin = 32.dp)
    top.linkTo(parent.top)
    width = Dimension.fillToConstraints
}
