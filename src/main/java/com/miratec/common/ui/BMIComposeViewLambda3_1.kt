/*
 * Places a view 10 dp after bmiRef's end edge on the same line.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda3_1(
  private val bmiRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    start.linkTo(bmiRef.end, margin = 10.dp)
    // Baseline alignment lines up text of different sizes, which aligning top edges would not.
    baseline.linkTo(bmiRef.baseline)
  }
}
