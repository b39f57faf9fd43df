/*
 * Shows a sign-in panel title as one bold Manrope text at 24 sp in the main text color, inset 28
 * dp from the start.
 */
package com.miratec.signin.composeview

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.Manrope
import com.miratec.base.theme.fastingColor

/**
 * Title at the top of a sign-in panel, in the same look as the log-in title.
 */
@Composable
fun SigninTitle(title: String) {
    // Only the start side is padded, so a long title can reach the end edge.
    Text(
        text = title,
        modifier = Modifier.padding(start = 28.dp),
        color = fastingColor.textMain,
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = Manrope,
    )
}
