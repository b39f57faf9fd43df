/*
 * Draws an empty-state screen in a full-size column: a food icon, a description line and a
 * rounded, theme-colored button, with button taps forwarded to the caller's callback. It keeps no
 * state of its own, and its strings, colors and icon all come from resources.
 */
package com.miratec.recipes.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.base.theme.rounded28CornerShape
import com.miratec.recipes.R

@Composable
fun RecipeEmptyView(buttonClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The column is arranged from the top, so this fixed 137 dp gap sets how far down the
        // content starts; it is not vertically centered.
        Spacer(modifier = Modifier.height(137.dp))
        // Each child centers itself with its own align modifier, which overrides the column's
        // start alignment.
        Image(
            painter = painterResource(R.drawable.default_food_ico),
            contentDescription = "",
            modifier = Modifier.size(100.dp).align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = stringResource(R.string.mealplan_empty_desc).toString(),
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = manropeSemiBold.copy(
                color = colorResource(id = R.color.text_main),
                fontSize = 18.sp
            )
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Modifier order matters here. Clip comes before background, so the color fills only the
        // rounded shape. Clickable comes before padding, so the whole padded area reacts to taps,
        // including the 60 dp and 13 dp margins around the label.
        Box(
            modifier =
                Modifier.
                clip(rounded28CornerShape).
                background(colorResource(id = R.color.theme_color)).
                clickable {
                    // The callback runs once for each tap.
                    buttonClick()
                }.padding(horizontal = 60.dp, vertical = 13.dp).align(Alignment.CenterHorizontally)
        ) {
            Text(
                text = stringResource(R.string.create_mealplan_btn).toString(),
                modifier = Modifier.align(Alignment.Center),
                style = manropeBold.copy(
                    color = colorResource(id = R.color.white_force),
                    fontSize = 18.sp
                )
            )
        }
    }
}
