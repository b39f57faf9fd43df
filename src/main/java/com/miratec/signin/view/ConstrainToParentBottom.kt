/*
 * Pins only the composable's bottom edge to the parent's bottom.
 */
package com.miratec.signin.view

import androidx.constraintlayout.compose.ConstrainScope

private val ConstrainToParentBottom: ConstrainScope.() -> Unit = {
    bottom.linkTo(parent.bottom)
}
