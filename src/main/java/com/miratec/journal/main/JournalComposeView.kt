/*
 * Draws the parts of a journal screen in Compose: a calorie ring card, three macro rings, nutrient
 * intake bars, a small calendar arc, a share pill, an upgrade panel and an expand arrow. None of
 * the functions holds state. Values arrive as parameters, and taps are handed back through
 * lambdas, so the caller owns tip visibility, detail expansion and navigation. The two calorie
 * functions work as a pair, as do the two macro functions and the two nutrient functions: the
 * outer one derives per-item values and passes them to the inner one, which draws it. Only the
 * upgrade panel reads a stored preference, the unit flag, to pick kilograms or pounds.
 */
package com.miratec.journal.main

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.kg2Lb
import com.miratec.common.util.roundDoubleDotMoreOneBit
import com.miratec.common.util.roundDoubleDotOneBit
import com.miratec.journal.R
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.buildBmstyleAnnotated
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

/**
 * Shows eaten and burned totals in the top corners, a ring in the middle with the remaining or
 * excess calories, an info icon, and optionally an explanatory tip anchored under the icon.
 */
@Composable
fun JournalCaloriesCard(
    modifier: Modifier = Modifier,
    budge: Int,
    eaten: Int,
    burned: Int,
    tipShow: Boolean,
    clickTip: () -> Unit,
) {
    // Remaining budget; a negative value means the budget was exceeded. Example: budget 2000,
    // burned 300, eaten 1500 gives 800 left, while eaten 2500 gives -200.
    val kcal = budge + burned - eaten
    ConstraintLayout(modifier = modifier) {
        val (eatenTitle, eatenNum, burnedTitle, burnedNum) = createRefs()
        Text(
            stringResource(R.string.lifestyle_eaten),
            modifier = Modifier.constrainAs(eatenTitle) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            style = manropeSemiBold.copy(fastingColor.textMain.copy(alpha = .5f), 12.sp)
        )
        Text(stringResource(R.string.lifestyle_burned),
            modifier = Modifier.constrainAs(burnedTitle) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            style = manropeSemiBold.copy(fastingColor.textMain.copy(alpha = .5f), 12.sp)
        )
        Text(eaten.toString(),
            modifier = Modifier.constrainAs(eatenNum) {
                top.linkTo(eatenTitle.bottom)
                start.linkTo(eatenTitle.start)
            },
            style = manropeSemiBold.copy(fastingColor.textMain, 15.sp)
        )
        Text(burned.toString(),
            modifier = Modifier.constrainAs(burnedNum) {
                top.linkTo(burnedTitle.bottom)
                end.linkTo(burnedTitle.end)
            },
            style = manropeSemiBold.copy(fastingColor.textMain, 15.sp)
        )
        // A second batch of references, because createRefs destructures at most a fixed number of
        // values per call.
        val (kcalProgress, kcalNum, kcalTitle, tip) = createRefs()
        JournalKcalProgress(
            modifier = Modifier.constrainAs(kcalProgress) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            value1 = if (kcal > 0) eaten else 1,
            value2 = if (kcal > 0) budge + burned else 1,
            progressBgColor = Color(if (kcal >= 0) 0x33CDDA96 else 0x33DAA296),
            progressColor = if (kcal >= 0) fastingColor.journalLife else fastingColor.journalLifeOver
        )
        Text(
            kcal.absoluteValue.toString(),
            modifier = Modifier.constrainAs(kcalNum) {
                top.linkTo(kcalProgress.top)
                bottom.linkTo(kcalProgress.bottom)
                start.linkTo(kcalProgress.start)
                end.linkTo(kcalProgress.end)
            },
            style = manropeBold.copy(fastingColor.textMain, 19.sp)
        )
        Text(
            stringResource(if (kcal >= 0) R.string.lifestyle_kcalleft else R.string.lifestyle_kcalexcess),
            modifier = Modifier.constrainAs(kcalTitle) {
                top.linkTo(kcalNum.bottom)
                start.linkTo(kcalProgress.start)
                end.linkTo(kcalProgress.end)
            },
            style = manropeSemiBold.copy(fastingColor.textMain.copy(alpha = .5f), 12.sp),
            textAlign = TextAlign.Center
        )
        Image(
            painter = painterResource(R.drawable.ic_info),
            modifier = Modifier
                .constrainAs(tip) {
                    top.linkTo(kcalTitle.bottom)
                    start.linkTo(kcalProgress.start)
                    end.linkTo(kcalProgress.end)
                }
                .clickableWithoutInteraction(clickTip),
            contentDescription = "",
            contentScale = ContentScale.Fit
        )
        // The tip's references are created only while it is shown.
        if (tipShow) {
            val (tipBg, tipText) = createRefs()
            // The background image is bounded by the tip text on the start, end and bottom, and
            // fillToConstraints stretches its width to the text. The bubble therefore sizes itself
            // around whichever explanation string is chosen.
            Image(
                painter = painterResource(R.drawable.journal_cal_info),
                modifier = Modifier.constrainAs(tipBg) {
                    top.linkTo(tip.bottom)
                    start.linkTo(tipText.start)
                    end.linkTo(tipText.end)
                    bottom.linkTo(tipText.bottom)
                    width = Dimension.fillToConstraints
                },
                contentDescription = "",
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = stringResource(
                    if (kcal >= 0) R.string.lifestyle_kcalleft_illustrate
                    else R.string.lifestyle_kcalexcess_illustrate
                ),
                modifier = Modifier
                    .constrainAs(tipText) {
                        // The text spans the full parent width, minus its horizontal padding, and
                        // sets the bubble's extent.
                        top.linkTo(tip.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(horizontal = 10.dp),
                style = manropeMedium.copy(fastingColor.whiteForce, 14.sp),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Draws a full background circle and, on top, a clockwise arc from twelve o'clock whose sweep is
 * value1 divided by value2.
 */
@Composable
fun JournalKcalProgress(
    modifier: Modifier = Modifier, value1: Int, value2: Int,
    progressBgColor: Color, progressColor: Color
) {
    Canvas(modifier = modifier.size(135.dp)) {
        // A zero denominator is treated as complete rather than dividing by zero. Example: 1500
        // over 2300 gives about 0.65, or roughly 235 degrees.
        val angle = if (value2 == 0) 1f else value1.toFloat() / value2
        // The stroke is a thirteenth of the canvas width, about 10.4dp at 135dp, so it scales with
        // the size.
        val width = 13f
        drawArc(
            color = progressBgColor,
            startAngle = 0f,
            sweepAngle = 360f,
            useCenter = false,
            style = Stroke(width = (size.width / width))
        )
        // With nothing eaten, only the background ring is drawn, and no zero-length round-capped
        // dot appears.
        if (value1 > 0) {
            drawArc(
                color = progressColor,
                startAngle = -90f,
                sweepAngle = 360 * angle,
                useCenter = false,
                style = Stroke(width = (size.width / width), cap = StrokeCap.Round)
            )
        }
    }
}

/**
 * Places three equal-weight columns for carbs, protein and fat, turning each percentage of the
 * calorie total into a gram target.
 */
@Composable
fun JournalMacrosCard(
    modifier: Modifier = Modifier, kcal: Int,
    perCarbs: Int, perProtein: Int, perFat: Int,
    dietCarbs: Double, dietProtein: Double, dietFat: Double
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        JournalMacrosItemCard(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            title = stringResource(R.string.custom_cont9),
            g = (kcal * perCarbs / 400f).roundToInt(),
            per = perCarbs,
            diet = dietCarbs,
            progressBgColor = fastingColor.recipeProgressBgColor,
            progressColor = fastingColor.carbsColor
        )
        JournalMacrosItemCard(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            title = stringResource(R.string.custom_cont8),
            g = (kcal * perProtein / 400f).roundToInt(),
            per = perProtein,
            diet = dietProtein,
            progressBgColor = fastingColor.recipeProgressBgColor,
            progressColor = fastingColor.proteinColor
        )
        JournalMacrosItemCard(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            title = stringResource(R.string.custom_cont10),
            g = (kcal * perFat / 900f).roundToInt(),
            per = perFat,
            diet = dietFat,
            progressBgColor = fastingColor.recipeProgressBgColor,
            progressColor = fastingColor.fatColor
        )
    }
}

/**
 * Shows one macro column: the title, the target grams and percent, a ring filled by the grams
 * eaten, and the remaining grams in its centre.
 */
@Composable
fun JournalMacrosItemCard(
    modifier: Modifier = Modifier, title: String, g: Int, per: Int, diet: Double,
    progressBgColor: Color, progressColor: Color
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            title,
            style = manropeSemiBold.copy(fastingColor.textMain.copy(alpha = .5f), 12.sp)
        )
        Text(
            text = "${g}g / ${per}%",
            modifier = Modifier.padding(top = 4.dp),
            style = manropeSemiBold.copy(fastingColor.textMain.copy(alpha = .8f), 12.sp)
        )
        Box(
            modifier = Modifier.padding(top = 15.dp),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = Modifier.size(66.dp)) {
                val width = 11f
                drawArc(
                    color = progressBgColor,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    style = Stroke(width = size.width / width, cap = StrokeCap.Round)
                )
                // Only the background circle is drawn until some amount has been eaten.
                if (diet > 0) {
                    drawArc(
                        color = progressColor,
                        startAngle = -90f,
                        sweepAngle = 360f * if (g == 0) 1f else (diet / g).toFloat().coerceAtMost(1f),
                        useCenter = false,
                        style = Stroke(width = size.width / width, cap = StrokeCap.Round)
                    )
                }
            }
            Text(
                roundDoubleDotMoreOneBit((g - diet).coerceAtLeast(0.0)) + "g",
                style = manropeBold.copy(fastingColor.textMain, 15.sp)
            )
        }
        Text(
            text = stringResource(R.string.gram_left),
            modifier = Modifier.padding(top = 10.dp),
            style = manropeSemiBold.copy(fastingColor.textMain.copy(alpha = .5f), 12.sp),
        )
    }
}

/**
 * Stacks three nutrient rows, each with its own thresholds. The first value ends the normal range,
 * the second ends the warning range, and the third is the amount that fills the bar completely.
 */
@Composable
fun JournalNutrientsCard(
    modifier: Modifier = Modifier,
    sodium: Double, cholesterol: Double, sugar: Double
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JournalNutrientsItemCard(
            title = stringResource(R.string.health_nutrients_sodium),
            took = sodium,
            unit = stringResource(R.string.mg),
            grade = mutableListOf(1500.0, 2000.0, 2200.0)
        )
        Spacer(Modifier.height(20.dp))
        JournalNutrientsItemCard(
            title = stringResource(R.string.health_nutrients_cholesterol),
            took = cholesterol,
            unit = stringResource(R.string.mg),
            grade = mutableListOf(160.0, 200.0, 220.0)
        )
        Spacer(Modifier.height(20.dp))
        JournalNutrientsItemCard(
            title = stringResource(R.string.health_nutrients_sugar),
            took = sugar,
            unit = "g",
            grade = mutableListOf(25.0, 35.0, 40.0)
        )
    }
}

/**
 * Emits a label row and a thin bar as two siblings, so they rely on the caller's Column to be
 * stacked vertically.
 */
@Composable
fun JournalNutrientsItemCard(title: String, took: Double, unit: String, grade: List<Double>) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            title,
            style = manropeSemiBold.copy(fastingColor.textMain.copy(alpha = .5f), 12.sp)
        )
        Spacer(Modifier.weight(1f))
        // The format string receives the amount, rounded by the shared helper, and the unit. Sugar
        // passes a literal "g", while the others pass a resource string.
        Text(
            stringResource(R.string.health_nutrients_tookin, roundDoubleDotMoreOneBit(took), unit),
            style = manropeSemiBold.copy(fastingColor.textMain.copy(alpha = .5f), 12.sp)
        )
    }
    // The 4dp track is drawn as the container's own rounded background, and the coloured bar is
    // laid over it from the start edge.
    ConstraintLayout(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(4.dp)
            .background(
                fastingColor.textMain.copy(alpha = .1f),
                RoundedCornerShape(50)
            )
    ) {
        val bar = createRef()
        // Rounds the amount to one decimal, so 1499.96 becomes 1500.0 before it is compared with
        // the thresholds.
        val took1 = ((took * 10).roundToInt()) / 10.0
        // Below the first grade is fine, up to the second grade is a warning, above is red
        val color = if (0 <= took1 && took1 <= grade[0] - 0.1) fastingColor.journalLife
        else if (took1 <= grade[1] - 0.1 && grade[0] <= took1) fastingColor.ketosis
        else Color.Red
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .constrainAs(bar) {
                    start.linkTo(parent.start)
                    // The bar width is the share of the third threshold, clamped to the track.
                    // Example: sodium 1100 against 2200 fills half the bar and is green. Anything
                    // at or above 2200 fills it completely.
                    width = Dimension.percent((took1 / grade[2]).coerceIn(0.0, 1.0).toFloat())
                }
                .background(
                    color,
                    RoundedCornerShape(50)
                )
        )
    }
}

