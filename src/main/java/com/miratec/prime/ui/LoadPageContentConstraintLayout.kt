/*
 * Renders the body of a subscription confirmation panel for one SkuDetailsModel inside a
 * ConstraintLayout. The children form a chain of anchors: the title hangs off the parent top, the
 * bordered card sits below the title, the plan texts sit inside the card, the pay button is under
 * the card and the renewal hint is under the button. One period check against MONTHLY's enum name
 * picks the plan title, the price unit and the renewal text. The close icon and the pay button are
 * separate exits: one dismisses the dialog, the other reports through callback.
 */
package com.miratec.prime.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.subscription.SubscriptionPlans
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeRegular
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.prime.R
import com.miratec.prime.util.PrimeDataUtil
import com.miratec.primebase.entity.model.SkuDetailsModel
import com.miratec.util.buildBmstyleAnnotated

/**
 * The dialog supplies both the dismiss action and the Context for the per-day price, so
 * requireContext on it has to succeed while this composes; in this code callback is only ever
 * invoked with true.
 */
@Composable
internal fun LoadPageContentConstraintLayout(
    modifier: Modifier,
    model: SkuDetailsModel,
    dialog:PrimePayConfirmDialog,
    callback:(confirmed: Boolean) -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Eight refs are destructured from one createRefs call, so adding a child needs a new name
        // here and its own constrainAs.
        val (closeButton, tvPalCare, cardView, planName, planOriginPrice, planAverageCost, button, hintTextRef) = createRefs()

        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(closeButton, LoadPageContentConstraint1)
                .clickableWithoutInteraction {
                    // Closing only dismisses and never calls callback, so callers get no false
                    // result from this path.
                    dialog.dismiss()
                },
        )
        Text(
            text = stringResource(id = R.string.cn_prime_subscribe_plan),
            modifier = Modifier.constrainAs(tvPalCare) {
                top.linkTo(parent.top, margin = 20.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
        )
        // The card is an empty bordered frame, and the plan texts are drawn over it through
        // constraints tied to cardView rather than as its children. Padding comes before
        // fillMaxWidth, so the layout spans the full width while the border is inset 20 dp per
        // side.
        Surface(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .fillMaxWidth()
                .height(70.dp)
                .constrainAs(cardView) {
                    top.linkTo(tvPalCare.bottom, margin = 26.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            shape = RoundedCornerShape(15.dp),
            border = BorderStroke(width = 1.dp, color = fastingColor.themeColor),
            content = {}
        )

        Text(
            text = if (model.subscriptionPeriod == SubscriptionPlans.Period.MONTHLY.name) {
                stringResource(id = R.string.cn_prime_plan_name1)
            } else {
                stringResource(id = R.string.cn_prime_plan_name2)
            },
            modifier = Modifier.constrainAs(planName) {
                top.linkTo(cardView.top, margin = 14.dp)
                start.linkTo(cardView.start, margin = 20.dp)
            },
            style = manropeSemiBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
        )

        // Reads as the total fee, a slash and the month or year unit, using the same period test
        // as the title.
        Text(
            text = "${PrimeDataUtil.getTotalFee(model)}/${
                if (model.subscriptionPeriod == SubscriptionPlans.Period.MONTHLY.name) {
                    stringResource(id = R.string.common_month)
                } else {
                    stringResource(id = R.string.common_year)
                }
            }",
            modifier = Modifier.constrainAs(planOriginPrice) {
                top.linkTo(planName.bottom, margin = 9.dp)
                start.linkTo(planName.start)
            },
            style = manropeRegular.copy(color = fastingColor.textMain, fontSize = 13.sp)
        )

        Text(
            text = PrimeDataUtil.getPreDayFee(dialog.requireContext(), model),
            modifier = Modifier.constrainAs(planAverageCost) {
                // Sharing planOriginPrice's top keeps the per-day figure on the same row, pushed
                // to the card's right edge.
                top.linkTo(planOriginPrice.top)
                end.linkTo(cardView.end, margin = 20.dp)
            },
            style = manropeRegular.copy(color = fastingColor.textMain, fontSize = 13.sp)
        )


        // The vertical padding sits outside the 50 dp height, so the box lays out 80 dp tall.
        // Added to the 15 dp margin, this puts the pill 30 dp below the card.
        // RoundedCornerShape(50) is a percentage, so the ends are fully rounded.
        Box(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 15.dp)
                .fillMaxWidth()
                .height(50.dp)
                .background(fastingColor.themeColor, RoundedCornerShape(50))
                .constrainAs(button) {
                    top.linkTo(cardView.bottom, margin = 15.dp)
                    // Anchoring both sides to the card's padded bounds, with the same 20 dp
                    // padding, lines the pill up with the card border.
                    start.linkTo(cardView.start)
                    end.linkTo(cardView.end)
                }
                .clickableWithoutInteraction {
                    callback.invoke(true)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(id = R.string.Prime_button_content),
                style = manropeSemiBold.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 16.sp
                )
            )
        }

        // Each renewal text takes the agreement link string as its format argument before
        // buildBmstyleAnnotated turns it into the annotated text for ClickableText.
        val hintText = buildBmstyleAnnotated(
            if (model.subscriptionPeriod == SubscriptionPlans.Period.MONTHLY.name) {
                stringResource(id = R.string.cn_prime_renew_tip,stringResource(id = R.string.renewal_service_agreement_link))
            } else {
                stringResource(id = R.string.cn_prime_renew_tip2,stringResource(id = R.string.renewal_service_agreement_link))
            }
        )
        ClickableText(
            text = hintText,
            modifier = Modifier.constrainAs(hintTextRef) {
                // The button's 15 dp bottom padding adds to this margin, so the visible gap below
                // the pill is 30 dp.
                top.linkTo(button.bottom, margin = 15.dp)
                start.linkTo(parent.start, margin = 20.dp)
                end.linkTo(parent.end, margin = 20.dp)
            },
            style = manropeRegular.copy(color = fastingColor.textMain, fontSize = 11.sp),
            onClick = {offset ->
                hintText.getStringAnnotations("agreement", offset, offset).firstOrNull()
            }
        )
    }
}
