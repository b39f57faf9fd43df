/*
 * Renders one row with a checkmark icon followed by styled text that shows a BMI figure computed
 * from the held weight and height. The class only carries the two integers. The composable
 * extension reads them on each composition, passes them through calcBmi, inserts the result into
 * the R.string.GoalWeightBMI format string and hands that string to buildBmstyleAnnotated before
 * display.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.util.calcBmi
import com.miratec.signin.R
import com.miratec.util.buildBmstyleAnnotated

class BmiRowContent(val weight: Int, val height: Int)

@Composable
fun BmiRowContent.invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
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

        // Weight is passed before height. Both are Int, so swapping the constructor arguments
        // would feed calcBmi the wrong values without any type error.
        Text(
            modifier = Modifier.padding(start = 10.dp),
            text = buildBmstyleAnnotated(
                stringResource(
                    R.string.GoalWeightBMI,
                    calcBmi(
                        weight,
                        height
                    )
                )
            ),
            style = manropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 18.sp
            )
        )
    }

}
