/*
 * Builds the create-recipe screen inside a ConstraintLayout: a status-bar spacer, a 45dp
 * navigation bar, a content area and a save button pinned to the bottom. The title, the nav icon
 * and the content switch on activity.currMeal: null shows the plan editor with a back arrow, and
 * non-null shows the meal editor with a close icon. A remembered showTip state is shared between
 * the save button's tipClickable and the content composables, which receive it as isEdit through
 * getShowTip. The file-level suppression lets the code use non-public ConstraintLayoutScope
 * members such as reset and helpersHashCode. Each composition resets the scope, recreates the
 * refs, and calls constraintSetChanged when the helpers hash differs afterward.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.recipes.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import com.miratec.base.theme.fastingColor as FastingColor
import com.miratec.base.theme.manropeBold as ManropeBold
import com.miratec.base.theme.manropeExtraBold as ManropeExtraBold
import com.miratec.recipes.R
import com.belvatix.android.tool.ToolKeyboard

class ForegroundConstraintLayoutContent(
    private  val scope: ConstraintLayoutScope,
    val constraintSetChanged: ()-> Unit,
    private val activity: CreateRecipeActivity,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Remembered so the constraint set can be rebuilt when helpers change during composition
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope's earlier state before createRefs, so each recomposition builds its
        // references from scratch.
        scope.reset()
        scope.apply {
            // saveButton is created here, so content can link to saveButton.top even though the
            // button is emitted later.
            val (statusBar, navBar, saveButton, content) = createRefs()
            // The spacer's height equals the status-bar inset, and its top is pinned to the
            // parent.
            Spacer(modifier =
            Modifier
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .fillMaxWidth()
                .background(FastingColor.white).constrainAs(statusBar, LinkTopToParentTop)
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .constrainAs(navBar) {
                        // The nav bar starts directly under the status-bar spacer.
                        top.linkTo(statusBar.bottom)
                    }
                    .background(FastingColor.white),
                contentAlignment = Alignment.CenterStart
            ) {
                // The back arrow appears only in plan mode; in meal mode the close icon at the end
                // takes its place.
                if (activity.currMeal.value == null) {
                    Image(
                        painter = painterResource(R.drawable.ic_back_left_arrow),
                        contentDescription = "",
                        modifier =
                        Modifier
                            .padding(start = 20.dp)
                            .backClickable(activity)
                    )
                }
                Text(
                    modifier =
                    Modifier.fillMaxWidth(),
                    text = if (activity.currMeal.value == null) {
                        // In plan mode, isEditMode chooses between the edit title and the create
                        // title.
                        stringResource(id = if(activity.isEditMode.value)R.string.mealplan_edit_title else R.string.mealplan_create_title)
                    } else {
                        // In meal mode, isMealEdit takes precedence over the meal type.
                        if (activity.isMealEdit.value) {
                            stringResource(id = R.string.common_button_edit)
                        } else {
                            // Compares mealType with the TimeType values; for example, LUNCH's
                            // value gives diet_lunch, and any unmatched value falls through to the
                            // snack title.
                            when (activity.currMeal.value!!.mealType) {
                                NewFastingDietInfo.TimeType.BREAKFAST.value -> {
                                    stringResource(id = R.string.diet_breakfast)
                                }
                                NewFastingDietInfo.TimeType.LUNCH.value -> {
                                    stringResource(id = R.string.diet_lunch)
                                }
                                NewFastingDietInfo.TimeType.DINNER.value -> {
                                    stringResource(id = R.string.diet_dinner)
                                }
                                else -> {
                                    stringResource(id = R.string.diet_snack)
                                }
                            }
                        }
                    },
                    textAlign = TextAlign.Center,
                    style = ManropeExtraBold.copy(
                        color = FastingColor.textMain,
                        fontSize = 18.sp
                    ),
                )
                if (activity.currMeal.value != null) {
                    Image(
                        painter = painterResource(R.drawable.ic_baseline_close_24_333333),
                        contentDescription = "",
                        modifier =
                        Modifier
                            .align(alignment = Alignment.CenterEnd)
                            .padding(end = 20.dp)
                            .backClickableB(activity)
                    )
                }
            }
            // Starts false and survives recomposition because of remember.
            val showTip = remember { mutableStateOf(false) }
            // Keyed on currMeal, so the effect relaunches each time the screen switches meal or
            // mode.
            LaunchedEffect(key1 = activity.currMeal.value, block = ResetShowTipAction(showTip))
            // The same isEdit value goes to whichever content composable is shown.
            val isEdit = CreateRecipeActivity.getShowTip(showTip)
            if (activity.currMeal.value == null) {
                activity.CreateRecipePlan(Modifier.fillMaxWidth().
                constrainAs(content) {
                    linkTo(navBar.bottom, saveButton.top)
                    // fillToConstraints stretches the content to fill exactly the space between
                    // the nav bar and the save button.
                    height = Dimension.fillToConstraints
                }, isEdit
                )
            } else {
                activity.CreateRecipeMeal(Modifier.fillMaxWidth().
                constrainAs(content) {
                    linkTo(navBar.bottom, saveButton.top)
                    height = Dimension.fillToConstraints
                }, isEdit
                )
            }
            // Padding comes before background, so the fully rounded 50dp pill is drawn 20dp in
            // from the sides and 15dp above the parent's bottom.
            Box(
                modifier =
                Modifier
                    .padding(horizontal = 20.dp, vertical = 15.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        color = FastingColor.themeColor,
                        shape = RoundedCornerShape(50)
                    )
                    .constrainAs(saveButton) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }.tipClickable(activity, showTip),
                contentAlignment = Alignment.Center
            ) {
                Text(text = stringResource(id = R.string.common_button_save), style = ManropeBold.copy(color = FastingColor.whiteForce, fontSize = 16.sp))
            }
        }
        // Compares the helpers hash after building with the value captured before, and notifies
        // the caller only when the helper set changed.
        if (scope.helpersHashCode != helpersHashCode) {
            constraintSetChanged.invoke()
        }
    }
}
