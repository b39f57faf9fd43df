/*
 * Draws one page of the beginner guide inside a ConstraintLayout: a Lottie animation across the
 * top 55% of the parent, a rounded button, and below it either a closing headline on the last page
 * or a tip card with an avatar, a role title and a name. The class is itself a composable lambda
 * over a ConstraintLayoutScope. Each invoke records the scope's helpers hash, resets the scope,
 * re-creates every reference and constraint, and calls onHelpersChanged if the hash differs
 * afterwards. The button either calls activity.skip on the last page or launches an animated
 * scroll to the next pager page. The page index picks entries from compositionList and animList,
 * so both lists need an entry for every page shown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.timer.guide

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.timer.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The constructor takes the layout scope, a callback for helper changes, the per-page Lottie
 * lists, the page index, the owning activity, and the pager state with a coroutine scope to drive
 * it.
 */
class BeginnerGuideForegroundContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val compositionList: List<LottieCompositionResult>,
    private val page: Int,
    private val animList: List<LottieAnimatable>,
    private val activity: BeginnerGuideActivity,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is read before reset so that it can be compared after this pass has rebuilt its
        // constraints and chain.
        val helpersHashCode = scope.helpersHashCode
        // Reset clears the references and helpers from the previous pass, so createRefs and
        // createHorizontalChain start from an empty scope on each recomposition.
        scope.reset()
        with(scope) {
            // Eight references are created on every pass. The last page constrains only lottie,
            // column and journey, and the other pages leave journey unused.
            val (lottie, column, journey, tipBox, tipIcons, avatar,
                roleTitle, roleName) = createRefs()
            // Both lists are indexed by page, so a page at or past either list's size throws
            // IndexOutOfBoundsException.
            LottieAnimation(
                compositionList[page].value,
                animList[page].progress,
                Modifier.constrainAs(lottie) {
                    // A bias of 0 between parent top and bottom pins the animation to the top
                    // edge.
                    linkTo(parent.top, parent.bottom, bias = 0f)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.matchParent
                    // The height is 55% of the parent, so a 800dp tall layout gives the animation
                    // 440dp.
                    height = Dimension.percent(0.55f)
                }
            )
            Box(
                modifier = Modifier
                    .padding(horizontal = 60.dp)
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(
                        color = fastingColor.whiteForce,
                        shape = RoundedCornerShape(30.dp),
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // The last page finishes the guide, the others move the pager forward
                        if (page == activity.totalPage - 1) {
                            activity.skip()
                        } else {
                            // animateScrollToPage is a suspend function and the click handler is
                            // not, so the scroll is launched on the supplied coroutine scope.
                            coroutineScope.launch {
                                // The target comes from the pager's current page rather than from
                                // page, so it follows the pager's live position.
                                pagerState.animateScrollToPage(pagerState.currentPage + 1)
                            }
                        }
                    }
                    .constrainAs(column) {
                        // The button is pinned to the top with bias 0, like the animation, and the
                        // headline or tip box below is placed relative to its bottom edge.
                        linkTo(parent.top, parent.bottom, bias = 0f)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.matchParent
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = activity.getBtnText(page),
                    style = manropeBold.copy(
                        color = fastingColor.textMainForce,
                        fontSize = 18.sp
                    )
                )

            }
            // The last page swaps the tip card for a single large headline.
            if (page == activity.totalPage - 1) {
                Text(
                    text = stringResource(id = R.string.tutorial_journey),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()
                        .constrainAs(journey) {
                            // A bias of 0.1 places the headline 10% of the way down the free space
                            // between the button's bottom and the parent's bottom.
                            linkTo(column.bottom, parent.bottom, bias = 0.1f)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                    style = manropeExtraBold.copy(
                        color = fastingColor.textMainForce,
                        fontSize = 28.sp
                    ),
                    textAlign = TextAlign.Center
                )
            } else {
                // This box only paints the tip card background at 5% alpha, and the tip text and
                // avatar row are centred over it through their constraints.
                Box(modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .height(80.dp)
                    .background(
                        color = fastingColor.textMainForce.copy(alpha = 0.05f),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .constrainAs(tipBox) {
                        linkTo(column.bottom, parent.bottom, bias = 0.1f)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    })
                Text(
                    text = when (page) {
                        // With totalPage 3, page 0 matches totalPage - 3 and shows the keep-track
                        // text, page 1 falls to else and shows the plan text, and page 2 never
                        // reaches this branch.
                        activity.totalPage - 3 -> {
                            stringResource(id = R.string.guide_keep_track)
                        }

                        else -> {
                            stringResource(id = R.string.timer_tutorial_plan)
                        }
                    },
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .sizeIn(minHeight = 75.dp)
                        .constrainAs(tipIcons) {
                            // A bias of 0.5 between the box's top and bottom centres the text
                            // vertically in the card.
                            linkTo(tipBox.top, tipBox.bottom, bias = 0.5f)
                            start.linkTo(tipBox.start)
                            end.linkTo(tipBox.end)
                            width = Dimension.fillToConstraints
                        },
                    style = manropeMedium.copy(
                        color = fastingColor.textMainForce,
                        fontSize = 16.sp,
                    ),
                    textAlign = TextAlign.Center
                )
                // The packed chain keeps the avatar and role title side by side. Creating it
                // changes the scope's helpers hash, which the check at the end reports through
                // onHelpersChanged.
                createHorizontalChain(avatar, roleTitle, chainStyle = ChainStyle.Packed)
                Image(
                    painter = painterResource(R.drawable.avatar_guide_page),
                    contentDescription = "",
                    modifier = Modifier
                        .size(40.dp)
                        .constrainAs(avatar) {
                            linkTo(tipBox.top, tipBox.bottom, bias = 0.5f)
                            // The avatar's end is linked to the title's start, which together with
                            // the title's link back to the avatar forms the chain.
                            linkTo(start = tipBox.start, end = roleTitle.start, startMargin = 0.dp, endMargin = 0.dp)
                            width = Dimension.value(40.dp)
                            height = Dimension.value(40.dp)
                        }
                )
                Text(
                    modifier = Modifier
                        .padding(start = 8.5.dp)
                        .constrainAs(roleTitle) {
                            // The title spans from the avatar's end to 8dp short of the card's
                            // end, and fillToConstraints lets long text wrap within that width.
                            linkTo(start = avatar.end, end = tipBox.end, startMargin = 0.dp, endMargin = 8.dp)
                            // The title is centred on the avatar's height by linking both its top
                            // and bottom to the avatar.
                            top.linkTo(avatar.top)
                            bottom.linkTo(avatar.bottom)
                            width = Dimension.fillToConstraints
                        },
                    text = stringResource(id = R.string.Recommendplan_expert),
                    style = manropeMedium.copy(
                        color = fastingColor.textMainForce.copy(alpha = 0.5f),
                        fontSize = 11.sp,
                    )
                )
                Text(
                    modifier = Modifier
                        .padding(start = 8.5.dp)
                        .constrainAs(roleName) {
                            // The name sits under the title and shares its horizontal bounds, so
                            // both lines start and wrap at the same edges.
                            start.linkTo(roleTitle.start)
                            end.linkTo(roleTitle.end)
                            top.linkTo(roleTitle.bottom)
                            width = Dimension.fillToConstraints
                        },
                    text = stringResource(id = R.string.Recommendplan_name),
                    style = manropeBold.copy(
                        color = fastingColor.textMainForce,
                        fontSize = 14.sp,
                    )

                )


            }
        }

        // Helpers such as chains changed, so the layout has to be rebuilt
        if (helpersHashCode != scope.helpersHashCode) {
            // The owner is told that the helpers changed, so the layout built from this scope can
            // be measured again with the new chain.
            onHelpersChanged()
        }
    }
}
