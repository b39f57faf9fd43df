/*
 * Places a marker directly above bmi1 and slides it horizontally across the parent according to
 * limitBmi.
 */
package com.miratec.common.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda15_1(
  private val bmi1: ConstrainedLayoutReference,
  private val limitBmi: Float,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    bottom.linkTo(bmi1.top)
    // Maps the BMI range 16.5..40 onto a horizontal bias of 0..1
    centerHorizontallyTo(parent, (((limitBmi - 16.5) / 23.5)).toFloat())
  }
}
