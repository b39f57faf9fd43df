/*
 * Draws a promotional card: a background image stretched over the caller-sized box, with a
 * centered description of up to two lines and a rounded pill button that invokes buttonClick. The
 * caller's modifier alone decides the card's size, and the column stacks the text and button from
 * the top.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.rounded28CornerShape
import com.miratec.recipes.R

@Composable
fun RecommendItem(modifier: Modifier, buttonClick: () -> Unit) {
    Box(modifier = modifier) {
        // FillBounds scales width and height independently, so the image fills the whole box even
        // if that changes its aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.meal_plan_customizaed_plan_bg),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // The column gets no size of its own; the full-width text below stretches it to the box's
        // width.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(25.dp))
            // Copies the shared bold font style and overrides only its color and size.
            val descTextStyle = manropeBold.copy(
                color = colorResource(id = R.color.text_main_force),
                fontSize = 16.sp
            )
            // Text longer than two lines is cut at the end of the second line and ends with an
            // ellipsis.
            Text(
                text = stringResource(id = R.string.meaplan_customized_entrance_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = descTextStyle
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Modifier order matters here: clipping before background rounds the fill, and
            // clickable before padding makes the padded area tappable too.
            Box(
                modifier = Modifier
                    .clip(rounded28CornerShape)
                    .background(colorResource(R.color.theme_color))
                    .clickable(onClick = buttonClick)
                    .padding(horizontal = 35.dp, vertical = 7.dp)
                    .align(Alignment.CenterHorizontally)
            ) {
                val btnTextStyle = manropeBold.copy(
                    color = colorResource(id = R.color.white_force),
                    fontSize = 16.sp
                )
                // Centers the label inside the padded button box.
                Text(
                    text = stringResource(id = R.string.meaplan_customized_entrance_btn),
                    modifier = Modifier.align(Alignment.Center),
                    style = btnTextStyle
                )
            }
        }
    }
}
