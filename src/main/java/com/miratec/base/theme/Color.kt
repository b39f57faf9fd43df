/*
 * Defines the light and dark color values and exposes a FastingColor palette to Compose through a
 * composition local. Single colors are top-level constants. The two FastingColor instances pass
 * every color by position, so the nth argument of lightFastingColor and darkFastingColor fills the
 * same FastingColor parameter. Composables read the active palette through fastingColor, which
 * falls back to the light set when no provider sits above them.
 */
package com.miratec.base.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colors are ARGB hex literals, so the top byte is alpha: 0xFF is opaque and 0x00 is fully
 * transparent whatever the RGB bytes are.
 */
val lightThemeColor = Color(0xFF61C097)
val lightTextMain = Color(0xFF2D2D2D)
val lightNormalBackgroundColor = Color(0xFFF8F8F8)
val lightTransparent = Color(0x00000000)

/**
 * The dark accent equals the light one; only the text and background colors differ between the two
 * modes.
 */
val darkThemeColor = Color(0xFF61C097)
val darkTextMain = Color(0xFFF2F2F2)
val darkNormalBackgroundColor = Color(0xFF191E24)
val darkNormalSecondaryBackground = Color(0xFF29313B)
val darkTransparent = Color(0x00000000)

/**
 * Arguments are positional, so inserting, removing or reordering one shifts every later color into
 * the wrong FastingColor parameter; darkFastingColor must be edited at the same position.
 */
val lightFastingColor = FastingColor(
    Color(0xFF61C097),
    Color(0xFFF8F8F8),
    Color(0xFFFFA140),
    Color(0xFFFFEE29),
    Color(0xFF2D2D2D),
    Color(0xFF2D2D2D),
    Color(0xFFF8F8F8),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0x262D2D2D),
    Color(0xFF37404C),
    Color(0xFFE3E3E3),
    Color(0x802D2D2D),
    Color(0x0C2D2D2D),
    Color(0xFFF8F8F8),
    Color(0x0D2D2D2D),
    Color(0xFFFFFFFF),
    Color(0xFFFFFFFF),
    Color(0x00000000),
    Color(0x76000000),
    Color(0xFF888888),
    Color(0xFF000000),
    Color(0xFFFFA146),
    Color(0xFFFF9320),
    Color(0xFFFF5D20),
    Color(0xFFA954FF),
    Color(0xFFF4F4F4),
    Color(0xFF5E97FF),
    Color(0xFF8694E5),
    Color(0xFFB8B8B8),
    Color(0xFFDEE6F2),
    Color(0xFFEEEEEE),
    Color(0xFFF5BC7F),
    Color(0xFF5399FF),
    Color(0xFFADC83F),
    Color(0xFFF09C70),
    Color(0xFFFEA146),
    Color(0xFFDCF0EB),
    Color(0xFFE6EDF5),
    Color(0xFFF7F5F8),
    Color(0xFFFEF2D7),
    Color(0xFFFFFA00),
    Color(0xFFF8F9F9),
    Color(0xFFE3F8F8),
    Color(0xFFFFF5EA),
    Color(0xFFC8C8C8),
    Color(0xFFA1D49E),
    Color(0xFFF8C98D),
    Color(0xFFADA0FA),
    Color(0xFFF4A7A7),
    Color(0xFFD1ECC7),
    Color(0xFF78E18E),
    Color(0xFFFAFAFA),
    Color(0xFFE9FFED),
    Color(0xFFEFF8F4),
    Color(0xFFFFD016),
    Color(0xFFFFFFFF),
    Color(0x802D2D2D),
    Color(0xFFF8F9F9),
    Color(0xFF363635),
    Color(0xFF2D2D2D),
    Color(0x1A2D2D2D),
    Color(0xFF91D6CB),
    Color(0xFFFCE5AB),
    Color(0xFFABCCFC),
    Color(0xFFF8F8F8),
    Color(0xFFE3E3E3),
    Color(0xFFFFFFFF),
    Color(0xFFFF6D49),
)

/**
 * This set uses the same argument order as lightFastingColor and differs mainly where backgrounds
 * and text switch to dark values. For example, the light 0x802D2D2D is 2D2D2D at alpha 0x80
 * (128/255, about 50%), while the dark set puts F2F2F2 at that same alpha and position.
 */
val darkFastingColor = FastingColor(
    Color(0xFF61C097),
    Color(0xFF191E24),
    Color(0xFFFFA140),
    Color(0xFFFFEE29),
    Color(0xFFF2F2F2),
    Color(0xFF2D2D2D),
    Color(0xFF191E24),
    Color(0xFF191E24),
    Color(0xFF29313B),
    Color(0xFF37404C),
    Color(0x26F2F2F2),
    Color(0xFF37404C),
    Color(0xFF33353A),
    Color(0x80F2F2F2),
    Color(0x0CF2F2F2),
    Color(0xFF37404C),
    Color(0x0DF2F2F2),
    Color(0xFF29313B),
    Color(0xFFFFFFFF),
    Color(0x00000000),
    Color(0x76000000),
    Color(0xFF888888),
    Color(0xFF000000),
    Color(0xFFFFA146),
    Color(0xFFFF9320),
    Color(0xFFFF5D20),
    Color(0xFFA954FF),
    Color(0xFF4E3B2A),
    Color(0xFF5E97FF),
    Color(0xFF8694E5),
    Color(0xFFB8B8B8),
    Color(0xFFDEE6F2),
    Color(0xFFEEEEEE),
    Color(0xFFF5BC7F),
    Color(0xFF5399FF),
    Color(0xFFADC83F),
    Color(0xFFF09C70),
    Color(0xFFFEA146),
    Color(0xFF191E24),
    Color(0xFF191E24),
    Color(0xFF37404C),
    Color(0xFFFEF2D7),
    Color(0xFFFFFA00),
    Color(0xFFF8F9F9),
    Color(0xFFE3F8F8),
    Color(0xFFFFF5EA),
    Color(0xFFC8C8C8),
    Color(0xFFA1D49E),
    Color(0xFFF8C98D),
    Color(0xFFADA0FA),
    Color(0xFFF4A7A7),
    Color(0xFFD1ECC7),
    Color(0xFF78E18E),
    Color(0xFFFAFAFA),
    Color(0xFF191E24),
    Color(0xFF29313B),
    Color(0xFFFFD016),
    Color(0xFF29313B),
    Color(0xFFF2F2F2),
    Color(0x1AF2F2F2),
    Color(0xFFF2F2F2),
    Color(0x80F2F2F2),
    Color(0x33F2F2F2),
    Color(0xFF91D6CB),
    Color(0xFFFCE5AB),
    Color(0xFFABCCFC),
    Color(0xFF37404C),
    Color(0xFF37404C),
    Color(0x4DF2F2F2),
    Color(0xFFFF6D49),
)

/**
 * staticCompositionLocalOf does not track individual reads, so providing a different palette
 * recomposes the whole subtree under the provider; without a provider, readers get
 * lightFastingColor.
 */
val LocalFastingColor: ProvidableCompositionLocal<FastingColor> =
    staticCompositionLocalOf { lightFastingColor }

// Color set provided by the nearest LocalFastingColor
val fastingColor: FastingColor
    /**
     * This can only be read inside a composable, because the getter reads
     * LocalFastingColor.current.
     */
    @Composable
    get() = LocalFastingColor.current
