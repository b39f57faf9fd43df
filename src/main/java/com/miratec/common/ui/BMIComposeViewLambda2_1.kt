/*
 * Places a view 15 dp below labelRef and 5 dp in from labelRef's start edge, so it sits under that
 * label, slightly indented.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.jvm.internal.Lambda

internal class BMIComposeViewLambda2_1(
  private val labelRef: ConstrainedLayoutReference,
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    top.linkTo(labelRef.bottom, margin = 15.dp)
    start.linkTo(labelRef.start, margin = 5.dp)
  }
}
