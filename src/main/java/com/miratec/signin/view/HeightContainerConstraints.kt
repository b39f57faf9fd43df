package com.miratec.signin.view

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Height
 */
internal val HeightContainerConstraints: ConstrainScope.() -> Unit =
    {
        start.linkTo(parent.start, 32.dp)
        end.linkTo(parent.end, 32.dp)
        top.linkTo(parent.top)
        width = Dimension.fillToConstraints
    }
