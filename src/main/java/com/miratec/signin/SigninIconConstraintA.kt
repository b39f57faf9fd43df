package com.miratec.signin

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the start to the parent start and the top to the bottom of [iconRef],
 * overlapping it by 30 dp.
 */
internal class SigninIconConstraintA(private val iconRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Same links as SigninIconConstraintB and SigninIconConstraintC; a change here does not carry
     * over to them.
     */
    override fun invoke(r: ConstrainScope) {
        r.start.linkTo(r.parent.start)
        // The negative margin pulls the top up 30 dp past the icon's bottom edge.
        r.top.linkTo(iconRef.bottom, margin = (-30).dp)
    }
}
