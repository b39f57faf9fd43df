/*
 * Renders one recipe card in a fixed 135dp-high rounded box, tinted with the plan's own color and
 * clickable as a whole. The plan's category string is mapped to a RecipeCategory, which sets the
 * label text and color and decides the layout. Shared and private plans get a full-card background
 * image behind the text. Every other plan shows its picture as a 70×117dp image pinned to the
 * right edge. A ConstraintLayout then stacks the category pill (drawn by RecipeLabel), the title,
 * the description and a translucent footer naming the author.
 */
package com.miratec.recipes.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.fasting.diet.FastingDietPlan.Category
import coil.compose.AsyncImage
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeRegular
import com.miratec.base.theme.rounded14CornerShape
import com.miratec.base.theme.rounded15CornerShape
import com.miratec.recipes.R
import com.miratec.recipes.category.RecipeCategory

@Composable
fun RecipeItem(
    recipeData: FastingDietPlan,
    onItemClick: (FastingDietPlan) -> Unit,
    modifier: Modifier = Modifier
) {
    // Each branch compares the raw category string with a Category's value. Any other string,
    // including null, falls to Mediterranean, so an unknown plan shows the Mediterranean label and
    // color.
    val category =
        when(recipeData.category) {
            Category.FatLoss.value -> RecipeCategory.FatLoss
            Category.LowCarbs.value -> RecipeCategory.LowCarbDiet
            Category.Keto.value -> RecipeCategory.Keto
            Category.Mediterranean.value -> RecipeCategory.Mediterranean
            Category.Vegen.value -> RecipeCategory.Vegen
            Category.SharedPlan.value -> RecipeCategory.SharedPlan
            Category.PrivatePlan.value -> RecipeCategory.PrivatePlan
            else -> RecipeCategory.Mediterranean
        }

    // Only shared and private plans count as user recipes, and this flag switches between the
    // full-card background and the right-side image.
    val isUserRecipe = category == RecipeCategory.SharedPlan || category == RecipeCategory.PrivatePlan

    // This can only be true for user recipes. A non-user plan with an empty URL still gets the
    // right-side AsyncImage.
    val noPicture = isUserRecipe && recipeData.pictureUrl.isNullOrEmpty()

    // Bare 6- or 8-digit hex values get the '#' prefix needed by parseColor
    val cardColor =
        try {
            // For example, "FF8800" becomes "#FF8800", while "#FF8800" has length 7 and is passed
            // through unchanged. A value that parseColor rejects, such as "abc", throws and lands
            // in the catch.
            Color(android.graphics.Color.parseColor(if (recipeData.color.length == 6
                    || recipeData.color.length == 8) "#${recipeData.color}" else recipeData.color))
        } catch (e: Exception) {
            // Any parse failure gives the theme surface color instead of crashing the card.
            MaterialTheme.colorScheme.surface
        }
    // Children of this Box draw in composition order. The background images come first, so the
    // ConstraintLayout content always paints over them.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(135.dp)
            .clip(rounded15CornerShape)
            .background(cardColor)
            .clickable {
                onItemClick.invoke(recipeData)
            }
    ) {
        if (isUserRecipe) {
            // With no picture URL, a bundled default drawable is cropped to fill the whole card.
            if (noPicture) {
                Image(
                    painter = painterResource(id = R.drawable.meal_plan_user_default_bg),
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colorResource(R.color.recipe_user_card_bg))
                ) {
                    // The photo is faded to 20% over the recipe_user_card_bg color so the dark
                    // title and description text stay readable on top of it.
                    AsyncImage(
                        model = recipeData.pictureUrl,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxSize()
                            .alpha(0.2f),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {
            // All seven refs are created every time. The image ref is only constrained on the
            // non-user path, because that is the only path that places the image.
            val (label, title, description, userName, fromIcon, image, bottomLine) = createRefs()

            if (!isUserRecipe) {
                AsyncImage(
                    model = recipeData.pictureUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(width = 70.dp, height = 117.dp)
                        .constrainAs(image) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                            bottom.linkTo(parent.bottom)
                        },
                    contentScale = ContentScale.Fit,
                )
            }

            RecipeLabel(
                text = stringResource(id = category.strRes),
                color = Color(category.color),
                modifier = Modifier.constrainAs(label) {
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(parent.start, 15.dp)
                }
            )

            // A null name shows as an empty title. The 75dp end margin keeps the text clear of the
            // 70dp right-side image, and it is applied even when that image is absent.
            Text(
                text = recipeData.dietPlanName ?: "",
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(label.bottom, 4.dp)
                    // When there is no description, the title is linked both below the label and
                    // above the footer strip, which centers it vertically in the space between
                    // them. Otherwise it hangs just under the label.
                    if (recipeData.description.isNullOrEmpty()) {
                        bottom.linkTo(bottomLine.top, 4.dp)
                    }

                    end.linkTo(parent.end, 75.dp)
                    start.linkTo(label.start)

                    width = Dimension.fillToConstraints
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = manropeBold.copy(
                    color = colorResource(R.color.text_main_force),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Start
                )
            )

            // The description is always placed under the title, empty when null, and is cut to one
            // line with an ellipsis.
            Text(
                text = recipeData.description ?: "",
                modifier = Modifier.constrainAs(description) {
                    top.linkTo(title.bottom, 5.dp)
                    start.linkTo(title.start)
                    end.linkTo(parent.end, 75.dp)

                    width = Dimension.fillToConstraints
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = manropeRegular.copy(
                    color = colorResource(R.color.text_main_force),
                    fontSize = 13.sp,
                    textAlign = TextAlign.Start
                )
            )
            // This is a 32dp strip of 60%-opaque white along the bottom edge. It is composed
            // before the icon and author text so they draw over it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .background(fastingColor.whiteForce.copy(alpha = 0.6f))
                    .constrainAs(bottomLine) {
                        bottom.linkTo(parent.bottom)

                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
            // The icon sits 15dp from the start, in line with the label, and 7dp above the bottom,
            // inside the footer strip.
            Icon(
                painter = painterResource(R.drawable.recipe_tag),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(fromIcon) {
                        start.linkTo(parent.start, 15.dp)
                        bottom.linkTo(parent.bottom, 7.dp)
                    }
            )
            // The localized "from" string and the author name are joined with a space. Linking
            // both top and bottom to the icon centers the text vertically on it, 2dp to its right.
            Text(
                text = stringResource(id = R.string.general_from) + " " + recipeData.userName,
                modifier = Modifier.constrainAs(userName) {
                    val anchor = fromIcon
                    top.linkTo(anchor.top)
                    bottom.linkTo(anchor.bottom)
                    start.linkTo(anchor.end, 2.dp)
                }
            )
        }
    }
}

/**
 * Draws a rounded pill that sizes itself to its text. Clipping comes before the background so the
 * color takes the rounded shape. Padding comes after the background, so the 15dp by 5dp space
 * falls inside the colored area.
 */
@Composable
fun RecipeLabel(
    text: String,
    color: Color,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .wrapContentSize()
            .clip(rounded14CornerShape)
            .background(color)
            .padding(horizontal = 15.dp, vertical = 5.dp)
    ) {
        Text(
            text = text,
            style = manropeMedium.copy(
                color = colorResource(R.color.white_force),
                fontSize = 13.sp
            )
        )
    }
}
