/*
 * Reusable Jetpack Compose pieces for screens: two pill-shaped unlock buttons, full-size
 * no-network and no-data placeholders, dashed dividers drawn on a Canvas, a BMI card with a
 * five-segment colored scale and a marker, a two-ring dot, and spacing helpers. Every clickable
 * piece pairs a remembered MutableInteractionSource with indication = null, so a tap runs the
 * callback without a press ripple; clickableWithoutInteraction packages that same pattern as a
 * Modifier. Colors and text styles come from the theme's fastingColor and Manrope styles, each
 * copied with a local color or font size override. No piece holds state beyond its remembered
 * interaction source; everything else flows from parameters and resources.
 */
package com.miratec.common.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.base.theme.fastingColor as FastingColor
import com.miratec.base.theme.manropeBold as ManropeBold
import com.miratec.base.theme.manropeExtraBold as ManropeExtraBold
import com.miratec.base.theme.manropeMedium as ManropeMedium

/**
 * Draws a 50dp-tall pill whose 25dp corner radius is half its height, so both ends are fully
 * round, filled with a horizontal two-stop gradient. The whole row is the click target. The
 * caller's modifier comes first in the chain, so any padding it adds lies outside the gradient and
 * outside the clickable area.
 */
@Composable
fun UnlockAdsComposeView(modifier: Modifier = Modifier, clickListener: () -> Unit) {
    // Remembered so the same source survives recomposition; passing it with indication = null is
    // what removes the ripple on press.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .height(50.dp)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFFFFD081), Color(0xFFFFF38D)
                    )
                ), shape = RoundedCornerShape(25.dp)
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = clickListener),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 38dp start padding here and the 45dp end padding on the text give the content its
        // side margins inside the pill, while Arrangement.Center centers the icon and text as a
        // group when the caller makes the row wider.
        Image(


            painter = painterResource(id = com.miratec.common.R.drawable.ic_unlock_watch_ads),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 38.dp)
                .size(21.dp)
        )
        Text(
            text = stringResource(id = com.miratec.common.R.string.watch_ads_unlock),
            modifier = Modifier
                .padding(start = 9.dp, end = 45.dp),
            textAlign = TextAlign.Center,
            style = ManropeBold.copy(
                color = FastingColor.textMainForce,
                fontSize = 13.sp
            )
        )
    }
}

/**
 * Same click pattern as the ads button, but a solid theme-colored pill 46dp tall with a 23dp
 * radius. Arrangement.Start keeps the icon and label at the left, starting 35dp in, instead of
 * centering them.
 */
@Composable
fun UnlockPrimeComposeView(modifier: Modifier = Modifier, clickListener: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = modifier
            .height(46.dp)
            .background(
                color = FastingColor.themeColor,
                shape = RoundedCornerShape(23.dp)
            )
            .clickable(interactionSource = interactionSource, indication = null, onClick = clickListener),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No size modifier is set, so the icon is laid out at its drawable's intrinsic size.
        Image(
            painter = painterResource(id = com.miratec.common.R.drawable.ic_bodystatus_banner_prime),
            contentDescription = "",
            modifier = Modifier.padding(start = 35.dp)
        )
        Text(
            text = stringResource(id = com.miratec.common.R.string.prime_unlock_button),
            modifier = Modifier.padding(start = 11.dp, end = 45.dp),
            style = ManropeExtraBold.copy(
                color = FastingColor.whiteForce,
                fontSize = 15.sp
            )
        )
    }
}

/**
 * Fills all space it is given and centers a column of illustration, message and reload button.
 * Only the 140 by 50dp reload box is clickable, and it calls clickListener; taps elsewhere on the
 * placeholder do nothing.
 */
@Composable
fun NoInternetComposeView(modifier: Modifier = Modifier, clickListener: () -> Unit) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(id = com.miratec.common.R.drawable.ic_empty_network),
                contentDescription = null
            )
            Text(
                text = stringResource(id = com.miratec.common.R.string.common_no_connect),
                modifier = Modifier.padding(top = 14.dp),
                style = ManropeMedium.copy(
                    color = FastingColor.subTextColor
                ),
                textAlign = TextAlign.Center
            )
            
            val interactionSource = remember { MutableInteractionSource() }
            // Padding comes before width, height and background in the chain, so the 20dp top gap
            // sits outside the colored pill and outside its click area.
            Box(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .width(140.dp)
                    .height(50.dp)
                    .background(FastingColor.themeColor, RoundedCornerShape(25.dp))
                    .clickable(interactionSource = interactionSource, indication = null, onClick = clickListener),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = com.miratec.common.R.string.common_reload),
                    style = ManropeBold.copy(
                        color = FastingColor.whiteForce,
                        fontSize = 16.sp
                    )
                )
            }
        }
    }
}

