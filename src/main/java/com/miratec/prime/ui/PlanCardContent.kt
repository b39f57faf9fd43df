/*
 * Draws one subscription plan card inside a caller-supplied ConstraintLayout scope: a shadowed
 * backing box when the plan is selected, a rounded surface holding the card body, and a badge when
 * the plan's period is lifetime. The body follows the ConstraintLayout content pattern: snapshot
 * the helper hash, reset the scope, create refs, place children with their constraints, then
 * compare the hash. When the helpers changed during this pass, onHelpersChanged tells the caller.
 * Selection only changes decoration (shadow and border), not the card body itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.prime.ui

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeMedium
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.prime.R

@Composable
fun PlanCardContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    skuDetailsModel: SkuDetailsModel,
    context: Context
) {
    with(scope) {
        // Taken before reset so the end of the function can tell whether this pass produced
        // different helpers.
        val topHashCode = scope.helpersHashCode
        // Clears references from the previous pass so createRefs starts over each composition.
        scope.reset()

        // All three refs are created on every pass, whether or not the optional box and badge are
        // drawn.
        val (selectCardRef, lifetimeRef, selectCardAndLifeTimeRef) = scope.createRefs()


        // Only a selected plan gets this 138dp shadowed box, composed before the 132dp surface so
        // it sits beneath it; unselected cards have no shadow.
        if (skuDetailsModel.isSelect) {
            Box(
                Modifier
                    .padding(top = 8.dp)
                    .height(138.dp)
                    .fillMaxWidth()
                    .shadow(
                        elevation = 5.dp,
                        shape = RoundedCornerShape(15.dp), spotColor = Color(0xFFFF4460)
                    )
                    .constrainAs(selectCardRef, selectedCardConstraint)
            )
        }

        val shape = RoundedCornerShape(15.dp)
        // Selected cards get a 2.5dp outline in the same shadow color; a null border leaves
        // unselected cards with no outline.
        val border = if (skuDetailsModel.isSelect) BorderStroke(2.5.dp, Color(0xFFFF4460))
        else null

        Surface(
            modifier = Modifier
                .padding(horizontal = 3.dp)
                .height(132.dp)
                .fillMaxWidth()
                .background(
                    color = fastingColor.normalThirdBackground,
                    shape = RoundedCornerShape(15.dp)
                )
                .constrainAs(selectCardAndLifeTimeRef, fastingCardConstraint),
            shape = shape,
            tonalElevation = 0.dp,
            shadowElevation = 0.dp,
            border = border,
        ) {
            fastingCardContent(context, skuDetailsModel)
        }



        // Compares the period string to the enum constant's name, so it must equal LIFETIME
        // exactly, case included, for the badge to appear.
        if (skuDetailsModel.subscriptionPeriod == SubscriptionPlans.Period.LIFETIME.name) {
            Box(
                Modifier
                    .height(24.dp)
                    .background(
                        color = fastingColor.primeDiscount,
                        shape = RoundedCornerShape(50)
                    )
                    .padding(horizontal = 5.dp)
                    .constrainAs(lifetimeRef, lifetimeConstraint),
                Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.cnprime_lifetime1),
                    style = manropeMedium.copy(fontSize = 9.sp, color = fastingColor.textMainForce),
                    textAlign = TextAlign.Center
                )
            }
        }


        // onHelpersChanged runs only when the helper hash differs from the snapshot taken at the
        // start.
        if (scope.helpersHashCode != topHashCode) onHelpersChanged()
    }
}
