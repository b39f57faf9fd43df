/*
 * Two Compose views for the weekly fasting report: an empty state and a panel offering ways to
 * unlock the report. WeeklyReportNoData lays a faded, scrollable sample image under a centered
 * icon and message. WeeklyReportLockView takes no state of its own. It passes its two click
 * lambdas straight to the shared unlock buttons, and a boolean decides whether the ad button
 * appears.
 */
package com.miratec.fasting.trends.weeklyreport

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.ui.UnlockAdsComposeView
import com.miratec.common.ui.UnlockPrimeComposeView
import com.miratec.fasting.trends.R

@Composable
fun WeeklyReportNoData() {
    // The Box stacks its children in order, so the message Column below is drawn over the
    // scrollable image.
    Box {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(fastingColor.white)
            ) {
                // Alpha 0.3 fades the sample report so it reads as a backdrop behind the message.
                Image(
                    painter = painterResource(id = R.drawable.weekly_report_fake_prime),
                    contentDescription = "",

                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth,
                    alpha = 0.3f
                )
            }
        }

        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This weighted spacer takes whatever height the Column has left. That pushes the icon
            // and text down until they sit 118dp above the bottom spacer.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.trend_weekly_report_no_data_ico),
                contentDescription = ""
            )

            // The string resource is formatted with the single argument 1.
            Text(
                text = stringResource(id = R.string.trends_weekly_report_no2, 1),
                modifier = Modifier.padding(
                    start = 44.dp,
                    top = 6.5.dp,
                    end = 44.dp,
                ),
                textAlign = TextAlign.Center,
                style = manropeBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 16.sp
                )
            )
            // This fixed gap keeps the message 118dp above the bottom of the overlay.
            Spacer(modifier = Modifier.height(118.dp))
        }
    }
}

/**
 * Shows the lock panel with a title, a subtitle and unlock buttons. Clicking the prime button
 * calls clickPrime, and clicking the ad button calls clickAds. When showAd is false, clickAds is
 * never wired to anything.
 */
@Composable
fun WeeklyReportLockView(showAd: Boolean, clickPrime: () -> Unit, clickAds: () -> Unit) {
    // The panel is a fixed 216dp tall. Its vertical gradient runs from white at 80% opacity at the
    // top to opaque white at the bottom, so content behind it shows faintly at the top edge.
    Column(
        Modifier
            .fillMaxWidth()
            .height(216.dp)
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        fastingColor.white.copy(alpha = 0.8f),
                        fastingColor.white
                    )
                )
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.trends_demo),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 15.dp, end = 20.dp),
            textAlign = TextAlign.Center,
            style = manropeExtraBold.copy(
                color = fastingColor.textMain,
                fontSize = 20.sp
            )
        )

        Text(
            text = stringResource(id = R.string.trneds_unlock_now),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 5.dp, end = 20.dp),
            textAlign = TextAlign.Center,
            style = manropeSemiBold.copy(
                color = fastingColor.textMain.copy(alpha = 0.6f),
                fontSize = 14.sp
            )
        )

        UnlockPrimeComposeView(
            modifier = Modifier.padding(top = 20.dp),
            clickListener = clickPrime
        )
        // The ad button is only composed when showAd is true. Otherwise the panel ends after the
        // prime button, leaving empty space within the fixed height.
        if (showAd) {
            UnlockAdsComposeView(
                modifier = Modifier.padding(top = 15.dp),
                clickListener = clickAds
            )
        }
    }
}
