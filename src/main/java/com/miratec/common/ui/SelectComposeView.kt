/*
 * Draws one option row whose look follows selected and keeps no state of its own. The caller has
 * to change selected when onCheckedChange reports the negated value. When selected, the row gets a
 * background of the theme color at 10% alpha, a 1.5dp theme-color border and a filled mark.
 * Otherwise it gets the secondary background, a transparent border and a mark outlined in
 * subTextColor.
 */
package com.miratec.common.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeSemiBold

/**
 * 问卷选项：图标 + 文案 + 选中标记；点击时回调取反后的选中状态。
 * isMultiply 为 true 时标记画成方形（多选），否则为圆形（单选）；idRes 为 0 时不显示图标。
 */
@Composable
fun SelectComposeView(
    modifier: Modifier = Modifier,
    idRes: Int,
    text: String,
    selected: Boolean,
    isMultiply: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    val shape = RoundedCornerShape(15.dp)
    // Clipping comes before the background so the fill is rounded. The padding comes after the
    // click handler, so the whole row, padding included, responds to taps.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 60.dp)
            .clip(shape)
            .background(if (selected) fastingColor.themeColor.copy(alpha = 0.1f) else fastingColor.normalSecondaryBackground)
            .border(1.5.dp, if (selected) fastingColor.themeColor else Color.Transparent, shape)
            .clickableWithoutInteraction { onCheckedChange(!selected) }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (idRes != 0) {
            Image(
                painter = painterResource(id = idRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp)
            )
            WidthSpace(12.dp)
        }
        // The weight gives the text the space between the icon and the mark, which keeps the mark
        // at the row's end.
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            style = manropeSemiBold.copy(fontSize = 16.sp),
            color = fastingColor.textMain,
        )
        WidthSpace(12.dp)
        val markShape = if (isMultiply) RoundedCornerShape(4.dp) else CircleShape
        // Clip and border use the same shape, so the outline matches the fill in both the square
        // and the round form.
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(markShape)
                .background(if (selected) fastingColor.themeColor else Color.Transparent)
                .border(1.5.dp, if (selected) fastingColor.themeColor else fastingColor.subTextColor, markShape)
        )
    }
}
