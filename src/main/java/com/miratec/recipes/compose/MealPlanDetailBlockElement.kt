/*
 * Builds stateless Compose pieces for a recipe detail screen: ingredient rows, a calorie line, tag
 * chips, three nutrition rings, meal tabs, an ingredients section, an instructions section, a like
 * pill, an add-to-journal button and a two-by-two meal-type picker. Every value and click handler
 * comes from the caller, and none of these functions remember state, so selection, like status and
 * counts change only when the caller recomposes them with new arguments. Ingredient data flows
 * from RecipeDetailMealFood through getQuantityByFastingFood into IngredientsItem. RecipeMealType
 * turns each RecipeMealTypeItem click into an onSelect call carrying a TimeType value.
 * RecipeDetailMealFood and RecipeDetailMealInstru emit several siblings without a wrapper, so they
 * stack only when placed inside a caller's Column.
 */
package com.miratec.recipes.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.diet.FastingDietPlanTagInfo
import cn.belvatix.be.model.fasting.diet.FastingFood
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeRegular
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.theme.rubikMedium
import com.miratec.base.theme.rubikRegular
import com.miratec.common.const_.CommonConst
import com.miratec.common.ui.HorizontalDashedDividerComposeView
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.common.util.roundDoubleDotOneBit
import com.miratec.common.util.toFastingDietUnitCheckDigit
import com.miratec.recipes.R
import kotlin.math.roundToInt

/**
 * 食材item
 */
@Composable
fun IngredientsItem(
    modifier: Modifier = Modifier,
    title: String,
    quantity: String,
    unit: String
) {
    // A constraint layout lets the dot and the quantity align against the title's own text box
    // rather than against the whole row.
    ConstraintLayout(modifier = modifier) {
        val (dot, mealName, quantityText) = createRefs()

        // Linking both top and bottom to the title centres the 5dp dot on the title's full height.
        Box(
            Modifier
                .size(5.dp)
                .background(colorResource(id = R.color.journal_life), CircleShape)
                .constrainAs(dot) {
                    start.linkTo(parent.start)
                    top.linkTo(mealName.top)
                    bottom.linkTo(mealName.bottom)
                }
        )
        // A blank quantity shows the unit alone and unconverted. Otherwise the quantity, a space
        // and the unit passed through toFastingDietUnitCheckDigit are joined, so quantity "2"
        // yields "2 " followed by whatever that conversion returns for the unit.
        val quotaText = if (quantity.isBlank()) {
            unit
        } else {
            quantity + " " + unit.toFastingDietUnitCheckDigit()
        }
        Text(
            text = quotaText,
            style = manropeMedium.copy(fastingColor.textMain.copy(alpha = 0.8f), 15.sp),
            modifier = Modifier.constrainAs(quantityText) {
                // Pinned to the right edge and top-aligned with the title, so the amount sits
                // level with the title's first line even when the title wraps.
                end.linkTo(parent.end)
                top.linkTo(mealName.top)
            }
        )
        Text(
            text = title,
            style = manropeMedium.copy(
                color = fastingColor.textMain.copy(alpha = 0.8f),
                fontSize = 15.sp,
                textAlign = TextAlign.Start
            ),
            modifier = Modifier.constrainAs(mealName) {
                // The 15dp start margin leaves room for the 5dp dot that sits at the parent's
                // start edge.
                start.linkTo(parent.start, 15.dp)
                top.linkTo(parent.top)
            }
        )
    }
}




/**
 * 热量
 */
@Composable
fun RecipeTotalKcal(
    modifier: Modifier = Modifier,
    kcal: Int
) {
    // Icon and label share one vertically centred row; the label is the localized prefix string
    // with kcal appended directly, and no separator is added here.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_green_calorie),
            contentDescription = ""
        )
        Text(
            text = stringResource(id = R.string.mealplan_total_kcal) + kcal,
            style = manropeSemiBold.copy(fastingColor.journalLife, fontSize = 16.sp),
            modifier = Modifier.padding(start = 5.dp)
        )
    }
}

