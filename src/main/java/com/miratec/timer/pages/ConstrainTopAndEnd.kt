/*
 * Pins an element to the parent's top-end corner with no margins; the single object serves every
 * use.
 */
package com.miratec.timer.pages

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainTopAndEnd:Function1<ConstrainScope, kotlin.Unit>{
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(p1.parent.top)
        p1.end.linkTo(p1.parent.end)
    }
}
