/*
 * Supplies the back-arrow drawable as a Compose Painter; invoking the object inside composition
 * loads that resource.
 */
package com.miratec.recipes.timer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.miratec.recipes.R

internal object FixTitleBarIcon {

    @Composable
    operator fun invoke(): Painter = painterResource(id = R.drawable.ic_back_left_arrow)
}
