/*
 * Compose building blocks of the screen where a user creates a meal plan: the picture, the name
 * and status header, meal slot headers, added meals, and the editor for one meal's name, foods and
 * steps. Each widget is stateless: it draws only the values passed in and reports taps and typed
 * text through callbacks. The caller therefore owns the plan state and must feed edited values
 * back before any field changes. showTip flags come from the caller, and most widgets combine them
 * with their own emptiness check to tint the offending field.
 */
package com.miratec.recipes.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.fasting.diet.FastingFood
import cn.belvatix.be.model.fasting.diet.FastingMealPlan
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.recipes.R
import com.miratec.recipes.compose.getQuantityByFastingFood
import com.miratec.widgets.MiratecGlideImage

/**
 * Red outline hint for a required field that is still empty once the user tried to save.
 */
private fun Modifier.tipBorder(show: Boolean): Modifier =
    if (show) this.background(Color(0x1AFF3B30), RoundedCornerShape(10.dp)) else this

/**
 * Composable because TextFieldDefaults.colors reads the current Material theme. Transparent
 * containers and indicators leave only the text on whatever background the parent draws.
 */
@Composable
private fun plainFieldColors() = TextFieldDefaults.colors(
    focusedContainerColor = Color.Transparent,
    unfocusedContainerColor = Color.Transparent,
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
)

/**
 * Picture of the plan or meal: an add button while empty, else the picture with a delete icon.
 */
@Composable
fun CreateRecipePlanPic(
    imageUrl: String?,
    height: Dp,
    addListener: () -> Unit,
    deleteListener: () -> Unit
) {
    // The faint textMain tint marks the picture area at the requested height in both branches,
    // with or without a picture.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(fastingColor.textMain.copy(alpha = 0.05f)),
        contentAlignment = Alignment.Center
    ) {
        // Null and "" both show the add button; any other string, even a blank one, goes to the
        // image branch.
        if (imageUrl.isNullOrEmpty()) {
            Image(
                painter = painterResource(id = R.drawable.ic_journal_add),
                contentDescription = "",
                modifier = Modifier.clickableWithoutInteraction(CreateRecipePlanPicAddClick(addListener))
            )
        } else {
            // Box stacks later children on top, so the delete icon drawn after the picture stays
            // visible and tappable above it.
            MiratecGlideImage(imageUrl = imageUrl, modifier = Modifier.fillMaxWidth().height(height))
            Image(
                painter = painterResource(id = R.drawable.ic_delete_top),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp)
                    .clickableWithoutInteraction(CreateRecipePlanPicDeleteClick(deleteListener))
            )
        }
    }
}

/**
 * Name, description and the public/private status of the plan.
 */
@Composable
fun CreateRecipePlanTitle(
    planName: String?,
    desc: String?,
    status: Int,
    showTip: Boolean,
    nameListener: (String) -> Unit,
    descListener: (String) -> Unit,
    statusClickListener: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(fastingColor.white)
            .padding(horizontal = 10.dp, vertical = 10.dp)
    ) {
        // This is a controlled field: onValueChange only reports the typed text, and the field
        // shows planName as passed back, so the caller must store each change. The tint appears
        // when showTip is set and the name is null, empty or whitespace only.
        TextField(
            value = planName ?: "",
            onValueChange = nameListener,
            modifier = Modifier
                .fillMaxWidth()
                .tipBorder(showTip && planName.isNullOrBlank()),
            placeholder = { Text(stringResource(R.string.mealplan_plan_name)) },
            singleLine = true,
            textStyle = manropeBold.copy(color = fastingColor.textMain, fontSize = 20.sp),
            colors = plainFieldColors()
        )
        // The description has no tip check, so an empty description never tints.
        TextField(
            value = desc ?: "",
            onValueChange = descListener,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(stringResource(R.string.mealplan_plan_desc)) },
            textStyle = manropeMedium.copy(color = fastingColor.textMain, fontSize = 14.sp),
            colors = plainFieldColors()
        )
        // Only the exact PUBLIC status value selects the shared label; every other int, unknown
        // ones included, shows the private label. The first padding offsets the pill and the
        // background and click area cover it. The last padding is inner spacing, so the whole pill
        // is the tap target.
        Text(
            text = stringResource(
                if (status == FastingDietPlan.Status.PUBLIC.value) R.string.meal_plan_sharedplan
                else R.string.meal_plan_privateplan
            ),
            modifier = Modifier
                .padding(start = 15.dp, top = 5.dp)
                .background(fastingColor.themeColor.copy(alpha = 0.1f), RoundedCornerShape(50))
                .clickableWithoutInteraction(CreateRecipePlanTitleStatusClick(statusClickListener))
                .padding(horizontal = 12.dp, vertical = 6.dp),
            style = manropeSemiBold.copy(color = fastingColor.themeColor, fontSize = 13.sp)
        )
    }
}

