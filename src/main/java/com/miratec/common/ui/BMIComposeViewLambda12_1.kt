/*
 * Places the last horizontal segment: from 2.5 dp after bmi4 to the parent's end, 18 dp below
 * bmiRef, with its width stretched between those anchors.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda12_1(
  private val bmi4: ConstrainedLayoutReference,
  private val bmiRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    start.linkTo(bmi4.end, margin = 2.5.dp)
    top.linkTo(bmiRef.bottom, margin = 18.dp)
    // The 10 dp end margin matches the 10 dp start margin of the segment placed against the
    // parent's start.
    end.linkTo(parent.end, margin = 10.dp)
    horizontalChainWeight = 5f
    width = Dimension.fillToConstraints
  }
}
