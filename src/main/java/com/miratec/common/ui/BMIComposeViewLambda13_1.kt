/*
 * Places a view under bmi5, start-aligned with it, between 10 dp below bmi5 and 15 dp above the
 * parent's bottom.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda13_1(
  private val bmi5: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    start.linkTo(bmi5.start)
    top.linkTo(bmi5.bottom, margin = 10.dp)
    // Linking the bottom too centres the view vertically between bmi5 and the parent's bottom.
    bottom.linkTo(parent.bottom, margin = 15.dp)
  }
}
