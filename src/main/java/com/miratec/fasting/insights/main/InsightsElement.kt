/*
 * Builds the Compose pieces of an insights screen: lesson cards in three layouts, a section
 * header, and a footer with two tappable actions. Each card gets its picture from InsightImage,
 * which falls back to a bundled drawable when a lesson has no image URI. A card overlays a small
 * icon on the image's top-end corner only when the course type matches the PRIME value and isPrime
 * is false. Cards make their whole area the click target, show no ripple, and report taps through
 * the caller's onClick. The only state any of them holds is a remembered interaction source.
 */
package com.miratec.fasting.insights.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import cn.belvatix.be.model.CourseDetail
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.fasting.insights.R

/**
 * Width-to-height ratios for card images. Grid cards use GRID_PIC_RADIO and horizontal cards use
 * HORIZON_PIC_RADIO.
 */
const val GRID_PIC_RADIO = 1.32f
const val HORIZON_PIC_RADIO = 1.3f

/**
 * Shared card picture. The caller's modifier decides its size and position, and this function only
 * picks the source and shapes it.
 */
@Composable
fun InsightImage(imageUri: String?, modifier: Modifier = Modifier) {
    // A null or empty URI gives the bundled drawable. Any other string goes to Coil, which loads
    // it asynchronously.
    val painter = if (imageUri.isNullOrEmpty()){
        painterResource(id = R.drawable.insights_sale_banner)
    } else rememberAsyncImagePainter(model = imageUri)
    // The clip comes after the caller's modifier, so the 15dp rounding applies to whatever size
    // the caller set. Crop fills those bounds and cuts off overflow instead of letterboxing.
    Image(
        painter = painter,
        contentDescription = null,
        modifier = modifier.clip(RoundedCornerShape(15.dp)),
        contentScale = ContentScale.Crop
    )
}

/**
 * Card for a horizontally scrolling row. Its height is fixed and its width comes from the image
 * ratio, with the title placed under the image.
 */
@Composable
fun HorizonInsightElement(
    courseDetail: CourseDetail,
    isPrime: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the same source survives recomposition. Together with indication = null, taps
    // give no visual ripple.
    val interaction = remember { MutableInteractionSource() }
    ConstraintLayout(
        modifier = modifier.clickable(
            interactionSource = interaction, indication = null
        ) {
            onClick.invoke()
        }
    ) {
        val (imageRef, titleRef, iconRef) = createRefs()
        // With matchHeightConstraintsFirst = true, the fixed height decides the width: 150dp × 1.3
        // = 195dp. The card is therefore 195dp wide whatever the parent offers.
        InsightImage(
            imageUri = courseDetail.lessonImage,
            modifier = Modifier
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .height(150.dp)
                .aspectRatio(HORIZON_PIC_RADIO, true))
        // The badge appears only for courses whose type equals the PRIME value while isPrime is
        // false. Otherwise iconRef is created but never constrained to anything.
        if (courseDetail.type == CourseDetail.Type.PRIME.value && !isPrime){
            Image(
                painter = painterResource(id = R.drawable.prime_diamond_ico),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconRef){
                        // The badge sits 8dp inside the image's top and end edges. It is declared
                        // after the image, so it draws on top of it.
                        top.linkTo(imageRef.top, 8.dp)
                        end.linkTo(imageRef.end, 8.dp)
                    }
                    .size(21.dp)
            )
        }
        // The title starts 10dp below the image. With fillToConstraints its width spans the
        // image's start-to-end, so a long title wraps under the picture instead of widening the
        // card.
        Text(
            text = courseDetail.title,
            color = colorResource(id = R.color.text_main),
            modifier = Modifier.constrainAs(titleRef){
                top.linkTo(imageRef.bottom, 10.dp)
                start.linkTo(imageRef.start)
                end.linkTo(imageRef.end)
                width = Dimension.fillToConstraints
            },
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Card for a two-column grid. Its width is derived from the screen width rather than from the
 * parent.
 */
@Composable
fun GridInsightElement(
    courseDetail: CourseDetail,
    isPrime: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    val interaction = remember { MutableInteractionSource() }
    // The width is half of the screen width minus 56dp. On a 360dp screen that gives (360 − 56) /
    // 2 = 152dp, and the image then fills that width at 152 / 1.32 ≈ 115dp tall.
    ConstraintLayout(
        modifier = modifier
            .width((LocalConfiguration.current.screenWidthDp.dp - (56).dp) / 2)
            .clickable(
                interactionSource = interaction, indication = null
            ) {
                onClick.invoke()
            }
    ) {
        val (imageRef, titleRef, iconRef) = createRefs()
        InsightImage(
            imageUri = courseDetail.lessonImage,
            modifier = Modifier
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .fillMaxWidth()
                .aspectRatio(GRID_PIC_RADIO))
        // Same badge rule as the horizontal card, placed in the image's top-end corner.
        if (courseDetail.type == CourseDetail.Type.PRIME.value && !isPrime){
            Image(
                painter = painterResource(id = R.drawable.prime_diamond_ico),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconRef){
                        top.linkTo(imageRef.top, 8.dp)
                        end.linkTo(imageRef.end, 8.dp)
                    }
                    .size(21.dp)
            )
        }
        Text(
            text = courseDetail.title,
            color = colorResource(id = R.color.text_main),
            modifier = Modifier.constrainAs(titleRef){
                top.linkTo(imageRef.bottom, 10.dp)
                start.linkTo(imageRef.start)
                end.linkTo(imageRef.end)
                width = Dimension.fillToConstraints
            },
            style = MaterialTheme.typography.titleSmall
        )
    }
}

/**
 * Section header: a large title on the left and an optional tappable subtitle on the right.
 */
@Composable
fun InsightTitle(
    modifier: Modifier = Modifier,
    title: String,
    subTitle: String? = null,
    onSubClick: (()->Unit)? = null
){
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // weight(1f) gives the title all width the subtitle leaves free. That keeps the subtitle
        // pinned to the end, and a long title wraps rather than pushing the subtitle off screen.
        Text(
            text = title,
            color = colorResource(id = R.color.text_main),
            modifier = Modifier.weight(1f),
            style = MaterialTheme.typography.titleLarge
        )
        // The subtitle is shown only when non-null and non-empty. Tapping it does nothing if
        // onSubClick is null, though the Text stays clickable.
        if (!subTitle.isNullOrEmpty()){
            Text(
                text = subTitle,
                color = colorResource(id = R.color.theme_color),
                modifier = Modifier.clickable(
                    onClick = { onSubClick?.invoke() }
                ),
                style = MaterialTheme.typography.titleMedium
            )
        }

    }
}

