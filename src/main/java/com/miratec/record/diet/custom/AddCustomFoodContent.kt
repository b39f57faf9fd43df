/*
 * Draws the 100 dp rounded picture slot of the custom-food form from the activity's picUrl state.
 * A non-empty value is loaded and cropped to fill the slot by Coil's AsyncImage; an empty one
 * shows the default food drawable. A tap anywhere in the slot calls showChoosePhoto on the
 * activity.
 */
package com.miratec.record.diet.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.miratec.base.theme.fastingColor
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.record.R

/**
 * Picture of the custom food: the chosen or stored image, or a placeholder; a tap offers camera
 * or album.
 */
@Composable
fun AddCustomFoodContent(activity: AddCustomFoodActivity) {
    // Clipping comes before the background and the content, so both the grey backdrop and a loaded
    // photo get the rounded corners.
    Box(
        modifier = Modifier
            .size(100.dp)
            .clip(RoundedCornerShape(15.dp))
            .background(fastingColor.normalBackgroundColor)
            .clickableWithoutInteraction { activity.showChoosePhoto() },
        contentAlignment = Alignment.Center
    ) {
        // Reading picUrl.value here redraws the slot when the activity sets a new picture.
        if (activity.picUrl.value.isNotEmpty()) {
            AsyncImage(
                model = activity.picUrl.value,
                contentDescription = "",
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_default_food),
                contentDescription = ""
            )
        }
    }
}
