/*
 * Draws one selectable body-part label as rounded pill text. A small class turns a tap into a call
 * that reports the negated select flag.
 */
package com.miratec.signin.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold

/**
 * It captures select when it is created, so the value reported is the opposite of the selection
 * state at the last composition.
 */
private class ProblemBodyPartTextItemClick(private val onClick: (Boolean) -> Unit, private val select: Boolean) : () -> Unit {
    override fun invoke() {
        onClick(!select)
    }
}

/**
 * One body-part label: filled in the theme colour while its part is picked; a tap reports the
 * opposite of [select].
 */
@Composable
fun ProblemBodyPartTextItem(modifier: Modifier, text: String, select: Boolean, onClick: (Boolean) -> Unit) {
    // The background is applied before clickable and padding, so the coloured pill and the tap
    // area both include the 12 by 6 dp padding.
    Text(
        text = text,
        modifier = modifier
            .background(if (select) fastingColor.themeColor else Color.Transparent, RoundedCornerShape(16.dp))
            .clickable(onClick = ProblemBodyPartTextItemClick(onClick, select))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        style = manropeBold.copy(fontSize = 15.sp),
        color = if (select) fastingColor.whiteForce else fastingColor.textMain,
    )
}
