/*
 * Draws one recipe category row: a full-width, 60dp-tall rounded card holding a 34dp image loaded
 * from a URL, followed by the tag name. The selection flag sets the background tint and, through
 * RecipeCategoryClickableModifier, decides whether a tap calls the select callback. Callers build
 * one instance per item and invoke it inside composition.
 */
package com.miratec.recipes.timer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeSemiBold

internal class RecipeCategoryItemViewContent(
    private val select: Boolean,
    private val clickSelect: () -> Unit,
    private val imageUrl: String,
    private val tagName: String
) {

    @Composable
    operator fun invoke() {
        // A selected row is tinted with the theme color at 10% alpha and others are white. The
        // background comes before the padding so it fills the whole card. The clickable is added
        // after the padding and wrapped in composed so its remember call can run.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(
                    color = if (select) fastingColor.themeColor.copy(0.1f) else fastingColor.white,
                    shape = RoundedCornerShape(15.dp)
                )
                .padding(horizontal = 10.dp)
                .composed { RecipeCategoryClickableModifier(select, clickSelect)(this) },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is fetched asynchronously from imageUrl into a fixed 34dp square, with an
            // empty content description.
            AsyncImage(
                model = imageUrl,
                contentDescription = "",
                modifier = Modifier.size(34.dp)
            )

            Text(
                text = tagName,
                modifier = Modifier.padding(horizontal = 10.dp),
                style = manropeSemiBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 14.sp
                )
            )
        }
    }
}
