package com.miratec.signin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * While [position] is true, links the bottom 5 dp above [signinModeRef];
 * otherwise links it 25 dp above the parent bottom.
 */
internal class SigninModeConstraint(private val signinModeRef: ConstrainedLayoutReference,private val position: MutableState<Boolean>) : (ConstrainScope) -> Unit {
    /**
     * Reads position.value, so the layout is rebuilt whenever that state changes.
     */
    override fun invoke(r: ConstrainScope) {
        if (position.value) {
            // 5 dp above the sign-in mode element while position is true.
            r.bottom.linkTo(signinModeRef.top, margin = 5.dp)
        } else {
            // Otherwise 25 dp above the parent bottom, independent of the sign-in mode element.
            r.bottom.linkTo(r.parent.bottom, margin = 25.dp)
        }
    }
}