/**
 * Passive placeholder with no click handling. textId and imageId are resource ids looked up by
 * stringResource and painterResource, so any value passed must name an existing string and
 * drawable; the defaults give the generic no-data text and image.
 */
@Composable
fun NoDataComposeView(modifier: Modifier = Modifier, textId: Int = com.miratec.common.R.string.no_data, imageId: Int = com.miratec.common.R.drawable.empty_nodata_img) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null
            )
            Text(
                text = stringResource(id = textId),
                modifier = Modifier.padding(top = 18.dp),
                style = ManropeMedium.copy(
                    color = FastingColor.subTextColor,
                    fontSize = 16.sp
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws one straight line along the top edge of the Canvas, from x = 0 to the full width, with a
 * stroke as thick as the Canvas height, so the caller's modifier must set the size. intervals
 * alternates on and off lengths in pixels: the default 10, 10 gives 10px dashes with 10px gaps.
 * phase shifts where the pattern starts, so a phase of 5 makes the first dash only 5px long.
 */
@Composable
fun HorizontalDashedDividerComposeView(
    modifier: Modifier = Modifier,
    color: Color = FastingColor.textMain.copy(alpha = 0.15f),
    phase: Float = 0f,
    intervals: FloatArray = floatArrayOf(10f, 10f)
) {
    Canvas(modifier = modifier) {
        val pathEffect = PathEffect.dashPathEffect(intervals, phase)
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = size.width, y = 0f),
            strokeWidth = size.height,
            pathEffect = pathEffect
        )
    }
}

/**
 * Vertical counterpart of the horizontal divider: the line runs down the left edge from y = 0 to
 * the full height, and the stroke thickness is the Canvas width. intervals and phase work the same
 * way.
 */
@Composable
fun VerticalDashedDividerComposeView(
    modifier: Modifier = Modifier,
    color: Color = FastingColor.textMain.copy(alpha = 0.15f),
    phase: Float = 0f,
    intervals: FloatArray = floatArrayOf(10f, 10f)
) {
    Canvas(modifier = modifier) {
        val pathEffect = PathEffect.dashPathEffect(intervals, phase)
        drawLine(
            color = color,
            start = Offset(x = 0f, y = 0f),
            end = Offset(x = 0f, y = size.height),
            strokeWidth = size.width,
            pathEffect = pathEffect
        )
    }
}

/**
 * Card that lays out, with ConstraintLayout references, a title, the BMI value to one decimal, a
 * category label, five colored segments with boundary labels, and a marker placed along the
 * segments by the BMI. bmi drives three things: the printed number, the category string and the
 * marker position.
 */
