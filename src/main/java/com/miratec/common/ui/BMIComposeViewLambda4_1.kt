/*
 * Places the first segment of a horizontal row, from 10 dp inside the parent's start to bmi2's
 * start, 18 dp below bmiRef.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda4_1(
  private val bmiRef: ConstrainedLayoutReference,
  private val bmi2: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    start.linkTo(parent.start, margin = 10.dp)
    top.linkTo(bmiRef.bottom, margin = 18.dp)
    end.linkTo(bmi2.start)
    horizontalChainWeight = 2f
    // fillToConstraints sizes the width to the span between the start and end anchors instead of
    // to the content; weight 2 applies only in a chain.
    width = Dimension.fillToConstraints
  }
}
