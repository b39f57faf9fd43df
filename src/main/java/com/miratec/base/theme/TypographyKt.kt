/*
 * Declares the Manrope and Rubik font families from bundled font resources, one resource per
 * weight. It also builds ready-made text styles on them, each at 14.sp, that differ only in weight
 * and family. ThemeKt uses Manrope for every typography slot it sets.
 */
package com.miratec.base.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.miratec.base.R

/**
 * Seven weights from ExtraLight to ExtraBold are listed, so each weight used by the styles here
 * and in ThemeKt has its own font file.
 */
val Manrope = FontFamily(
    Font(R.font.manrope_medium, FontWeight.Medium),
    Font(R.font.manrope_bold, FontWeight.Bold),
    Font(R.font.manrope_extralight, FontWeight.ExtraLight),
    Font(R.font.manrope_regular, FontWeight.Normal),
    Font(R.font.manrope_semibold, FontWeight.SemiBold),
    Font(R.font.manrope_light, FontWeight.Light),
    Font(R.font.manrope_extrabold, FontWeight.ExtraBold),
)

/**
 * Only Medium and Normal are available, so a request for any other weight falls back to one of
 * these two through font matching.
 */
val Rubik = FontFamily(
    Font(R.font.rubik_medium, FontWeight.Medium),
    Font(R.font.rubik_regular, FontWeight.Normal),
)

val manropeRegular: TextStyle =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Manrope,
    )

val manropeMedium: TextStyle =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Manrope,
    )

val manropeSemiBold: TextStyle =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = Manrope,
    )

val manropeBold: TextStyle =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Manrope,
    )

val manropeExtraBold: TextStyle =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = Manrope,
    )

val rubikRegular: TextStyle =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = Rubik,
    )

val rubikMedium: TextStyle =
    TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Rubik,
    )