/**
 * 标签
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RecipeTags(
    modifier: Modifier = Modifier,
    tags: List<FastingDietPlanTagInfo>
) {
    // FlowRow moves chips onto a new line when they no longer fit; the top and end padding on each
    // chip become the gaps between lines and between chips.
    FlowRow(modifier = modifier) {
        tags.forEach {
            // Padding before the background forms the outer gap and padding after it forms the
            // 15dp inner space, so the modifier order matters. RoundedCornerShape(50) gives a pill
            // at any chip width, and an empty tag list draws nothing.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp, end = 10.dp)
                    .height(30.dp)
                    .background(
                        fastingColor.recipeProgressBgColor,
                        shape = RoundedCornerShape(50)
                    )
                    .padding(horizontal = 15.dp), contentAlignment = Alignment.Center
            ) {
                Text(
                    text = it.tagName,
                    style = manropeMedium.copy(
                        fastingColor.textMain.copy(alpha = 0.5f),
                        fontSize = 14.sp
                    )
                )
            }
        }
    }
}

/**
 * 营养素
 */
@Composable
fun RecipeNutritionProgress(
    modifier: Modifier = Modifier,
    carbs: Int,
    protein: Int,
    fat: Int
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Rings appear in the order carbs, protein, fat, each drawn by
        // RecipeNutritionProgressItem.
        RecipeNutritionProgressItem(
            progress = carbs,
            progressBgColor = fastingColor.recipeProgressBgColor,
            progressColor = fastingColor.carbsColor,
            title = stringResource(id = R.string.custom_cont9)
        )
        // Two equal-weight spacers split the leftover width, which puts the first and last rings
        // at the edges and the middle one in the centre.
        Spacer(modifier = Modifier.weight(1f))
        RecipeNutritionProgressItem(
            progress = protein,
            progressBgColor = fastingColor.recipeProgressBgColor,
            progressColor = fastingColor.proteinColor,
            title = stringResource(R.string.custom_cont8)
        )
        Spacer(modifier = Modifier.weight(1f))
        RecipeNutritionProgressItem(
            progress = fat,
            progressBgColor = fastingColor.recipeProgressBgColor,
            progressColor = fastingColor.fatColor,
            title = stringResource(R.string.custom_cont10)
        )
    }
}

/**
 * 营养素模块
 */
@Composable
fun RecipeNutritionProgressItem(
    modifier: Modifier = Modifier,
    progress: Int,
    progressBgColor: Color,
    progressColor: Color,
    title: String
) {
    // The ring is the anchor: the value text, the percent sign and the title all constrain to it.
    ConstraintLayout(modifier = modifier) {
        val (ringSize, valueTxt, percentTxt, titleTxt) = createRefs()
        // A packed chain keeps the number and "%" together as one group centred between the ring's
        // edges, instead of each centring on its own.
        createHorizontalChain(
            valueTxt, percentTxt, chainStyle = ChainStyle.Packed
        )
        // The arc is inset by half the 5dp stroke and shrunk by a full stroke, so the stroke stays
        // inside the 66dp canvas. A full background track is drawn first, then the coloured arc
        // starting at -90 degrees (twelve o'clock) and sweeping clockwise 360 * progress / 100
        // degrees; progress 25 sweeps 90 degrees, a quarter ring.
        Canvas(
            modifier = modifier
                .size(66.dp)
                .constrainAs(ringSize) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            onDraw = {
                val strokeWidth = 5.dp.toPx()
                val topLeft = Offset(strokeWidth / 2, strokeWidth / 2)
                val arcSize = Size(size.width - strokeWidth, size.height - strokeWidth)
                drawArc(
                    color = progressBgColor,
                    startAngle = -90f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(strokeWidth)
                )
                drawArc(
                    color = progressColor,
                    startAngle = -90f,
                    sweepAngle = 360f * progress / 100f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = arcSize,
                    style = Stroke(strokeWidth, cap = StrokeCap.Round)
                )
            }
        )
        Text(
            text = progress.toString(), style = rubikMedium.copy(
                color = fastingColor.textMain,
                fontSize = 20.sp
            ), modifier = Modifier.constrainAs(valueTxt) {
                top.linkTo(ringSize.top)
                bottom.linkTo(ringSize.bottom)
                start.linkTo(ringSize.start)
                end.linkTo(percentTxt.start)
            }
        )
        Text(
            text = "%", style = rubikRegular.copy(
                color = fastingColor.textMain,
                fontSize = 12.sp
            ), modifier = Modifier.constrainAs(percentTxt) {
                // Baseline alignment keeps the 12sp sign on the same text line as the 20sp number
                // instead of centring it vertically.
                baseline.linkTo(valueTxt.baseline)
                start.linkTo(valueTxt.end)
                end.linkTo(ringSize.end)
            }
        )
        // The title sits 5dp below the ring and is centred under it.
        Text(
            text = title,
            style = manropeRegular.copy(
                color = fastingColor.textMain,
                fontSize = 12.sp
            ),
            modifier = Modifier.constrainAs(titleTxt) {
                top.linkTo(ringSize.bottom, 5.dp)
                start.linkTo(ringSize.start)
                end.linkTo(ringSize.end)
            }
        )
    }
}

