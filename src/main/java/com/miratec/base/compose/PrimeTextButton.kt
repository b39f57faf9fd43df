// Missing from the first commit; written from its callers.
package com.miratec.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.manropeExtraBold

/**
 * The premium call-to-action: a gold gradient pill with one line of text; onClick runs on tap.
 */
@Composable
fun PrimeTextButton(
    text: String,
    modifier: Modifier = Modifier,
    textColor: Color = Color(0xFF1A1A1A),
    onClick: () -> Unit,
) {
    // The order of modifiers matters. clip comes before background and clickable, so the gradient
    // and the press ripple follow the rounded shape. padding comes last, so it lies inside both. A
    // 25dp radius on a 50dp height gives fully round ends. widthIn lets the pill grow past 200dp
    // when the text is longer.
    Box(
        modifier = modifier
            .height(50.dp)
            .widthIn(min = 200.dp)
            .clip(RoundedCornerShape(25.dp))
            .background(Brush.horizontalGradient(listOf(Color(0xFFFFD081), Color(0xFFFFF38D))))
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp),
        contentAlignment = Alignment.Center
    ) {
        // textColor overrides the style's colour. With maxLines = 1, text too long for the pill is
        // cut off rather than wrapped.
        Text(
            text = text,
            maxLines = 1,
            style = manropeExtraBold.copy(color = textColor, fontSize = 16.sp)
        )
    }
}