/**
 * Draws a gauge arc that opens at the bottom, 270 degrees clockwise from the lower left. The
 * foreground sweep scales linearly with progress, so 0.5 gives 135 degrees.
 */
@Composable
fun JournalCalendarProgress(
    modifier: Modifier = Modifier, progress: Float,
    progressBgColor: Color, progressColor: Color
) {
    Canvas(modifier = modifier.size(32.dp)) {
        val width = 11f
        drawArc(
            color = progressBgColor,
            startAngle = 135f,
            sweepAngle = 270f,
            useCenter = false,
            style = Stroke(width = size.width / width, cap = StrokeCap.Round)
        )
        // The foreground shares its start angle and stroke with the background, so the fill always
        // begins at the gauge's left end.
        drawArc(
            color = progressColor,
            startAngle = 135f,
            sweepAngle = 270f * progress,
            useCenter = false,
            style = Stroke(width = size.width / width, cap = StrokeCap.Round)
        )
    }
}

/**
 * A rounded white pill with a share icon and label, where the whole row is the tap target.
 */
@Composable
fun JournalShareView(modifier: Modifier, clickListener: () -> Unit) {
    Row(
        modifier = modifier
            .height(40.dp)
            .background(fastingColor.white, RoundedCornerShape(50))
            .clickableWithoutInteraction(clickListener),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.share_icon),
            contentDescription = "",
            modifier = Modifier.padding(start = 30.dp),
            contentScale = ContentScale.Fit
        )
        Text(
            text = stringResource(R.string.archivement_share),
            modifier = Modifier.padding(start = 3.dp, end = 43.dp),
            style = manropeSemiBold.copy(fastingColor.textMain, 14.sp)
        )
    }
}



