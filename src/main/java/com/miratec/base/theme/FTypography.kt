// Missing from the first commit; written from its callers.
package com.miratec.base.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Named text styles in the Manrope family: title1L is a large bold title, bText1L a body line.
 */
object FTypography {
    /**
     * ExtraBold at 20sp on a 28sp line, so each line is 1.4 times the font size.
     */
    val title1L = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = Manrope,
    )

    /**
     * Medium at 14sp on a 20sp line; Manrope is a FontFamily from this package.
     */
    val bText1L = TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Manrope,
    )
}
