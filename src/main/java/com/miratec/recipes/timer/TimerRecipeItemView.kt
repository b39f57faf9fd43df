/*
 * Builds a rounded white card from a FastingDietPlan in one Column: a full-width picture with an
 * optional badge over it, then a title and a faded calorie line. Nothing is remembered between
 * compositions. Every value shown comes from item and isPrime. The click lambda captures the same
 * item the card renders, so the caller gets back exactly the plan that was tapped.
 */
package com.miratec.recipes.timer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.recipes.R
import com.miratec.widgets.MiratecGlideImage

/**
 * One recipe card: picture, name and calories; non-prime users see a lock on the picture. A tap
 * reports the recipe through onItemClick.
 */
@Composable
fun TimerRecipeItemView(
    modifier: Modifier = Modifier,
    isPrime: Boolean,
    item: FastingDietPlan,
    onItemClick: (FastingDietPlan) -> Unit
) {
    // The caller's modifier is applied first, so any size or padding it carries sits outside the
    // card. The background paints the rounded fill. Clip then trims the children to the same 15.dp
    // shape, so the picture's square top corners do not show past the rounded edge.
    Column(
        modifier = modifier
            .background(fastingColor.white, RoundedCornerShape(15.dp))
            .clip(RoundedCornerShape(15.dp))
            .clickableWithoutInteraction { onItemClick(item) }
    ) {
        // TopEnd alignment places any second child of this Box over the picture's top-right
        // corner.
        Box(contentAlignment = Alignment.TopEnd) {
            // Full width plus a 4:3 ratio fixes the height from the card's width; for example, a
            // card 160.dp wide gets a picture 120.dp tall.
            MiratecGlideImage(
                imageUrl = item.pictureUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f)
            )
            // The lock icon is drawn only for non-prime users; it has no click handler of its own,
            // so a tap still reaches the card.
            if (!isPrime) {
                Image(
                    painter = painterResource(id = R.drawable.ic_meal_plan_lock),
                    contentDescription = "",
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
        // dietPlanName is used before name. If both are null, the title is an empty string rather
        // than the text null. Long titles stop at two lines with an ellipsis.
        Text(
            text = item.dietPlanName ?: item.name ?: "",
            modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 10.dp),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = manropeBold.copy(color = fastingColor.textMain, fontSize = 14.sp)
        )
        // The 10.dp bottom padding here is the card's only bottom inset.
        Text(
            text = "${item.kcal} kcal",
            modifier = Modifier.padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 10.dp),
            style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.5f), fontSize = 12.sp)
        )
    }
}
