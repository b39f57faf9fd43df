/*
 * Places an element 20 dp below the given title and centres it horizontally by linking both its
 * start and end to the parent.
 */
package com.miratec.recipes.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraints(private val title: ConstrainedLayoutReference) :
  (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    with(scope) {
      top.linkTo(title.bottom, margin = 20.dp)
      start.linkTo(parent.start)
      end.linkTo(parent.end)
    }
  }
}