/**
 * Header of one meal slot (breakfast, lunch, dinner, snack) with its add button.
 */
@Composable
fun CreateRecipeMealType(
    type: NewFastingDietInfo.TimeType,
    showTip: Boolean,
    onAdd: () -> Unit
) {
    // An exhaustive when over the enum, so a new TimeType fails to compile here until it gets a
    // label.
    val label = when (type) {
        NewFastingDietInfo.TimeType.BREAKFAST -> R.string.diet_breakfast
        NewFastingDietInfo.TimeType.LUNCH -> R.string.diet_lunch
        NewFastingDietInfo.TimeType.DINNER -> R.string.diet_dinner
        NewFastingDietInfo.TimeType.SNACK -> R.string.diet_snack
    }
    // The tint is drawn over the white background and depends only on showTip, so the caller
    // decides when this slot counts as missing. Padding comes after both backgrounds, so the tint
    // covers the whole row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(fastingColor.white)
            .tipBorder(showTip)
            .padding(horizontal = 20.dp, vertical = 15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 takes all free width, pushing the add icon to the end of the row.
        Text(
            text = stringResource(label),
            modifier = Modifier.weight(1f),
            style = manropeBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_journal_add),
            contentDescription = "",
            modifier = Modifier.clickableWithoutInteraction(CreateRecipeMealTypeClick(onAdd))
        )
    }
}

/**
 * One meal already added to a slot: tap to edit it, the icon deletes it.
 */
@Composable
fun CreateRecipeMealTypeItem(
    meal: FastingMealPlan,
    onClick: () -> Unit,
    onDelete: () -> Unit
) {
    // The click handler sits outside the padding, so the whole padded row triggers onClick. The
    // delete icon has its own handler for its own area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(fastingColor.white)
            .clickableWithoutInteraction(onClick)
            .padding(horizontal = 20.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        MiratecGlideImage(
            imageUrl = meal.photoUrl,
            modifier = Modifier
                .height(44.dp)
                .padding(end = 4.dp)
        )
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = meal.mealName ?: "",
                style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 15.sp)
            )
            // For example, a meal with kcal 420 reads "420 kcal".
            Text(
                text = "${meal.kcal} kcal",
                style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.5f), fontSize = 12.sp)
            )
        }
        Image(
            painter = painterResource(id = R.drawable.ic_diet_delete),
            contentDescription = "",
            modifier = Modifier.clickableWithoutInteraction(onDelete)
        )
    }
}

/**
 * Name field of the meal being edited.
 */
@Composable
fun CreateRecipeMealName(
    modifier: Modifier,
    mealName: String?,
    showTip: Boolean,
    nameListener: (String) -> Unit
) {
    // The caller's modifier comes first, so its size or placement applies outside this 10 dp
    // inset.
    Column(modifier = modifier.padding(horizontal = 10.dp)) {
        Text(
            text = stringResource(R.string.mealplan_mealname),
            modifier = Modifier.padding(horizontal = 10.dp),
            style = manropeBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
        )
        // Tinted only when showTip is set and the name is null, empty or whitespace only.
        TextField(
            value = mealName ?: "",
            onValueChange = nameListener,
            modifier = Modifier
                .fillMaxWidth()
                .tipBorder(showTip && mealName.isNullOrBlank()),
            singleLine = true,
            textStyle = manropeMedium.copy(color = fastingColor.textMain, fontSize = 15.sp),
            colors = plainFieldColors()
        )
    }
}

