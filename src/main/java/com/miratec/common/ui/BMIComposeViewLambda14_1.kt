/*
 * Places a view under bmi5 but end-aligned with it, so it can sit at the opposite edge from a
 * start-aligned label.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda14_1(
  private val bmi5: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    end.linkTo(bmi5.end)
    top.linkTo(bmi5.bottom, margin = 10.dp)
    // The bottom link keeps the view vertically centred between bmi5 and the parent's bottom.
    bottom.linkTo(parent.bottom, margin = 15.dp)
  }
}
