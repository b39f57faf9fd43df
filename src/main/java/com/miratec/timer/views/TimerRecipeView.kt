/*
 * Shows a horizontally scrolling strip of diet plans under a "today's recipe" heading, with a
 * "more" link at the top right. The caller supplies the plans, the isPrime flag and the two click
 * callbacks. A ConstraintLayout places the heading and the link on the same top edge and puts the
 * strip below the heading. Each plan is drawn by TimerRecipeItemView.
 */
package com.miratec.timer.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.recipes.timer.TimerRecipeItemView
import com.miratec.timer.R

@Composable
fun TimerRecipeView(
    list: List<FastingDietPlan>,
    isPrime: Boolean,
    onMoreClick: () -> Unit,
    onItemClick: (FastingDietPlan) -> Unit
) {
    // With an empty list nothing is emitted at all, so the heading and the "more" link disappear
    // along with the strip.
    if (list.isNotEmpty()) {
        ConstraintLayout(modifier = Modifier
            .padding(top = 20.dp)
            .fillMaxWidth()) {
            val (title, more, recipeList) = createRefs()
            val textStyle = manropeBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
            Text(
                text = stringResource(id = R.string.timer_today_recipe),
                modifier = Modifier
                    .padding(start = 20.dp)
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }, style = textStyle
            )
            // The click handler sits on the whole Row, so tapping either the label or the arrow
            // calls onMoreClick.
            Row(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .constrainAs(more) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .clickableWithoutInteraction { onMoreClick() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The two appended spaces make the gap between the label and the arrow image.
                Text(
                    text = stringResource(id = R.string.share_entry7) + "  ",
                    style = manropeMedium.copy(
                        color = fastingColor.textMain.copy(alpha = 0.5f),
                        fontSize = 14.sp
                    )
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_grey_right_arrow),
                    contentDescription = "",
                )
            }
            LazyRow(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth()
                    .constrainAs(recipeList) {
                        // Only the top is constrained; fillMaxWidth makes the strip span the
                        // layout. The 15dp top padding spaces it below the heading.
                        top.linkTo(title.bottom)
                    }
            ) {
                // The first card's 20dp start inset lines it up with the heading's 20dp padding.
                // Later cards get 5dp, so with the 5dp end padding adjacent cards sit 10dp apart.
                // Because padding comes before width, each card's content stays 160dp wide.
                items(list.size) { index ->
                    TimerRecipeItemView(
                        Modifier.padding(
                            start = if (index == 0) 20.dp else 5.dp,
                            end = 5.dp
                        ).width(160.dp),
                        isPrime,
                        list[index],
                        onItemClick
                    )
                }
            }
        }
    }
}
