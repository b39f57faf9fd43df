/*
 * Places a view under bmi4, start-aligned with it, at least 10 dp below bmi4 and 15 dp above the
 * parent's bottom edge.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda11_1(
  private val bmi4: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    start.linkTo(bmi4.start)
    top.linkTo(bmi4.bottom, margin = 10.dp)
    // With both top and bottom linked, the default vertical bias centres the view between the two
    // anchors.
    bottom.linkTo(parent.bottom, margin = 15.dp)
  }
}
