/*
 * The current-weight page. One state holds the weight in kg times 100, the scale the page is
 * seeded with and that Next reports. Four derived states split that value into the whole and
 * decimal parts for kg and for lb. Each wheel change builds a new scaled value and writes it back
 * through setProblemCurrentWeight, so both wheels recompute from the single stored value.
 */
package com.miratec.signin.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.common.util.lbToKg100
import com.miratec.signin.R
import com.miratec.signin.api.SignInProgress

/**
 * Current weight page. The weight is kept in kg scaled by 100 and picked as a whole number and one
 * decimal, in kg or in lb as chosen on the height page; Next reports the weight in kg * 100.
 */
@Composable
fun ProblemCurrentWeightComposeView(
    modifier: Modifier,
    userWeight: Int,
    isInch: Boolean,
    selected: (Int) -> Unit
) {
    // Zero or a negative value means no stored weight, so the default is used.
    val weight = remember { mutableStateOf(if (userWeight > 0) userWeight else SignInProgress.DEFAULT_WEIGHT) }
    // Derived states recompute only when weight changes, and the remembered wrappers keep them
    // across recompositions.
    val weightKgLeft = remember { derivedStateOf(WeightKgLeftSupplier(weight)) }
    val weightKgRight = remember { derivedStateOf(WeightKgRightSupplier(weight)) }
    val weightLbsLeft = remember { derivedStateOf(WeightLbsLeftSupplier(weight)) }
    val weightLbsRight = remember { derivedStateOf(WeightLbsRightSupplier(weight)) }

    ProblemComposePage(
        modifier = modifier,
        title = stringResource(R.string.sign_weight_title),
        onNext = WeightNextClickAction(selected, weight)
    ) {
        if (isInch) {
            // The lb range goes to 661 and the kg range to 300.
            WeightWheels(
                1..661, weightLbsLeft.value, weightLbsRight.value, stringResource(R.string.weight_lb),
                WeightLbsRightChange(weightLbsRight, weight)
            ) { setProblemCurrentWeight(weight, lbToKg100(weightLbsLeft.value * 100 + it * 10)) }
        } else {
            // For example, kg wheels at 72 and 5 give 72 * 100 + 5 * 10 = 7250.
            WeightWheels(
                1..300, weightKgLeft.value, weightKgRight.value, stringResource(R.string.weight_kg),
                { setProblemCurrentWeight(weight, it * 100 + weightKgRight.value * 10) },
                WeightKgWheelChangeHandler(weightKgLeft, weight)
            )
        }
    }
}

/**
 * Whole-number wheel, a dot, the one-decimal wheel and the unit.
 */
@Composable
internal fun WeightWheels(
    range: IntRange,
    left: Int,
    right: Int,
    unit: String,
    onLeftChange: (Int) -> Unit,
    onRightChange: (Int) -> Unit
) {
    // The decimal wheel gives one digit, so each step changes the value by 10 in the times-100
    // scale.
    Row(verticalAlignment = Alignment.CenterVertically) {
        NumberWheel(range, left, "", onLeftChange)
        Text(text = ".", style = manropeBold.copy(fontSize = 24.sp), color = fastingColor.textMain)
        NumberWheel(0..9, right, "", onRightChange)
        Spacer(Modifier.width(6.dp))
        Text(text = unit, style = manropeBold.copy(fontSize = 18.sp), color = fastingColor.textMain)
    }
}

// State accessors shared by the weight page's handlers.
internal fun problemCurrentWeightValue(weight: MutableState<Int>): Int = weight.value
/**
 * Writing here invalidates every derived wheel value that reads weight.
 */
internal fun setProblemCurrentWeight(weight: MutableState<Int>, value: Int) {
    weight.value = value
}
internal fun problemWeightKgLeftValue(weightKgLeft: State<Int>): Int = weightKgLeft.value
internal fun problemWeightLbsRightValue(weightLbsRight: State<Int>): Int = weightLbsRight.value
