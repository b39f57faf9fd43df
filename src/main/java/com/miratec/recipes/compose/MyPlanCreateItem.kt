/*
 * Draws a tappable 75dp-high card: a background image stretched across the full width, with an
 * icon centered above a theme-colored label. Taps on the card go to the caller's onClick.
 */
package com.miratec.recipes.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.manropeSemiBold
import com.miratec.recipes.R

/* "创建食谱"按钮 */
@Composable
fun MyPlanCreateItem(
    onClick: () -> Unit
) {
    // Padding comes before clickable in the modifier chain, so the 20dp side margins and 10dp top
    // margin stay outside the tap area.
    Box(Modifier
        .padding(start = 20.dp, top = 10.dp, end = 20.dp)
        .height(75.dp)
        .clickable { onClick() }, contentAlignment = Alignment.TopStart

    ) {
        // FillBounds stretches the drawable to the full width and 75dp height without keeping its
        // aspect ratio.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp),
            painter = painterResource(R.drawable.meal_plan_cteat_plan_bg),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
        // The column as a whole is centered in the box, while its children start-align by default.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The icon overrides the column's start alignment to sit horizontally centered over
            // the label.
            Image(
                modifier = Modifier
                    .size(25.dp)
                    .align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.custom_food_fill_ico),
                contentDescription = ""
            )
            Spacer(modifier = Modifier.height(8.dp))
            // copy keeps the rest of the manropeSemiBold style and replaces only its color and
            // font size.
            Text(
                text = stringResource(R.string.create_mealplan_btn),
                modifier = Modifier,
                style = manropeSemiBold.copy(color = colorResource(R.color.theme_color), fontSize = 16.sp)
            )
        }
    }

}
