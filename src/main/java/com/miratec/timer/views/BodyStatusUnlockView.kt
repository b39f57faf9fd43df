/*
 * Draws a centered, full-width column for locked body-status content: a bold description, a prime
 * unlock entry and, only when showAd is true, an ads unlock entry, ending in 20 dp of space. Taps
 * go straight to the caller's clickPrime and clickAds lambdas, so the view holds no state of its
 * own.
 */
package com.miratec.timer.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.common.ui.UnlockAdsComposeView
import com.miratec.common.ui.UnlockPrimeComposeView
import com.miratec.timer.R

@Composable
fun BodyStatusUnlockView(showAd: Boolean, clickPrime: () -> Unit, clickAds: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Horizontal padding of 10 dp keeps the centered text off the column's edges.
        Text(
            text = stringResource(id = R.string.time_body_status_descri),
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = manropeExtraBold.copy(
                color = fastingColor.textMain,
                fontSize = 18.sp
            )
        )
        UnlockPrimeComposeView(modifier = Modifier.padding(top = 19.dp), clickListener = clickPrime)
        // With showAd false the ads entry and its 15 dp top gap vanish, so the spacer sits right
        // after the prime entry.
        if (showAd) {
            UnlockAdsComposeView(modifier = Modifier.padding(top = 15.dp), clickListener = clickAds)
        }

        Spacer(modifier = Modifier.height(20.dp))
    }
}
