/*
 * Produces a constraint block that pins an element's top to the bottom of the search reference.
 */
package com.miratec.record.diet.search

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

fun ConstrainBelowSearch(search: ConstrainedLayoutReference) = {constrainAs: ConstrainScope->
    constrainAs.top.linkTo(search.bottom)
}
