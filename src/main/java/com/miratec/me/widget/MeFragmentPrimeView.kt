/*
 * Draws a rounded profile banner row in two colour schemes: a dark "upgrade to prime" variant and
 * a light "remove ads" variant. Both rows follow the same layout of a leading icon, a weighted
 * label and the shared GetPrimeBox pill at the right end. Neither row sets its own size or a click
 * action, so the caller supplies these through the modifier. The preview shows the light variant.
 */
package com.miratec.me.widget

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.me.R

/**
 * Gives the preview a full width and a 50 dp height, because the rows take their size only from
 * the modifier passed in.
 */
@Preview
@Composable
fun Pre() {
    MeFragmentPrimeTestView(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp),
    )
}

@Composable
fun MeFragmentPrimeNormalView(modifier: Modifier = Modifier) {
    // The caller's modifier comes before the background, so any padding it carries sits outside
    // the rounded 15 dp background rather than inside it.
    Row(
        modifier = modifier
            .background(
                color = Color(0xFF2E3532),
                shape = RoundedCornerShape(15.dp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_me_prime),
            contentDescription = "",
            modifier = Modifier.padding(start = 15.dp),
        )
        // weight(1f) gives the label all the width left over after the icon and the pill, which
        // pushes GetPrimeBox to the right edge.
        Text(
            text = stringResource(id = R.string.upgrade_to_prime),
            modifier = Modifier
                .padding(
                    start = 14.dp,
                )
                .weight(1f),
            style = manropeBold.copy(
                color = fastingColor.yellow,
                fontSize = 15.sp,
            ),
        )
        GetPrimeBox()
    }
}

@Composable
fun MeFragmentPrimeTestView(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(
                color = Color(0xFFFFEDB5),
                shape = RoundedCornerShape(15.dp),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_removes_ads),
            contentDescription = "",
            modifier = Modifier.padding(start = 15.dp),
        )
        // Same layout as the normal view. Only the background, icon, string, text colour and the
        // smaller 9 dp gap after the icon differ.
        Text(
            text = stringResource(id = R.string.me_remove_ads),
            modifier = Modifier
                .padding(start = 9.dp)
                .weight(1f),
            style = manropeBold.copy(
                color = fastingColor.textMainForce,
                fontSize = 15.sp,
            ),
        )
        GetPrimeBox()
    }
}

@Composable
private fun GetPrimeBox() {
    // The end padding is applied before the width, so the pill takes 95 dp in the row, 80 dp of it
    // drawn. The 14 dp radius is half the 28 dp height, which gives fully round ends.
    Box(
        modifier = Modifier
            .padding(end = 15.dp)
            .width(80.dp)
            .height(28.dp)
            .background(
                brush = Brush.horizontalGradient(listOf(Color(0xFFFF9800), Color(0xFFFF7500))),
                shape = RoundedCornerShape(14.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Label text that does not fit inside the pill is cut off with an ellipsis.
        Text(
            text = stringResource(id = R.string.me_get_prime),
            style = manropeBold.copy(
                color = fastingColor.whiteForce,
                fontSize = 12.sp,
            ),
            overflow = TextOverflow.Ellipsis,
        )
    }
}
