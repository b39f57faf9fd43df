/*
 * Draws a free-versus-prime comparison card inside a ConstraintLayout the caller already owns. It
 * has a tinted title strip, the two images side by side beneath it, a caption box under each image
 * with a thin divider, and a badge over the image row. invoke resets the passed scope, creates
 * fresh references and constrains every composable to them. It then compares the scope's helper
 * hash with the value read before the reset and calls onHelpersChanged if they differ. The
 * file-level suppression lets this code reach scope members that are not otherwise visible to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.prime.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeMedium
import com.miratec.base.theme.manropeSemiBold
import com.miratec.prime.R

/**
 * freeRes and primeRes are drawable resource ids handed straight to painterResource, and the three
 * strings are shown as-is.
 */
class PrimeComposeItemViewContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val freeRes: Int,
    private val primeRes: Int,
    private val title: String,
    private val freeText: String,
    private val primeText: String,
) {
    /**
     * Being an operator, an instance is called like a composable function, so it must run inside
     * the content of the ConstraintLayout that owns scope.
     */
    @Composable
    operator fun invoke() {
        // Remember the helpers hash before resetting so helper changes can be reported afterwards
        val helpersHashCode = scope.helpersHashCode
        // Resetting first means the references and helper hash after this point reflect only what
        // this pass creates.
        scope.reset()
        with(scope) {
            // createRefs destructures into seven fresh references, one per constrained child
            // below.
            val (bgTitle, bgFree, bgPrime, vs, bottomFree, bottomPrime, divider) = createRefs()

            // Top Background
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .background(Color(0x33FFAF34), RoundedCornerShape(15.dp, 15.dp, 0.dp, 0.dp))
                    .constrainAs(bgTitle) {
                        // The title strip spans the parent's full width at its top, so only its
                        // top corners are rounded.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The strip's background is this same orange at 0x33 alpha, about 20%.
                Text(title, style = manropeSemiBold.copy(Color(0xFFFFAF34), fontSize = 14.sp))
            }

            // Free and prime images
            Image(
                painterResource(freeRes), "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .background(fastingColor.normalThirdBackground)
                    .constrainAs(bgFree) {
                        // With no end link, each image keeps its content width and hangs from the
                        // title strip's bottom at its own side.
                        start.linkTo(parent.start)
                        top.linkTo(bgTitle.bottom)
                    }
            )
            Image(
                painterResource(primeRes), "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .background(fastingColor.normalThirdBackground)
                    .constrainAs(bgPrime) {
                        end.linkTo(parent.end)
                        top.linkTo(bgTitle.bottom)
                    }
            )

            // Bottom Text
            Box(
                modifier = Modifier
                    .height(42.5.dp)
                    .background(fastingColor.normalThirdBackground, RoundedCornerShape(0.dp, 0.dp, 0.dp, 15.dp))
                    .constrainAs(bottomFree) {
                        // Linking both edges to the free image centres this wrap-width caption
                        // under it, and its bottom-start corner rounds the card.
                        start.linkTo(bgFree.start)
                        end.linkTo(bgFree.end)
                        top.linkTo(bgFree.bottom)
                    },
                contentAlignment = Alignment.Center
            ) {
                // The free caption is drawn at half alpha, and the prime caption uses the full
                // colour.
                Text(
                    freeText,
                    style = manropeMedium.copy(fastingColor.primeSubTitleColor.copy(alpha = 0.5f), fontSize = 13.sp)
                )
            }
            Box(
                modifier = Modifier
                    .height(42.5.dp)
                    .background(fastingColor.normalThirdBackground, RoundedCornerShape(0.dp, 0.dp, 15.dp, 0.dp))
                    .constrainAs(bottomPrime) {
                        // The prime caption aligns to the parent's end and takes its top from the
                        // free image's bottom, so both captions share one row.
                        end.linkTo(parent.end)
                        top.linkTo(bgFree.bottom)
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    primeText,
                    style = manropeMedium.copy(fastingColor.primeSubTitleColor, fontSize = 13.sp)
                )
            }

            // Divider between the bottom texts
            Box(
                modifier = Modifier
                    .width(.5.dp)
                    .background(fastingColor.textMain.copy(alpha = .15f))
                    .constrainAs(divider) {
                        // The divider sits at the free caption's right edge, constrained
                        // vertically between the image row's bottom and that caption's bottom.
                        start.linkTo(bottomFree.end)
                        top.linkTo(bgFree.bottom)
                        bottom.linkTo(bottomFree.bottom)
                    }
            )

            Image(
                painterResource(R.drawable.vs_badge_yellow), "",
                modifier = Modifier.constrainAs(vs) {
                    // The badge is centred across the parent and aligned to the top of the image
                    // row.
                    top.linkTo(bgFree.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )

            // The hash is compared only after every constrainAs call has run, so an unchanged
            // layout leaves the callback uncalled.
            if (helpersHashCode != scope.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
