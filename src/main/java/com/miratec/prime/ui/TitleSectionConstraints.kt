/*
 * Links an element's top to the referenced title's bottom and its bottom to the parent's bottom.
 * This holds the element within the area between them.
 */
package com.miratec.prime.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleSectionConstraints(private val titleRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(titleRef.bottom)
            bottom.linkTo(parent.bottom)
        }
    }
}
