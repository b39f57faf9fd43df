/*
 * Places an element between the bottom of the given wheel and the parent's bottom; its horizontal
 * constraints are left unset.
 */
package com.miratec.recipes.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class WheelConstraints(private val wheel: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(wheel.bottom)
      bottom.linkTo(parent.bottom)
    }
  }
}
