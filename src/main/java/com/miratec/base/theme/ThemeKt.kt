/*
 * Builds the app's Material 3 theme. FastingTheme picks a light or dark color scheme and a
 * matching custom color from the system dark-mode setting. It publishes that custom color and the
 * preview flag through composition locals, then wraps the content in MaterialTheme with the shared
 * shapes and the Manrope typography. Composables inside FastingTheme read LocalPreview and
 * LocalFastingColor directly, and read colors and text styles through MaterialTheme.
 */
package com.miratec.base.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Secondary reuses the theme color here, while the dark scheme uses a separate secondary
 * background; onSecondary equals onPrimary in both.
 */
private val lightColorScheme = lightColorScheme(
    primary = lightThemeColor,
    secondary = lightThemeColor,
    surface = lightTransparent,
    onPrimary = lightTextMain,
    onSecondary = lightTextMain,
    background = lightNormalBackgroundColor,
)

private val darkColorScheme = darkColorScheme(
    primary = darkThemeColor,
    secondary = darkNormalSecondaryBackground,
    surface = darkTransparent,
    onPrimary = darkTextMain,
    onSecondary = darkTextMain,
    background = darkNormalBackgroundColor,
)

private val titleLarge = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.ExtraBold,
    fontFamily = Manrope,
)

private val titleMedium = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = Manrope,
)

private val titleSmall = TextStyle(
    fontSize = 16.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = Manrope,
)

private val bodyLarge = TextStyle(
    fontSize = 15.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = Manrope,
)

private val bodyMedium = TextStyle(
    fontSize = 13.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = Manrope,
)

private val bodySmall = TextStyle(
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = Manrope,
)

/**
 * Only these six slots are set, so the other Material 3 styles, such as display and label, keep
 * library defaults and do not use Manrope.
 */
val FastingTypography = Typography(
    titleLarge = titleLarge,
    titleMedium = titleMedium,
    titleSmall = titleSmall,
    bodyLarge = bodyLarge,
    bodyMedium = bodyMedium,
    bodySmall = bodySmall,
)

@Composable
fun FastingTheme(
    isPreview: Boolean = false,
    content: @Composable () -> Unit,
) {
    // Read at composition time, so a change in system dark mode recomposes with the other scheme;
    // isPreview has no effect on this choice.
    val colorScheme = when {
        isSystemInDarkTheme() -> darkColorScheme
        else -> lightColorScheme
    }

    val customColor = when {
        isSystemInDarkTheme() -> darkFastingColor
        else -> lightFastingColor
    }

    CompositionLocalProvider(
        LocalPreview provides isPreview,
        LocalFastingColor provides customColor,
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            shapes = Shapes,
            typography = FastingTypography,
            content = content,
        )
    }
}

/**
 * Static local with a false default, so content outside FastingTheme reads false, and a changed
 * value recomposes the whole provided subtree.
 */
val LocalPreview = staticCompositionLocalOf { false }