/**
 * Foods of the meal being edited, with an add button (food search) and a delete icon per food.
 */
@Composable
fun CreateRecipeMealFoods(
    modifier: Modifier,
    foods: List<FastingFood>?,
    showTip: Boolean,
    addFood: () -> Unit,
    deleteFood: (Int) -> Unit
) {
    // The tint covers the header and all food rows, and shows only when the list is null or empty.
    Column(modifier = modifier.tipBorder(showTip && foods.isNullOrEmpty())) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.mealplan_ingredients),
                modifier = Modifier.weight(1f),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_journal_add),
                contentDescription = "",
                modifier = Modifier.clickableWithoutInteraction(CreateRecipeMealFoodsClick(addFood))
            )
        }
        // A null list draws only the header. Each food gets its own ConstraintLayout, so title,
        // quantity line and delete icon are placed per row.
        foods?.forEachIndexed { index, food ->
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // Destructured references for this row only: title, quantity and icon.
                val (title, quantity, icon) = createRefs()
                Text(
                    text = food.foodName ?: "",
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top, margin = 10.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                    },
                    style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 15.sp)
                )
                // Reads as the result of getQuantityByFastingFood, a middle dot, then the
                // calories. For example, if it returns "100 g" and kcal is 52, the line is "100 g
                // · 52 kcal".
                Text(
                    text = "${getQuantityByFastingFood(food)} · ${food.kcal} kcal",
                    modifier = Modifier.constrainAs(quantity, FastingMealPlanFoodItemTitleConstraints(title, icon)),
                    style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.5f), fontSize = 12.sp)
                )
                // Linking both top and bottom to the parent centres the icon vertically in the
                // row. The index given to deleteFood is the position in this composition, so after
                // a delete the caller's new list order decides which food each icon removes.
                Image(
                    painter = painterResource(id = R.drawable.ic_diet_delete),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(icon) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(parent.end, margin = 20.dp)
                        }
                        .clickableWithoutInteraction { deleteFood(index) }
                )
            }
        }
    }
}

/**
 * Preparation steps of the meal being edited; a new step can be added once the last one has text.
 */
@Composable
fun CreateRecipeMealSteps(
    modifier: Modifier,
    steps: List<String>?,
    addStep: () -> Unit,
    stepListener: (Int, String) -> Unit,
    deleteStep: (Int) -> Unit
) {
    // Examples: null or empty steps give true, ["Boil"] gives true, and ["Boil", " "] gives false
    // because the last step is blank. The flag is passed to CreateRecipeMealStepsClick together
    // with addStep.
    val addEnable = steps.isNullOrEmpty() || steps.last().isNotBlank()
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.common_instruction_title),
                modifier = Modifier.weight(1f),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_journal_add),
                contentDescription = "",
                modifier = Modifier.clickableWithoutInteraction(CreateRecipeMealStepsClick(addEnable, addStep))
            )
        }
        // Steps are numbered from 1 by position, so deleting one renumbers the rest on the next
        // composition.
        steps?.forEachIndexed { index, step ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp, bottom = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "${index + 1}.",
                    style = manropeBold.copy(color = fastingColor.themeColor, fontSize = 15.sp)
                )
                // Each change goes through StepLengthLimiter, built from the step's current text,
                // which wraps the call to stepListener with this row's index. The field shows only
                // what comes back in steps.
                TextField(
                    value = step,
                    onValueChange = StepLengthLimiter(step) { stepListener(index, it) },
                    modifier = Modifier.weight(1f),
                    textStyle = manropeMedium.copy(color = fastingColor.textMain, fontSize = 14.sp),
                    colors = plainFieldColors()
                )
                // Deletes by position, like the food rows.
                Image(
                    painter = painterResource(id = R.drawable.ic_diet_delete),
                    contentDescription = "",
                    modifier = Modifier.clickableWithoutInteraction { deleteStep(index) }
                )
            }
        }
    }
}
