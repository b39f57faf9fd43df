/*
 * Anchors a view 15 dp below the parent's top and 10 dp in from its start.
 */
package com.miratec.common.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import kotlin.jvm.internal.Lambda

/**
 * As an object this is one shared, stateless instance.
 */
internal object BMIComposeViewLambda1_1 : Lambda<Unit>(1), (ConstrainScope) -> Unit {
  override fun invoke(p1: ConstrainScope): Unit = with(p1) {
    top.linkTo(parent.top, margin = 15.dp)
    start.linkTo(parent.start, margin = 10.dp)
  }
}