@Composable
fun BMIComposeView(
    bmi: Float,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier
            .background(
                FastingColor.normalSecondaryBackground,
                RoundedCornerShape(15.dp)
            )
    ) {
        // createRefs supports destructuring up to sixteen references; fifteen are taken here, one
        // per child below, so adding more than one child would need a second createRefs call.
        val (bmiTitle, bmiValue, bmiName, bmiBar1, bar1Title,
            bmiBar2, bar2Title, bmiBar3, bar3Title,
            bmiBar4, bar4Title, bmiBar5, bar5Title,
            bar6Title, bmiIcon) = createRefs()

        Text(
            text = stringResource(id = com.miratec.common.R.string.sign_bmi),
            modifier = Modifier.constrainAs(ref = bmiTitle) {
                top.linkTo(parent.top, 25.dp)
                start.linkTo(parent.start, 20.dp)
            },
            style = ManropeBold.copy(
                color = FastingColor.textMain,
                fontSize = 16.sp
            )
        )

        // String.format with no locale uses the default one, so the decimal separator follows the
        // device settings; rounding to one place turns 22.46 into 22.5.
        Text(
            text = String.format("%.1f", bmi),
            modifier = Modifier.constrainAs(ref = bmiValue) {
                top.linkTo(bmiTitle.bottom, 4.dp)
                start.linkTo(parent.start, 20.dp)
            },
            style = ManropeExtraBold.copy(
                color = FastingColor.themeColor,
                fontSize = 25.sp
            )
        )

        // The first bound that bmi falls under picks the category, so each range includes its
        // lower bound and excludes its upper one: 24.95 fails the 24.9 test and gets
        // trends_bminame4. Any value of 40 or more, and NaN, which fails every comparison, falls
        // to trends_bminame7.
        Text(
            text = stringResource(
                id = when {
                    bmi < 16.5 -> com.miratec.common.R.string.trends_bminame1
                    bmi < 18.5 -> com.miratec.common.R.string.trends_bminame2
                    bmi < 24.9 -> com.miratec.common.R.string.trends_bminame3
                    bmi < 30.0 -> com.miratec.common.R.string.trends_bminame4
                    bmi < 35.0 -> com.miratec.common.R.string.trends_bminame5
                    bmi < 40.0 -> com.miratec.common.R.string.trends_bminame6
                    else -> com.miratec.common.R.string.trends_bminame7
                }
            ),
            modifier = Modifier.constrainAs(ref = bmiName) {
                // Tied to the value text's top and end, so the label keeps a 30dp gap from the
                // number and moves right as the number gets wider.
                top.linkTo(bmiValue.top, 6.dp)
                start.linkTo(bmiValue.end, 30.dp)
            },
            style = ManropeMedium.copy(
                color = FastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 15.sp
            )
        )

        // Each segment is 9dp tall; RoundedCornerShape(50) means fifty percent, which rounds the
        // ends fully. All five tie their tops 12dp below the value, and each one's start is linked
        // to the previous one's end, so they form one row from the card's start.
        Box(
            modifier = Modifier
                .height(9.dp)
                .background(Color(0xFF5CABF8), RoundedCornerShape(50))
                .constrainAs(ref = bmiBar1) {
                    top.linkTo(bmiValue.bottom, 12.dp)
                    start.linkTo(parent.start)
                    end.linkTo(bmiBar2.start)
                }
        )

        // Boundary labels sit 8dp under a segment and are tied to that segment's end, where the
        // next color starts, so each number marks the value at which the scale changes color.
        Text(
            text = "16.5",
            modifier = Modifier.constrainAs(ref = bar1Title) {
                top.linkTo(bmiBar1.bottom, 8.dp)
                end.linkTo(bmiBar1.end, -8.dp)
            },
            style = ManropeMedium.copy(
                color = FastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        )

        Box(
            modifier = Modifier
                .height(9.dp)
                .background(FastingColor.themeColor, RoundedCornerShape(50))
                .constrainAs(ref = bmiBar2) {
                    start.linkTo(bmiBar1.end)
                    top.linkTo(bmiValue.bottom, 12.dp)
                    end.linkTo(bmiBar3.start)
                }
        )

        Text(
            text = "18.5",
            modifier = Modifier.constrainAs(ref = bar2Title) {
                top.linkTo(bmiBar2.bottom, 8.dp)
                end.linkTo(bmiBar2.end, -5.dp)
            },
            style = ManropeMedium.copy(
                color = FastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        )

        Box(
            modifier = Modifier
                .height(9.dp)
                .background(Color(0xFFF8D84D), RoundedCornerShape(50))
                .constrainAs(ref = bmiBar3) {
                    start.linkTo(bmiBar2.end)
                    top.linkTo(bmiValue.bottom, 12.dp)
                    end.linkTo(bmiBar4.start)
                }
        )

        Text(
            text = "24.9",
            modifier = Modifier.constrainAs(ref = bar3Title) {
                top.linkTo(bmiBar3.bottom, 8.dp)
                end.linkTo(bmiBar3.end, -5.dp)
            },
            style = ManropeMedium.copy(
                color = FastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        )

        Box(
            modifier = Modifier
                .height(9.dp)
                .background(Color(0xFFF2AB51), RoundedCornerShape(50))
                .constrainAs(ref = bmiBar4) {
                    start.linkTo(bmiBar3.end)
                    top.linkTo(bmiValue.bottom, 12.dp)
                    end.linkTo(bmiBar5.start)
                }
        )
        
        Text(
            text = "30",
            modifier = Modifier.constrainAs(ref = bar4Title) {
                top.linkTo(bmiBar4.bottom, 8.dp)
                end.linkTo(bmiBar4.end, -5.dp)
            },
            style = ManropeMedium.copy(
                color = FastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        )

        Box(
            modifier = Modifier
                .height(9.dp)
                .background(Color(0xFFEC655F), RoundedCornerShape(50))
                .constrainAs(ref = bmiBar5) {
                    start.linkTo(bmiBar4.end)
                    top.linkTo(bmiValue.bottom, 12.dp)
                }
        )

        // Both start and end are tied to the last segment, so 35 is centered under it, while the
        // 40 label below is tied to its end; the last segment is the only one with two labels.
        Text(
            text = "35",
            modifier = Modifier.constrainAs(ref = bar5Title) {
                top.linkTo(bmiBar5.bottom, 8.dp)
                start.linkTo(bmiBar5.start)
                end.linkTo(bmiBar5.end)
            },
            style = ManropeMedium.copy(
                color = FastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        )

        Text(
            text = "40",
            modifier = Modifier.constrainAs(ref = bar6Title) {
                top.linkTo(bmiBar5.bottom, 8.dp)
                end.linkTo(bmiBar5.end, -5.dp)
            },
            style = ManropeMedium.copy(
                color = FastingColor.textMain.copy(alpha = 0.5f),
                fontSize = 13.sp
            )
        )
        
        // Keep the marker inside the 16.5..40 scale
        val iconBmi = when {
            // For example a BMI of 45 becomes 40, giving a bias of 1 and the far end of the scale,
            // and a BMI of 12 becomes 16.5, giving a bias of 0 and the start.
            bmi > 40 -> 40f
            bmi < 16.5 -> 16.5f
            else -> bmi
        }

        // The bottom padding is applied before the size, so the constrained box is 12.5dp tall
        // with the 8dp image in its upper part. Because that box is centered on the 9dp bar
        // through its top and bottom links, the drawn marker sits above the bar's middle.
        Image(
            painter = painterResource(id = com.miratec.common.R.drawable.bmi_icon),
            contentDescription = null,
            modifier = Modifier
                .padding(bottom = 4.5.dp)
                .width(15.dp)
                .height(8.dp)
                .constrainAs(ref = bmiIcon) {
                    top.linkTo(bmiBar1.top)
                    bottom.linkTo(bmiBar1.bottom)
                    start.linkTo(bmiBar1.start)
                    end.linkTo(bmiBar5.end)
                    // The bias is the marker's place from 0 (start) to 1 (end) of the span it is
                    // linked to; 23.5 is the width of the 16.5..40 scale, so a BMI of 28.25 gives
                    // (28.25 - 16.5) / 23.5 = 0.5, the middle. The marker's start and end are
                    // linked to the start of bmiBar1 and the end of bmiBar5, so the bias places it
                    // across the whole scale.
                    horizontalBias = (iconBmi - 16.5f) / 23.5f
                }
        )
    }
}

/**
 * Two concentric circles: a 15dp ring in the theme color at 20 percent alpha, with an 8dp solid
 * theme-color dot centered inside it by the outer box's content alignment.
 */
@Composable
fun ThemeColorDoubleCircle(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(15.dp)
            .background(
                color = FastingColor.themeColor.copy(alpha = 0.2f),
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(FastingColor.themeColor, CircleShape)
        )
    }
}

/**
 * composed is needed because remember runs only in composition and a Modifier factory is not
 * itself composable. Each element that uses this modifier therefore gets its own remembered
 * source, and taps run onClick with no ripple.
 */
fun Modifier.clickableWithoutInteraction(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
}

/**
 * Adds a fixed horizontal gap, typically between Row children; only the width is set, so the
 * spacer has no height of its own.
 */
@Composable
fun WidthSpace(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

/**
 * Adds a fixed vertical gap, typically between Column children; only the height is set, so the
 * spacer has no width of its own.
 */
@Composable
fun HeightSpace(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}
