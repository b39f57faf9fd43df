/*
 * Renders one page of a three-page promotional carousel: a banner image with a round badge on top,
 * a star image, and a review text. The page index passed to invoke picks the image, the badge
 * number and the review string. The unit string given to the constructor is appended to every
 * badge number. Any index other than 0 or 1 falls through to the third set of resources, so the
 * three when-expressions must stay in step.
 */
package com.miratec.prime.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeMedium
import com.miratec.prime.R

/**
 * The unit is fixed for the lifetime of the instance, so showing a different unit needs a new
 * instance.
 */
class PrimeCarouselPage(private val unit:String) {
    @Composable
    operator fun invoke(pagerState:Int) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The badge Surface is drawn after the image inside this centered Box, so it overlaps
            // the middle of the banner.
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ){
                Image(
                    painter = painterResource(when(pagerState){
                        0->R.drawable.prime_carousel_1
                        1->R.drawable.prime_carousel_2
                        else->R.drawable.prime_carousel_3
                    }),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                )
                // The 83 dp circle has a yellow fill and a 5 dp border, and the newline in the
                // text puts the number and the unit on separate lines.
                Surface(
                    modifier = Modifier
                        .size(83.dp)
                        .background(Color(0xFFFFCC25), shape = CircleShape),
                    shape = CircleShape,
                    border = BorderStroke(5.dp, fastingColor.whiteForce)   ){
                    Box(modifier= Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center) {
                        Text(
                            when(pagerState){
                                0-> "- 25\n"+unit
                                1-> "- 20\n"+unit
                                else-> "- 18\n"+unit
                            },
                            fontStyle = FontStyle.Italic,
                            fontSize = 23.sp,
                            color = Color(0xFF363635),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            Image(
                painter = painterResource(id = R.drawable.prime_reviews_star),
                contentDescription = "",
                modifier = Modifier.padding(top = 13.5.dp)
            )
            // The review's 20 dp side padding matches the banner Box's horizontal padding, so the
            // text lines up with the image edges.
            Text(
                text = stringResource(
                    id = when(pagerState){
                        0->R.string.primecn_review1
                        1->R.string.primecn_review2
                        else-> R.string.primecn_review3
                    }
                ),
                style = manropeMedium.copy(
                    color = fastingColor.textMain,
                    fontSize = 12.sp),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp)
            )
        }
    }
}
