/*
 * Constraint block that links an element's top to the referenced title's bottom and its bottom to
 * the parent's bottom. The element spans the space below the title.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleSectionBottomConstraints(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(titleRef.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
