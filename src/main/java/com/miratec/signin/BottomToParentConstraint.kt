package com.miratec.signin

import androidx.constraintlayout.compose.ConstrainScope

// ConstrainScope.() -> Unit block — bottom.linkTo(parent.bottom)
internal val BottomToParentConstraint: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
}
