/*
 * Places a segment that begins 2.5 dp after bmi1 and ends at bmi3's start, 18 dp below bmiRef,
 * with its width stretched to fill that gap.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda6_1(
  private val bmi1: ConstrainedLayoutReference,
  private val bmiRef: ConstrainedLayoutReference,
  private val bmi3: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    start.linkTo(bmi1.end, margin = 2.5.dp)
    top.linkTo(bmiRef.bottom, margin = 18.dp)
    end.linkTo(bmi3.start)
    // Weight 6.4 gives this segment more of the free width than the segments weighted 2 or 5, if
    // they form a chain.
    horizontalChainWeight = 6.4f
    width = Dimension.fillToConstraints
  }
}
