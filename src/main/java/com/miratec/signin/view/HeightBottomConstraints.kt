/*
 * Anchors the constrained element's bottom edge to its parent's bottom edge.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope

internal val HeightBottomConstraints: ConstrainScope.() -> Unit =
    {
        this.bottom.linkTo(parent.bottom)
    }