/**
 * Emits an image, a goal headline, a description and an unlock button as siblings, leaving their
 * arrangement to the caller's container. The weights are divided by 100 for display, so they
 * arrive in hundredths.
 */
@Composable
fun JournalPrimeView(weightStart: Int, weightGoal: Int, clickListener: () -> Unit) {
    Image(
        painter = painterResource(R.drawable.journal_prime_img),
        contentDescription = "",
        modifier = Modifier
            .padding(top = 15.dp)
            .width(209.dp)
            .height(117.dp),
        contentScale = ContentScale.Fit
    )
    // The star count grows with the planned loss in hundredths. Example: start 7000 and goal 6500
    // differ by 500, which gives 2 stars. Any difference above 1800 falls to the else branch and
    // gives 6.
    val stars = when (weightStart - weightGoal) {
        in 1..300 -> {
            1
        }

        in 301..500 -> {
            2
        }

        in 501..800 -> {
            3
        }

        in 801..1200 -> {
            4
        }

        in 1201..1800 -> {
            5
        }

        else -> {
            6
        }
    }.let {
        // When the goal is not below the start, this gives 0 and overrides the else branch's 6,
        // which also catches zero and negative differences.
        if (weightStart <= weightGoal) 0 else it
    }
    Text(
        text = if (DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", false)) {
            buildBmstyleAnnotated(
                stringResource(
                    R.string.calendar_prime_title_lbs,
                    roundDoubleDotOneBit(kg2Lb(weightGoal / 100f).toDouble()),
                    stars
                )
            )
        } else {
            buildBmstyleAnnotated(
                stringResource(
                    R.string.calendar_prime_title_kg,
                    weightGoal / 100f, stars
                )
            )
        },
        modifier = Modifier
            .padding(top = 8.dp)
            .width(200.dp),
        style = manropeExtraBold.copy(fastingColor.textMain, 18.sp),
        textAlign = TextAlign.Center
    )
    Text(
        stringResource(R.string.calendar_prime),
        modifier = Modifier
            .padding(start = 60.dp, top = 10.dp, end = 60.dp)
            .fillMaxWidth(),
        style = manropeMedium.copy(fastingColor.textMain.copy(alpha = .5f), 12.sp),
        textAlign = TextAlign.Center
    )
    // A gradient pill button, where the whole box rather than only the text handles taps.
    Box(
        modifier = Modifier
            .padding(top = 18.dp, bottom = 10.dp)
            .width(250.dp)
            .height(50.dp)
            .background(
                brush = Brush.horizontalGradient(
                    listOf(
                        Color(0xFF61C097),
                        Color(0xFF7BE18E)
                    )
                ),
                shape = RoundedCornerShape(50)
            )
            .clickableWithoutInteraction(clickListener),
        contentAlignment = Alignment.Center
    ) {
        Text(
            stringResource(R.string.general_unlock_prime),
            style = manropeExtraBold.copy(fastingColor.whiteForce, 16.sp)
        )
    }
}

/**
 * An arrow that points down when collapsed and is rotated 180 degrees to point up while details
 * are shown. The surrounding box is the tap target.
 */
@Composable
fun JournalDietArrowView(modifier: Modifier, showDetail: Boolean, clickListener: () -> Unit) {
    Box(
        modifier = modifier.clickableWithoutInteraction(clickListener),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(R.drawable.ic_grey_bottom_arrow),
            modifier = Modifier.rotate(if (showDetail) 180f else 0f),
            contentDescription = ""
        )
    }
}