/**
 * List row with a fixed-size image on the left and the title to its right. A divider follows
 * unless the row is the last one.
 */
@Composable
fun EatingAndFastingElement(
    courseDetail: CourseDetail,
    isLast: Boolean = false,
    isPrime: Boolean,
    modifier: Modifier = Modifier,
    onClick: ()->Unit
){
    val interaction = remember{ MutableInteractionSource() }
    // The clickable sits on the outer Column, so the 15dp vertical padding and the divider are
    // part of the tap target too.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier.clickable(
            interactionSource = interaction,
            indication = null,
            onClick = { onClick.invoke()
        })
    ){
        ConstraintLayout(modifier = Modifier
            .padding(top = 15.dp, bottom = 15.dp)
            .fillMaxWidth()
        ) {
            val (imageRef, titleRef, iconRef) = createRefs()
            // The size is fixed at 150×113dp instead of using a ratio, so every row has the same
            // image regardless of screen width.
            InsightImage(
                imageUri = courseDetail.lessonImage,
                modifier = Modifier
                    .constrainAs(imageRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(width = 150.dp, height = 113.dp)
            )
            if (courseDetail.type == CourseDetail.Type.PRIME.value && !isPrime){
                Image(
                    painter = painterResource(id = R.drawable.prime_diamond_ico),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(iconRef){
                            top.linkTo(imageRef.top, 8.dp)
                            end.linkTo(imageRef.end, 8.dp)
                        }
                        .size(21.dp)
                )
            }
            Text(
                text = courseDetail.title,
                color = colorResource(id = R.color.text_main),
                modifier = Modifier.constrainAs(titleRef){
                    // The title is top-aligned with the image, starts 15dp after it, and fills to
                    // the parent's end. Long titles wrap in the space beside the picture.
                    top.linkTo(imageRef.top)
                    start.linkTo(imageRef.end, 15.dp)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                style = MaterialTheme.typography.titleSmall
            )
        }
        // Skipping the divider on the last row means separators appear only between rows, not
        // after the final one.
        if (!isLast){
            Divider(
                color = colorResource(id = R.color.normal_separator),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp),
            )
        }
    }
}

/**
 * Footer with a white card row that calls faqListener and a centred prompt with a pill button that
 * calls feedbackListener.
 */
@Composable
fun BottomElement(
    modifier: Modifier = Modifier,
    faqListener: ()->Unit,
    feedbackListener: ()->Unit
){
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
        modifier = modifier
    ) {
        // Modifier order matters here. The first padding lies outside the background and the click
        // handler, so that margin is neither painted nor tappable. The trailing horizontal padding
        // insets the icon and text inside the white card.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, top = 20.dp, bottom = 10.dp)
                .height(73.dp)
                .background(fastingColor.white, RoundedCornerShape(15.dp))
                .clickableWithoutInteraction(faqListener)
                .padding(horizontal = 15.dp)
        ) {
            Image(painter = painterResource(id = R.drawable.insights_faq_ico), contentDescription = "")
            Text(
                text = stringResource(id = R.string.insights_faq),
                modifier = Modifier.padding(start = 12.dp),
                style = manropeBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
            )
            // The weighted spacer takes the leftover width, pushing the arrow to the card's end
            // edge.
            Spacer(modifier = Modifier.weight(1f))
            Image(painter = painterResource(id = R.drawable.ic_grey_right_arrow), contentDescription = "")
        }

        Image(painter = painterResource(id = R.drawable.feedback_ico), contentDescription = "")
        Text(
            text = stringResource(id = R.string.coach_feed_back_content),
            style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 10.dp)
                .width(270.dp)
        )
        // RoundedCornerShape(50) is a percentage, so a 40dp-tall box gets a 20dp corner radius and
        // becomes a full pill. The 20dp vertical padding sits outside the background as spacing.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier
                .padding(vertical = 20.dp)
                .height(40.dp)
                .background(color = fastingColor.white, RoundedCornerShape(50))
                .clickableWithoutInteraction(feedbackListener)
                .padding(horizontal = 20.dp)
        ) {
            Text(
                text = stringResource(id = R.string.coach_feed_back),
                style = manropeBold.copy(color = fastingColor.themeColor, fontSize = 16.sp)
            )
        }
    }
}
