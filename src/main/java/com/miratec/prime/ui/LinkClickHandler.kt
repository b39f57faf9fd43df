/*
 * Handles a tap at a character offset in annotatedString by passing the item of the first "href"
 * annotation that spans that offset to LinkManager.handleLink, and ignores a tap that hits no such
 * annotation.
 */
package com.miratec.prime.ui

import androidx.compose.ui.text.AnnotatedString
import com.miratec.common.util.LinkManager

class LinkClickHandler(private val annotatedString: AnnotatedString): (Int) -> Unit {
    override fun invoke(it: Int) {
        annotatedString.getStringAnnotations("href", it, it).firstOrNull()?.let { stringAnnotation ->
            LinkManager.handleLink(stringAnnotation.item)
        }
    }
}
