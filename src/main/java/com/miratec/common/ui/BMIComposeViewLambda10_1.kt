/*
 * Places a horizontal segment that begins 2.5 dp after bmi3, sits 18 dp below bmiRef and ends at
 * bmi5's start, so it covers the gap between those neighbours.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda10_1(
  private val bmi3: ConstrainedLayoutReference,
  private val bmiRef: ConstrainedLayoutReference,
  private val bmi5: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    start.linkTo(bmi3.end, margin = 2.5.dp)
    top.linkTo(bmiRef.bottom, margin = 18.dp)
    end.linkTo(bmi5.start)
    // A weight of 5 only takes effect if these references form a horizontal chain, where it sets
    // this segment's share of the free width.
    horizontalChainWeight = 5f
    width = Dimension.fillToConstraints
  }
}
