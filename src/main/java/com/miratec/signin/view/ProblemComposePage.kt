/*
 * The frame shared by the questionnaire pages and the number wheel their pickers use.
 * ProblemComposePage stacks the title, the page content and the Next button in a column.
 * NumberWheel puts a ColumnPicker over a range of whole numbers next to an optional unit label.
 */
package com.miratec.signin.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.common.ui.ColumnPicker
import com.miratec.signin.R

/**
 * Frame of one questionnaire page: the question on top, the page's own content in the middle and
 * the Next button at the bottom.
 */
@Composable
internal fun ProblemComposePage(
    modifier: Modifier,
    title: String,
    onNext: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, top = 20.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = manropeBold.copy(fontSize = 22.sp),
            color = fastingColor.textMain,
        )
        // weight(1f) lets the content take all the space left over, which keeps the button at the
        // bottom. The content is centred in that space.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content
        )
        // onNext runs on every tap. Any check, such as an empty selection, is up to the page's
        // handler.
        Button(
            onClick = onNext,
            modifier = Modifier
                .padding(start = 32.dp, end = 32.dp, bottom = 30.dp)
                .height(50.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(containerColor = fastingColor.themeColor),
        ) {
            Text(
                text = stringResource(R.string.common_next),
                style = manropeBold.copy(fontSize = 17.sp),
                color = fastingColor.whiteForce,
            )
        }
    }
}

/**
 * A wheel of whole numbers in [range] followed by its unit label.
 */
@Composable
internal fun NumberWheel(range: IntRange, value: Int, unit: String, onChange: (Int) -> Unit) {
    // The list is rebuilt only when the range changes, not on every recomposition.
    val data = remember(range) { range.toList() }
    androidx.compose.foundation.layout.Row(verticalAlignment = Alignment.CenterVertically) {
        // coerceIn affects only what is shown. A value of 400 with range 1..300 shows 300, but
        // onChange is not called.
        ColumnPicker(
            modifier = Modifier.width(72.dp),
            itemHeight = 44.dp,
            selected = value.coerceIn(range),
            onLabelSelected = onChange,
            labels = { it.toString() },
            data = data,
            textStyle = manropeBold.copy(fontSize = 24.sp, color = fastingColor.textMain),
        )
        // An empty unit leaves out both the gap and the label, which WeightWheels relies on for
        // its two bare wheels.
        if (unit.isNotEmpty()) {
            Spacer(Modifier.width(6.dp))
            Text(text = unit, style = manropeBold.copy(fontSize = 18.sp), color = fastingColor.textMain)
        }
    }
}