/**
 * Meal Tab
 */
@Composable
fun RecipeDetailMealTabItem(
    modifier: Modifier = Modifier,
    name: String,
    select: Boolean
) {
    // The horizontal padding is applied to the caller's modifier, so every tab carries 20dp on
    // each side of its label.
    Column(
        modifier = modifier.padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Selected tabs draw the label at full opacity and unselected ones at half opacity.
        Text(
            text = name,
            style = manropeExtraBold.copy(
                color = fastingColor.textMain.copy(alpha = if (select) 1f else 0.5f),
                fontSize = 16.sp
            ),
            modifier = Modifier.height(30.dp)
        )
        // Only the selected tab gets the 3dp theme-coloured underline; unselected tabs emit
        // nothing below the label, so their column is 3dp shorter.
        if (select) Box(
            modifier = Modifier
                .height(3.dp)
                .width(45.dp)
                .background(color = fastingColor.themeColor, shape = RoundedCornerShape(2.5.dp))
        )
    }
}

/**
 * Emits the ingredients heading, then one IngredientsItem per food, then a 5dp spacer; an empty
 * list leaves only the heading and the spacer.
 */
@Composable
fun RecipeDetailMealFood(
    food: List<FastingFood>,
    isSystemRecipe: Boolean
) {
    Text(
        text = stringResource(id = R.string.mealplan_ingredients),
        style = manropeSemiBold.copy(fastingColor.textMain, fontSize = 18.sp), modifier = Modifier
            .padding(start = 20.dp, top = 15.dp, bottom = 5.dp)
            .fillMaxWidth()
    )

    // A dashed divider is emitted before every item except the first, so n foods get n - 1
    // dividers.
    food.forEachIndexed { index, it ->
        if (index != 0) HorizontalDashedDividerComposeView(
            modifier = Modifier
                .padding(start = 40.dp, end = 20.dp)
                .fillMaxWidth()
                .height(0.5.dp)
        )
        // System recipes pass an empty quantity, which makes IngredientsItem show the unit by
        // itself; other recipes get text built by getQuantityByFastingFood.
        val quota = if (isSystemRecipe) {
            ""
        } else {
            getQuantityByFastingFood(it)
        }
        // A null unit is passed on as an empty string.
        IngredientsItem(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 9.dp)
                .fillMaxWidth(),
            title = it.foodName,
            quantity = quota,
            unit = it.unit ?: ""
        )
    }
    Spacer(modifier = Modifier.height(5.dp))

}

/**
 * Meal指令
 */
@Composable
fun RecipeDetailMealInstru(instru: String?, steps: List<String>?) {
    Text(
        text = stringResource(id = R.string.common_instruction_title),
        style = manropeSemiBold.copy(fastingColor.textMain, fontSize = 18.sp), modifier = Modifier
            .padding(start = 20.dp, top = 15.dp, bottom = 10.dp)
            .fillMaxWidth()
    )
    // Only two or more steps get the numbered layout; a single step, an empty list or null steps
    // fall through to the single-paragraph branch.
    if (steps != null && steps.size > 1) {
        steps.forEachIndexed { index, instructionItem ->
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 15.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // The 17dp badge shows index + 1, so numbering starts at 1.
                Box(
                    modifier = Modifier
                        .size(17.dp)
                        .background(fastingColor.journalLife, CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = (index + 1).toString(),
                        style = manropeMedium.copy(
                            fastingColor.whiteForce,
                            fontSize = 10.sp
                        )
                    )
                }

                Text(
                    text = instructionItem,
                    modifier = Modifier
                        .padding(start = 9.dp)
                        .fillMaxWidth(),
                    style = manropeMedium.copy(
                        fastingColor.textMain.copy(alpha = 0.8f),
                        fontSize = 15.sp
                    )
                )
            }
        }
    } else {
        // Prefers the first step, then instru, then an empty string. steps = ["Mix"] shows "Mix"
        // even when instru is set, while null steps with null instru, like any blank result, show
        // "--".
        val data = steps?.getOrNull(0) ?: instru ?: ""
        Text(
            text = data.ifBlank { "--" },
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 15.dp)
                .fillMaxWidth(),
            style = manropeMedium.copy(
                fastingColor.textMain.copy(alpha = 0.8f),
                fontSize = 15.sp
            )
        )
    }
    Spacer(modifier = Modifier.height(10.dp))

}


