/*
 * Contains Compose pieces of the daily calorie page that read their data from
 * DailyCalorieActivity. Two click helpers each create a new action bound to the activity and
 * invoke it at once, keeping nothing between taps. A nutrient row, drawn inside a
 * ConstraintLayoutScope, reads the activity's kcal and macro percentage values during composition
 * and turns them into a label and a gram amount.
 */
package com.miratec.record.diet

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.record.R
import kotlin.math.roundToInt

/**
 * Tapping the calorie row edits the daily calorie goal.
 */
internal fun calorieCardClick(activity: DailyCalorieActivity) = JournalEditKcalClickAction(activity).invoke()

/**
 * Tapping a nutrient row edits the macro split.
 */
internal fun nutritionItemClick(activity: DailyCalorieActivity) = DailyNutritionClickAction(activity).invoke()

/**
 * One nutrient row of the calorie page: index 0 carbs, 1 protein, 2 fat. Shows its share of the
 * calories and the grams that share is, at 4 kcal per gram for carbs and protein and 9 for fat.
 */
@Composable
internal fun ConstraintLayoutScope.nutritionItemContent(index: Int, activity: DailyCalorieActivity) {
    // Three refs for title, grams and arrow; the grams and arrow constraints refer to each other
    // by these refs.
    val (title, grams, arrow) = createRefs()
    // Any index other than 0 or 1 falls to the fat branch, so an index of 2, 5 or -1 all show fat.
    val (nameRes, percent, kcalPerGram) = when (index) {
        0 -> Triple(R.string.custom_cont9, activity.carbs.value, 4f)
        1 -> Triple(R.string.custom_cont8, activity.protein.value, 4f)
        else -> Triple(R.string.custom_cont10, activity.fat.value, 9f)
    }
    // The percent is printed exactly as held, followed by a percent sign, for example "Carbs 30%".
    Text(
        text = "${stringResource(nameRes)} $percent%",
        modifier = Modifier.constrainAs(title) {
            // Linked to start, top and bottom, so the title is vertically centred at the row's
            // left edge.
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        },
        style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
    )
    // Grams equal kcal times percent, divided by 100 and then by kcal per gram, rounded to the
    // nearest whole number. For example, 2000 kcal at 30% fat gives 600 / 9 = 66.7, shown as 67g,
    // and 50% carbs gives 1000 / 4 = 250g.
    Text(
        text = "${(activity.kcal.value * percent / 100f / kcalPerGram).roundToInt()}g",
        modifier = Modifier.constrainAs(grams) {
            // Anchored to the arrow's start with a 5.dp gap, so the grams sit just left of the
            // arrow whatever the title's width.
            end.linkTo(arrow.start, 5.dp)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        },
        style = manropeMedium.copy(color = fastingColor.textMain.copy(.5f), fontSize = 16.sp)
    )
    Image(
        painter = painterResource(id = R.drawable.ic_grey_right_arrow),
        contentDescription = "",
        modifier = Modifier.constrainAs(arrow) {
            // Pinned to the right edge; the grams text is positioned from this view.
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        }
    )
}
