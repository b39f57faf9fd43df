/*
 * Draws a two-part bar inside a ConstraintLayout scope: a translucent left half and an orange
 * right half, with a badge and one label placed over each half. Content resets the scope and
 * creates five references, then composes the bars, the badge and the labels. The labels are
 * constrained with LinkToFree and LinkToPrime against the matching bar references. The scope's
 * helpers hash is read before and after building, so the caller is told when helper constraints
 * changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.prime.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.prime.R

class PrimeNormalActivityConstrainedContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit
) {
    @Composable
    fun Content() {
        // Read before reset so the value from the previous pass survives for the comparison at the
        // end.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Destructuring takes exactly five references from createRefs, one for each composable
        // below.
        val (vsImgRef, getlycardBgRef1, getlycardBgRef2, txtTerm1Ref, txtTerm2Ref) = scope.createRefs()

        // The bars are composed before the badge and labels, so those later elements draw on top
        // of them.
        analyticsSplitVersion(getlycardBgRef1, getlycardBgRef2)

        Image(
            painterResource(R.drawable.prime_vs_badge), "",
            modifier = with(scope) {
                Modifier.constrainAs(vsImgRef, PrimeNormalActivityConstrainLinks)
            }
        )
        //txt_term
        Text(
            stringResource(R.string.prime_gift_text1),
            style = manropeSemiBold.copy(
                color = fastingColor.textMain,
                fontSize = 14.sp
            ),
            modifier = with(scope) {
                Modifier.constrainAs(txtTerm1Ref, LinkToFree(getlycardBgRef1))
            }
        )
        //txt_term
        Text(
            stringResource(R.string.prime_gift_text2),
            style = manropeSemiBold.copy(
                color = fastingColor.whiteForce,
                fontSize = 14.sp
            ),
            modifier = with(scope) {
                Modifier.constrainAs(txtTerm2Ref, LinkToPrime(getlycardBgRef2))
            }
        )
        // The callback fires only when the hash differs from the one captured before reset, so an
        // unchanged pass does not trigger it.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }

    /**
     * Builds the two 34dp-tall halves. Each half rounds only its outer corners: 50 percent of 34dp
     * gives a 17dp radius, which makes semicircular ends, while the inner corners stay square
     * where the halves meet.
     */
    @Composable
    private fun analyticsSplitVersion(
        getlycardBgRef1: ConstrainedLayoutReference,
        getlycardBgRef2: ConstrainedLayoutReference
    ) {
        Box(
            modifier = with(scope) {
                // Height and background come before constrainAs in the chain. The background
                // therefore fills whatever width StartTopBottomHalfWidth resolves to.
                Modifier
                    .height(34.dp)
                    .background(
                        color = fastingColor.textMain.copy(alpha = 0.1f),
                        shape = RoundedCornerShape(
                            topStartPercent = 50,
                            topEndPercent = 0,
                            bottomEndPercent = 0,
                            bottomStartPercent = 50
                        )
                    )
                    .constrainAs(getlycardBgRef1, StartTopBottomHalfWidth)
            }
        )
        // Mirror of the first half: the corner percentages are swapped and the constraint block is
        // EndTopBottomHalfWidth.
        Box(
            modifier = with(scope) {
                Modifier
                    .height(34.dp)
                    .background(
                        color = Color(0xFFFFAF34),
                        shape = RoundedCornerShape(
                            topStartPercent = 0,
                            topEndPercent = 50,
                            bottomEndPercent = 50,
                            bottomStartPercent = 0
                        )
                    )
                    .constrainAs(getlycardBgRef2, EndTopBottomHalfWidth)
            }
        )
    }
}