/**
 * 点赞
 */
@Composable
fun RecipeLikeView(
    modifier: Modifier = Modifier,
    like: Boolean,
    likeTotal: Int,
    clickListener: () -> Unit
) {
    // The liked state uses a fixed tinted background and the unliked state a 10% text-colour fill.
    // The click modifier comes before the horizontal padding, so the padded area also responds to
    // taps.
    Row(
        modifier = modifier
            .background(
                if (like) Color(0x1AFF9F28) else fastingColor.textMain.copy(alpha = 0.1f),
                shape = RoundedCornerShape(50)
            )
            .clickableWithoutInteraction(
                clickListener
            )
            .padding(horizontal = 23.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon switches between the clicked and normal drawables with like.
        Image(
            painter = painterResource(id = if (like) R.drawable.recipe_thump_up_clicked else R.drawable.recipe_thump_up_normal),
            contentDescription = ""
        )
        // Counts of zero or less show only the icon, and counts below 1000 show the raw number.
        // Larger counts are divided by 1000.0 and get "K" appended, so 2500 passes 2.5 to
        // roundDoubleDotOneBit.
        if (likeTotal > 0) Text(
            text = if (likeTotal < 1000) likeTotal.toString() else
                roundDoubleDotOneBit(likeTotal / 1000.0,) + "K",
            style = manropeMedium.copy(
                fastingColor.textMain,
                fontSize = 16.sp
            ),
            modifier = Modifier.padding(start = 3.dp)
        )
    }
}

/**
 * 添加日志
 */
@Composable
fun RecipeDetailAddJournal(
    modifier: Modifier = Modifier,
    prime: Boolean,
    clickListener: () -> Unit
) {
    // The whole pill is one click target, with its content centred.
    Row(
        modifier = modifier
            .background(fastingColor.themeColor, shape = RoundedCornerShape(50))
            .clickableWithoutInteraction(clickListener),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The prime badge is drawn, 10dp before the label, only when prime is false.
        if (!prime) Image(
            painter = painterResource(id = R.drawable.ic_bodystatus_banner_prime),
            contentDescription = "",
            modifier = Modifier.padding(end = 10.dp)
        )
        Text(
            text = stringResource(R.string.button_addto_journal),
            style = manropeBold.copy(color = fastingColor.whiteForce, fontSize = 16.sp)
        )
    }
}

/**
 * 餐段选择
 */
@Composable
fun RecipeMealType(
    modifier: Modifier = Modifier,
    title: String,
    type: Int,
    onSelect: (Int) -> Unit
) {
    // Lays out a title above a two-by-two grid: breakfast and lunch on the first row, dinner and
    // snack on the second.
    ConstraintLayout(modifier = modifier) {
        val (mealTypeTitle, breakFastItem, lunchItem, dinnerItem, snackItem) = createRefs()
        Text(
            text = title,
            style = manropeBold.copy(fastingColor.textMain, fontSize = 16.sp),
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp)
                .constrainAs(mealTypeTitle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )
        // select compares the caller's type with each slot's TimeType value, so at most one slot
        // is highlighted; a type matching none leaves all four unselected.
        RecipeMealTypeItem(
            type = NewFastingDietInfo.TimeType.BREAKFAST.value,
            select = type == NewFastingDietInfo.TimeType.BREAKFAST.value,
            modifier = Modifier.constrainAs(breakFastItem) {
                // Breakfast and lunch link to each other's edges, forming a chain between the 20dp
                // side margins with a 10dp gap; fillToConstraints lets each one stretch to the
                // width the chain gives it.
                top.linkTo(mealTypeTitle.bottom, 15.dp)
                start.linkTo(parent.start, 20.dp)
                end.linkTo(lunchItem.start, 10.dp)
                width = Dimension.fillToConstraints
            },
            onClick = { onSelect(NewFastingDietInfo.TimeType.BREAKFAST.value) }
        )
        RecipeMealTypeItem(
            type = NewFastingDietInfo.TimeType.LUNCH.value,
            select = type == NewFastingDietInfo.TimeType.LUNCH.value,
            modifier = Modifier.constrainAs(lunchItem) {
                top.linkTo(mealTypeTitle.bottom, 15.dp)
                start.linkTo(breakFastItem.end, 10.dp)
                end.linkTo(parent.end, 20.dp)
                width = Dimension.fillToConstraints
            },
            onClick = { onSelect(NewFastingDietInfo.TimeType.LUNCH.value) }
        )
        RecipeMealTypeItem(
            type = NewFastingDietInfo.TimeType.DINNER.value,
            select = type == NewFastingDietInfo.TimeType.DINNER.value,
            modifier = Modifier.constrainAs(dinnerItem) {
                // The second row hangs 10dp below breakfast, so its position depends on the first
                // row's height, which RecipeMealTypeItem sets to 41dp.
                top.linkTo(breakFastItem.bottom, 10.dp)
                start.linkTo(parent.start, 20.dp)
                end.linkTo(snackItem.start, 10.dp)
                width = Dimension.fillToConstraints
            },
            onClick = { onSelect(NewFastingDietInfo.TimeType.DINNER.value) }
        )
        RecipeMealTypeItem(
            type = NewFastingDietInfo.TimeType.SNACK.value,
            select = type == NewFastingDietInfo.TimeType.SNACK.value,
            modifier = Modifier.constrainAs(snackItem) {
                top.linkTo(breakFastItem.bottom, 10.dp)
                start.linkTo(dinnerItem.end, 10.dp)
                end.linkTo(parent.end, 20.dp)
                width = Dimension.fillToConstraints
            },
            onClick = { onSelect(NewFastingDietInfo.TimeType.SNACK.value) }
        )
    }
}

/**
 * Draws one selectable meal slot: type picks the icon and label, and select picks the border and
 * fill.
 */
@Composable
fun RecipeMealTypeItem(
    modifier: Modifier = Modifier,
    type: Int,
    select: Boolean,
    onClick: () -> Unit
) {
    // When unselected, the border is transparent rather than absent, so selecting a slot does not
    // change its size.
    Surface(
        modifier = modifier.height(41.dp),
        shape = RoundedCornerShape(5.dp),
        border = BorderStroke(2.dp, if (select) fastingColor.themeColor else Color.Transparent)
    ) {
        // Taps on an already selected slot are ignored, so onClick fires only when the choice
        // would change.
        Row(
            modifier = modifier
                .fillMaxSize()
                .background(if (select) fastingColor.themeColor.copy(alpha = 0.1f) else fastingColor.textMain.copy(alpha = 0.05f))
                .clickableWithoutInteraction { if (!select) onClick() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Any type other than breakfast, lunch or dinner falls to the snack icon.
            Image(
                painter = painterResource(
                    id = when (type) {
                        NewFastingDietInfo.TimeType.BREAKFAST.value -> R.drawable.ic_tiny_breakfast
                        NewFastingDietInfo.TimeType.LUNCH.value -> R.drawable.ic_tiny_lunch
                        NewFastingDietInfo.TimeType.DINNER.value -> R.drawable.ic_tiny_dinner
                        else -> R.drawable.ic_tiny_snack
                    }
                ), contentDescription = ""
            )
            // Label choice mirrors the icon choice, with the same fallback to snack.
            Text(
                text = stringResource(
                    id = when (type) {
                        NewFastingDietInfo.TimeType.BREAKFAST.value -> R.string.diet_breakfast
                        NewFastingDietInfo.TimeType.LUNCH.value -> R.string.diet_lunch
                        NewFastingDietInfo.TimeType.DINNER.value -> R.string.diet_dinner
                        else -> R.string.diet_snack
                    }
                ),
                style = manropeSemiBold.copy(fastingColor.textMain, fontSize = 14.sp)
            )
        }
    }
}

/**
 * Formats a food amount as a rounded whole number, as an entry of
 * CommonConst.DIET_FRACTION_STRING_LIST indexed by fraction, or as both joined by a space; a null
 * item gives an empty string.
 */
fun getQuantityByFastingFood(item: FastingFood?): String {
    return if (item == null) {
        ""
    } else if (item.quantity.roundToInt() == 0 || item.fraction == 0) {
        // Reached when the rounded quantity or the fraction is zero. Quantity 0.3 with fraction 2
        // returns list entry 2 alone; quantity 2.4 with fraction 0 returns "2"; when both are
        // zero, list entry 0 is returned.
        if (item.quantity.roundToInt() == 0) {
            CommonConst.DIET_FRACTION_STRING_LIST[item.fraction]
        } else {
            item.quantity.roundToInt().toString()
        }
    } else {
        // Both parts are non-zero here: quantity 1.6 with fraction 1 rounds to 2 and gives "2 "
        // followed by list entry 1.
        item.quantity.roundToInt()
            .toString() + " " + CommonConst.DIET_FRACTION_STRING_LIST[item.fraction]
    }
}
