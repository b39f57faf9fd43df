/*
 * Keeps a reusable composable lambda that draws a white-tinted right arrow icon, with an empty
 * content description, inside an animated visibility scope.
 */
package com.miratec.signin

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import com.miratec.base.theme.fastingColor

/**
 * Holds the lambda as an object property, so it is built once and shared, not rebuilt on each
 * call.
 */
internal object ComposableSingletonsSigninComposeActivityKt {
  // Right arrow icon tinted white, shown inside an AnimatedVisibility
  internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
      Image(
          painter = painterResource(id = R.drawable.ic_theme_right_arrow_20dp),
          contentDescription = "",
          colorFilter = ColorFilter.tint(fastingColor.whiteForce),
          )
        }
 
}
