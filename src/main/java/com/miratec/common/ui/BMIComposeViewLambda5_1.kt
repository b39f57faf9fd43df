/*
 * Places a view under bmi1, start-aligned with it, between 10 dp below bmi1 and 15 dp above the
 * parent's bottom.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda5_1(
  private val bmi1: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    start.linkTo(bmi1.start)
    top.linkTo(bmi1.bottom, margin = 10.dp)
    // Linking the bottom as well centres the view vertically between bmi1 and the parent's bottom.
    bottom.linkTo(parent.bottom, margin = 15.dp)
  }
}
