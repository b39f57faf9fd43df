/*
 * The goal-weight page. It holds the goal in kg times 100, together with reWeight, a pair computed
 * from the height by recommendWeight. The goal is seeded once from the stored goal, the current
 * weight and reWeight. A LaunchedEffect refreshes reWeight when the height changes. The wheels
 * write the goal in the same scale as the current-weight page, and two rows animate in under the
 * wheels when goalWeightAnim is true.
 */
package com.miratec.signin.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.miratec.common.util.lbToKg100
import com.miratec.common.util.recommendWeight
import com.miratec.signin.R

/**
 * Goal weight page. It shows the healthy range for the user's height and, once the goal is shown
 * with its animation, the BMI the goal gives. The goal starts from the stored goal or, without one,
 * from the middle of the healthy range kept below the current weight; Next reports it in kg * 100.
 */
@Composable
fun ProblemGoalWeightComposeView(
    modifier: Modifier,
    goalWeightAnim: Boolean,
    currentWeight: Int,
    height: Int,
    isInch: Boolean,
    goalWeight: Int,
    selected: (Int) -> Unit
) {
    // Computed once here; the LaunchedEffect below replaces it when the height changes.
    val reWeight = remember { mutableStateOf(recommendWeight(height)) }
    val goal = remember {
        // The seed runs only on first composition, so later changes to goalWeight or currentWeight
        // do not move the goal.
        mutableStateOf(0).also { applyDefaultGoalWeight(goalWeight, currentWeight, isInch, reWeight, it) }
    }
    // It restarts whenever height changes and hands its coroutine scope to
    // GoalWeightRecommendAction.
    LaunchedEffect(height) { GoalWeightRecommendAction(height, reWeight).invoke(this) }
    val goalKgLeft = remember { derivedStateOf { GoalWeightKgLeft(goal).invoke() } }
    val goalKgRight = remember { derivedStateOf(GoalWeightKgRight(goal)) }
    val goalLbsLeft = remember { derivedStateOf(GoalWeightLbsLeft(goal)) }
    val goalLbsRight = remember { derivedStateOf(GoalWeightLbsRight(goal)) }

    ProblemComposePage(
        modifier = modifier,
        title = stringResource(R.string.sign_goal_weight_title),
        onNext = GoalWeightNextClickAction(selected, goal)
    ) {
        if (isInch) {
            WeightWheels(
                1..661, goalLbsLeft.value, goalLbsRight.value, stringResource(R.string.weight_lb),
                { setGoalWeight(goal, lbToKg100(it * 100 + goalLbsRight.value * 10)) },
                { setGoalWeight(goal, lbToKg100(goalLbsLeft.value * 100 + it * 10)) }
            )
        } else {
            WeightWheels(
                1..300, goalKgLeft.value, goalKgRight.value, stringResource(R.string.weight_kg),
                { setGoalWeight(goal, it * 100 + goalKgRight.value * 10) },
                GoalWeightUpdate(goalKgLeft, goal)
            )
        }
        Column(modifier = Modifier.padding(top = 30.dp)) {
            // Both rows share the flag, so they appear and hide together.
            AnimatedVisibility(visible = goalWeightAnim) {
                WeightRowContent(isInch, reWeight).invoke(this)
            }
            AnimatedVisibility(visible = goalWeightAnim) {
                // goal.value is read here, so the BMI row recomposes on every wheel change.
                BmiRowContent(goal.value, height).invoke(this)
            }
        }
    }
}

// State accessors shared by the goal weight page's handlers.
internal fun goalWeightValue(goalWeight: MutableState<Int>): Int = goalWeight.value
internal fun problemGoalWeightValue(goalWeight: MutableState<Int>): Int = goalWeight.value
/**
 * All wheel changes write through here, so the four derived wheel values follow.
 */
internal fun setGoalWeight(goalWeight: MutableState<Int>, value: Int) {
    goalWeight.value = value
}
internal fun setProblemGoalWeight(reWeight: MutableState<Pair<Int, Int>>, value: Pair<Int, Int>) {
    reWeight.value = value
}
internal fun weightKgLeft(weightKgLeft: State<Int>): Int = weightKgLeft.value
