/*
 * Renders a row with a checkmark icon and styled text showing a goal weight range, in pounds when
 * isInch is true and in kilograms otherwise. The range comes from a shared MutableState pair, so
 * reading it inside the composable makes the text recompose whenever another part of the screen
 * writes a new pair. Both values of the pair are formatted into a string resource and passed
 * through buildBmstyleAnnotated.
 */
package com.miratec.signin.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.util.kg2Lb
import com.miratec.signin.R
import com.miratec.util.buildBmstyleAnnotated
import kotlin.math.roundToInt

class WeightRowContent(val isInch: Boolean, val reWeight: MutableState<Pair<Int, Int>>)

@Composable
fun WeightRowContent.invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(start = 20.dp)
                .size(20.dp),
            painter = painterResource(R.drawable.fst_log_sin_checkamrk_ico),
            contentDescription = ""
        )

        Text(
            modifier = Modifier.padding(start = 10.dp),
            // The weight range is held in hundredths of a kilogram
            text = buildBmstyleAnnotated(
                if (isInch) {
                    // The pound branch divides by 100f so the fraction survives into kg2Lb, then
                    // rounds each result to the nearest integer; for example, first = 5250 sends
                    // 52.5 to kg2Lb.
                    stringResource(
                        R.string.GoalWeightLbs,
                        kg2Lb(reWeight.value.first / 100f).roundToInt(),
                        kg2Lb(reWeight.value.second / 100f).roundToInt()
                    )

                } else {
                    // The kilogram branch uses integer division, which drops the fraction rather
                    // than rounding: (5250, 7010) shows 52 and 70.
                    stringResource(
                        R.string.GoalWeightKG,
                        reWeight.value.first / 100,
                        reWeight.value.second / 100
                    )
                }
            ),
            style = manropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 18.sp
            )
        )
    }

}
