/*
 * Builds the locked nutrition-analysis panel inside a ConstraintLayoutScope supplied by the
 * caller. The panel has a cropped 175dp header image, a centered prompt and a prime unlock button
 * below it; only when rewardLoad is true does it add an ad unlock button below that and a one-time
 * exposure event. The class is itself a composable lambda, so it can serve as the layout's
 * content. Each run resets the scope, creates refs and compares the helpers hash before and after,
 * calling onHelpersChanged if it moved. The suppression gives access to the scope's reset and
 * helpersHashCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.recipes.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.ui.UnlockAdsComposeView
import com.miratec.common.ui.UnlockPrimeComposeView
import com.miratec.recipes.R
import com.miratec.sensor.SensorsUtil

class NutriConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val primeLockListener: () -> Unit,
    private val rewardLoad: Boolean,
    private val activity: RecipeDetailActivity,
    private val adLockListener: () -> Unit,
) :  @Composable () -> Unit {

    @Composable
    override   fun invoke() {
        // Remember the helpers hash so a change made while composing can be reported afterwards
        val helpersHashCode = scope.helpersHashCode
        // Clears what the previous composition left in the scope, so the refs created below start
        // fresh on every recomposition.
        scope.reset()
        with(scope) {
            val (text, primeBtn, adBtn) = createRefs()

            // With no constrainAs, ConstraintLayout puts the image at the parent's top-left. The
            // text is linked 10dp from the parent top, so it sits over the image.
            Image(
                painter = painterResource(R.drawable.meal_plan_details_lock_analysis),
                contentDescription = "",
                Modifier.fillMaxWidth().height(175.dp),
                contentScale = ContentScale.Crop
            )
            Text(
                stringResource(R.string.mealplan_seenutritions), Modifier
                    .padding(horizontal = 15.dp)
                    .constrainAs(text) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top, 10.dp)
                    },
                style = manropeSemiBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 16.sp
                ),
                textAlign = TextAlign.Center
            )

            UnlockPrimeComposeView(
                modifier = Modifier
                    .padding(horizontal = 50.dp)
                    .constrainAs(primeBtn) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(text.bottom, 15.dp)
                    },
                primeLockListener
            )

            if (rewardLoad) {
                // Read during composition, so the event logs the ad platform current when this
                // branch first enters composition.
                val adType = activity.fstAdManager.adPlatformType.name
                // Keyed on Unit, so the event fires once while this branch stays composed, and
                // again if rewardLoad turns false and later true.
                LaunchedEffect(Unit) {
                    SensorsUtil.traceEvent(
                        "AllianceAdvertisementsUnlockExpo",
                        "source" to AdSource.MealPlanAnalysis.name,
                        "type" to AdType.Incentive.name,
                        "AdType" to adType
                    )
                }

                UnlockAdsComposeView(
                    modifier = Modifier
                        .padding(horizontal = 50.dp)
                        .constrainAs(adBtn) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(primeBtn.bottom, 7.dp)
                        },
                    adLockListener
                )
            }
        }
        // A different hash means constraint helpers changed while composing, and the callback lets
        // the owner react.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
