// Missing from the first commit; written from its callers.
package com.miratec.base.theme

import androidx.compose.ui.graphics.Color

/**
 * Fixed (not light/dark dependent) palette steps for screens that name colours by tone.
 */
object FColor {
    /**
     * Fully opaque, with equal red, green and blue, so this is a neutral mid grey.
     */
    val Gray500 = Color(0xFF888888)
}
