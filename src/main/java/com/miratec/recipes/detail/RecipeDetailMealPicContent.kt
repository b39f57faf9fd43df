/*
 * Shows a meal plan's 220dp header picture, with its name and calorie count laid over the lower
 * part. The picture is a bundled drawable when the plan has no photo URL; otherwise Coil loads the
 * URL and shows that same drawable as the placeholder. For recipes that are not system recipes, a
 * dark vertical gradient is drawn over the picture before the text. The ConstraintLayout stacks
 * every child in the same area, and the text and calorie row are pinned by their distance from its
 * bottom edge.
 */
package com.miratec.recipes.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import cn.belvatix.be.model.fasting.diet.FastingMealPlan

import coil.compose.AsyncImage

import com.miratec.base.theme.ManropeSemiBold
import com.miratec.base.theme.Rounded15CornerShape
import com.miratec.base.theme.fastingColor
import com.miratec.recipes.R

@Composable
fun RecipeDetailMealPic(
    mealplan: FastingMealPlan,
    isSystemRecipe: Boolean
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        ConstraintLayout {
            // Both a null and an empty URL use the bundled drawable, so Coil is never given a
            // blank model.
            if (mealplan.photoUrl.isNullOrEmpty()) {
                Image(
                    painter = painterResource(id = R.drawable.bg_user_default_meal),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                        .clip(Rounded15CornerShape),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Uses the same size, clip and scaling as the default image, so the layout height
                // is 220dp in both branches.
                AsyncImage(
                    model = mealplan.photoUrl,
                    contentDescription = "",
                    placeholder = painterResource(id = R.drawable.bg_user_default_meal),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                        .clip(Rounded15CornerShape),
                    contentScale = ContentScale.Crop
                )
            }
            // System recipes get no overlay, so their name and calorie row are drawn straight on
            // the picture.
            if (!isSystemRecipe) {
                // The reference is created only in this branch because only the overlay needs it.
                val gradientRef = createRef()
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(220.dp)
                        .constrainAs(gradientRef) {
                            // Only the bottom is linked. The overlay is as tall as the image,
                            // which sits at the top of the layout, so it covers the picture
                            // exactly.
                            bottom.linkTo(parent.bottom)
                        }
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    Color(0x00000000),
                                    Color(0x33000000),
                                    Color(0xB3000000)
                                )
                            ),
                            shape = RoundedCornerShape(
                                bottomStart = 15.dp,
                                bottomEnd = 15.dp,
                                topStart = 0.dp,
                                topEnd = 0.dp
                            )
                        )
                )
            }
            val (btnRowRef, contentRef) = createRefs()

            // The string resource is used only when the name is null. An empty name renders as
            // blank text.
            Text(
                text = mealplan.mealName
                    ?: stringResource(id = R.string.mealplan_mealname),
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .constrainAs(contentRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom, margin = 43.dp)
                        // The text width stretches between the parent's start and end, less the
                        // 15dp padding, so long names wrap instead of running off the picture.
                        width = Dimension.fillToConstraints
                    },
                style = ManropeSemiBold.copy(
                    color = fastingColor.WhiteForce,
                    fontSize = 18.sp,
                )
            )
            Row(
                Modifier.constrainAs(btnRowRef) {
                    // The 17dp bottom margin puts this row below the name, which sits 43dp up from
                    // the bottom. The two stay apart only while the name fits on one line.
                    bottom.linkTo(parent.bottom, margin = 17.dp)
                    start.linkTo(parent.start, margin = 17.dp)
                },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_green_calorie),
                    contentDescription = ""
                )
                // The calorie value is placed before the localized unit, separated by a space.
                Text(
                    text = "${mealplan.kcal} " + stringResource(id = R.string.activity_kcal),
                    modifier = Modifier
                        .padding(start = 5.dp),
                    style = ManropeSemiBold.copy(
                        //适配主题
                        color = fastingColor.JournalLife,
                        fontSize = 13.sp
                    )
                )
            }
        }
    }
}
