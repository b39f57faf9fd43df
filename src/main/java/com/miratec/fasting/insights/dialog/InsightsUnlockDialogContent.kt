/*
 * Builds the body of an insight unlock dialog inside a ConstraintLayoutScope that the caller owns
 * and passes in. Each composition records the scope's helpersHashCode, resets the scope, and
 * creates refs for a close icon, an image, a title, a subscribe button and an optional ad view.
 * These are stacked vertically, and onHelpersChanged is called if the hash differs afterwards.
 * Subscribe reports 1 and the ad view reports 2 through callback, and both then dismiss the
 * dialog, while the close icon only dismisses it. The suppression lifts the compiler's visibility
 * check on the declarations it references.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.miratec.fasting.insights.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.ui.UnlockAdsComposeView
import com.miratec.fasting.insights.R
import com.miratec.fasting.insights.main.InsightImage
import com.miratec.sensor.SensorsUtil

/**
 * The scope is shared with the caller, so the dialog's constraints and refs live in that object
 * rather than in this class.
 */
class InsightsUnlockDialogContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val imageUri: String,
    private val title: String,
    private val showAd: Boolean,
    private val dialog: InsightsUnlockDialog,
    private val callback: (Int) -> Unit,
) {
    /**
     * As an operator, an instance can be called like a composable function, for example content().
     */
    @Composable
    operator fun invoke() = with(scope) {
        // The hash is read before reset so that the comparison at the end can detect whether this
        // pass changed the scope's helpers.
        val helpersHashCode = helpersHashCode
        // Clears the scope's previously created refs so that createRefs hands out the same five
        // refs on every recomposition.
        reset()
        // The ad ref is constrained only when showAd is true; otherwise it is created but left
        // unused.
        val (
            closeRef,
            imageRef,
            nameRef,
            getPrimeRef,
            ad,
        ) = createRefs()

        // The clickable passes null as the indication, so the tap shows no ripple.
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier.constrainAs(closeRef) {
                top.linkTo(parent.top, 17.dp)
                end.linkTo(parent.end, 17.dp)
            }.clickable(
                interactionSource = remember { MutableInteractionSource() },
                null,
            ) {
                dialog.dismiss()
            }
        )

        InsightImage(
            imageUri = imageUri,
            modifier = Modifier
                .constrainAs(imageRef) {
                    // Linking both top and bottom centres the image vertically; the third argument
                    // is the margin applied when the anchor is gone.
                    top.linkTo(parent.top, 1.dp, 1.dp)
                    bottom.linkTo(parent.bottom, 1.dp, 1.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .height(150.dp)
                .aspectRatio(1.3f, true)
        )

        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 20.dp).constrainAs(nameRef) {
                top.linkTo(imageRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = manropeMedium.copy(
                color = fastingColor.textMain,
                fontSize = 16.sp,
            ),
            textAlign = TextAlign.Center,
        )

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
            modifier = Modifier
                .height(50.dp)
                .constrainAs(getPrimeRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Without the ad row below, the button sits 8dp lower (25dp instead of 17dp).
                    top.linkTo(nameRef.bottom, if(showAd) 17.dp else 25.dp)
                }
                .background(Color(0xffffdfcb), RoundedCornerShape(25.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    null,
                    onClick = {
                        callback(1)
                        dialog.dismiss()
                    }
                )
        ) {
            Image(
                painter = painterResource(R.drawable.prime_diamond_ico),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 38.dp)
            )

            Text(
                text = stringResource(R.string.insights_subscribe_unlock),
                modifier = Modifier.padding(
                    start = 9.dp,
                    end = 45.dp
                ),
                textAlign = TextAlign.Center,
                style = manropeBold.copy(
                    color = fastingColor.textMainForce,
                    fontSize = 13.sp
                )
            )
        }

        if (showAd){
            // Keyed on showAd, the exposure event is logged once when the ad branch enters
            // composition, not on every recomposition.
            LaunchedEffect(showAd) {
                SensorsUtil.traceEvent(
                    "AllianceAdvertisementsUnlockExpo",
                    "source" to AdSource.Insights.name,
                    "type" to AdType.Incentive.name,
                    "AdType" to dialog.fstAdManager.adPlatformType.name
                )
            }
            // The ad view hangs 17dp below the subscribe button and is centred horizontally.
            UnlockAdsComposeView(modifier = Modifier.constrainAs(ad){
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(getPrimeRef.bottom, 17.dp)
            }){
                // Code 2 distinguishes an ad unlock from the subscribe path, which reports 1.
                callback(2)
                dialog.dismiss()
            }
        }

        // A changed hash means the constraints built in this pass differ from the previous ones,
        // so the owner is told through onHelpersChanged.
        if (helpersHashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }
}
