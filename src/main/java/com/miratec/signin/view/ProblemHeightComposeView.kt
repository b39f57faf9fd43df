/*
 * The height page. One state holds the height in cm times 100, and chooseInch tracks the selected
 * unit tab. Three derived states give the cm, ft and in wheel values from the height, and each
 * handler writes a new height back. Switching tabs runs a conversion action before the other
 * wheels show. Next reports the height together with chooseInch.
 */
package com.miratec.signin.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.signin.R

/** Height shown before the user picks one: 165 cm, scaled by 100 like every stored height. */
private const val DEFAULT_HEIGHT = 165 * 100

/**
 * Height page of the questionnaire. The height is kept in cm scaled by 100; the user picks it in cm
 * or in ft and in, and Next reports the height and whether the imperial units were chosen.
 */
@Composable
fun ProblemHeightComposeView(
    modifier: Modifier,
    userHeight: Int,
    isInch: Boolean,
    selected: (Int, Boolean) -> Unit
) {
    // Zero or a negative value means no stored height; the default is 165 cm.
    val height = remember { mutableStateOf(if (userHeight > 0) userHeight else DEFAULT_HEIGHT) }
    // A local copy, so switching tabs does not reach the caller until Next.
    val chooseInch = remember { mutableStateOf(isInch) }
    // Each reader sees the height state, so all three wheels follow any write to it.
    val heightCm = remember { derivedStateOf(ProblemHeightCmReader(height)) }
    val heightFt = remember { derivedStateOf(ProblemHeightFtReader(height)) }
    val heightInch = remember { derivedStateOf(ProblemHeightInchReader(height)) }

    // Reports the latest height and unit when tapped, not the values at composition.
    ProblemComposePage(
        modifier = modifier,
        title = stringResource(R.string.sign_height_title),
        onNext = HeightNextButtonClick(selected, height, chooseInch)
    ) {
        // The cm tab is highlighted while chooseInch is false, and the ft tab while it is true.
        Row(modifier = Modifier.padding(bottom = 30.dp)) {
            // Leaving ft/in rounds the height from the two wheels; leaving cm keeps whole cm.
            UnitTab(stringResource(R.string.height_cm), !chooseInch.value,
                ProblemHeightUnitToggleAction(chooseInch, heightFt, heightInch, height))
            Spacer(Modifier.width(12.dp))
            UnitTab(stringResource(R.string.height_ft), chooseInch.value,
                ProblemHeightCmToggleAction(chooseInch, heightCm, height))
        }
        // Only the wheels for the chosen unit are composed.
        if (chooseInch.value) {
            Row {
                // The ft wheel keeps the inches and the in wheel keeps the feet.
                NumberWheel(1..9, heightFt.value, stringResource(R.string.height_ft),
                    HeightInchChanged(heightInch, height))
                Spacer(Modifier.width(16.dp))
                NumberWheel(0..11, heightInch.value, stringResource(R.string.height_in),
                    HeightFtChanged(heightFt, height))
            }
        } else {
            // The cm wheel spans 1..300.
            NumberWheel(1..300, heightCm.value, stringResource(R.string.height_cm), ProblemHeightValueSetter(height))
        }
    }
}

/**
 * A unit tab. The background and the click area both cover the padding, because both come before
 * it in the modifier chain.
 */
@Composable
internal fun UnitTab(text: String, checked: Boolean, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .background(if (checked) fastingColor.themeColor else Color.Transparent, RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 20.dp, vertical = 6.dp),
        style = manropeBold.copy(fontSize = 15.sp),
        color = if (checked) fastingColor.whiteForce else fastingColor.textMain,
    )
}

// State accessors shared by the height page's handlers.
internal fun problemHeightValue(height: MutableState<Int>): Int = height.value
/**
 * Every height handler writes through here, so the cm, ft and in wheels recompute together.
 */
internal fun setProblemHeightValue(height: MutableState<Int>, value: Int) {
    height.value = value
}
internal fun heightValue(height: MutableState<Int>): Int = height.value
internal fun setHeightValue(height: MutableState<Int>, value: Int) {
    height.value = value
}
internal fun problemHeightChooseInch(chooseInch: MutableState<Boolean>): Boolean = chooseInch.value
internal fun setProblemHeightChooseInch(chooseInch: MutableState<Boolean>, value: Boolean) {
    chooseInch.value = value
}
internal fun chooseInchValue(chooseInch: MutableState<Boolean>): Boolean = chooseInch.value
internal fun problemHeightCm(heightCm: State<Int>): Int = heightCm.value
internal fun problemHeightFt(heightFt: State<Int>): Int = heightFt.value
internal fun problemHeightInch(heightInch: State<Int>): Int = heightInch.value
internal fun heightFtValue(heightFt: State<Int>): Int = heightFt.value
internal fun heightInchValue(heightInch: State<Int>): Int = heightInch.value
