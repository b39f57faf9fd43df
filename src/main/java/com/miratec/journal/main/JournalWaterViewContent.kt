/*
 * Draws the journal's water card inside an outer ConstraintLayout scope. The card has an icon, a
 * title, an info icon that opens the water record screen, a "current/target unit" line, a progress
 * bar, and a check mark or an arrow depending on whether the goal is met. Current intake is
 * observed from the view model's LiveData, and the target comes from the user repository. The
 * progress bar is a nested constraint layout assembled by hand from a Measurer, its own scope and
 * a MeasurePolicy, with JournalWaterViewLayoutContent drawing inside it. After the card is
 * composed, a changed helpers hash calls onHelpersChanged so the owner can re-solve.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.journal.main

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.common.util.getWaterUnit
import com.miratec.common.util.toWater
import com.miratec.journal.R

/**
 * 喝水信息显示
 */
class JournalWaterViewContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val fragment: JournalNewFragment
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The hash is captured before reset so that the check at the end can tell whether this
        // composition registered different helpers than the last one.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()

        with(scope) {
            // Only one of waterAddRef and waterResetRef gets attached per composition, depending
            // on the goal check further down.
            val (waterRef, waterTitleRef, waterInfoRef, waterProcessRef, waterProgressRef, waterAddRef, waterResetRef) =
                createRefs()

            Image(
                painterResource(id = R.drawable.ic_logs_water),
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .constrainAs(waterRef) {
                        // Linking both top and bottom to the parent centres the 40dp icon
                        // vertically in the card.
                        start.linkTo(parent.start, 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            )

            val waterTitleModifier = Modifier
                .constrainAs(waterTitleRef) {
                    top.linkTo(parent.top, 10.dp)
                    start.linkTo(waterRef.end, 10.dp)
                }

            Text(
                text = stringResource(id = R.string.journal_water),
                modifier = waterTitleModifier,
                style = manropeExtraBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 16.sp
                )
            )

            Image(
                painterResource(id = R.drawable.ic_info),
                contentDescription = "",
                modifier = Modifier
                    .size(19.dp)
                    .constrainAs(waterInfoRef) {
                        // Linking both top and bottom to the title centres the 19dp info icon on
                        // the title's text line.
                        start.linkTo(waterTitleRef.end, 7.dp)
                        top.linkTo(waterTitleRef.top)
                        bottom.linkTo(waterTitleRef.bottom)
                    }
                    .composed {
                        // The null indication means no ripple is shown. The interaction source is
                        // remembered inside composed, so each use of this modifier keeps its own
                        // source.
                        clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = JournalWaterViewClickAction(fragment)
                        )
                    }
            )

            // The waterRefresh value becomes the receiver of run but is not used. The result is
            // the observed waterCurr, or 0 while the LiveData holds null.
            val curWater = fragment.viewModel.waterRefresh.value
                .run { fragment.viewModel.waterCurr.observeAsState().value ?: 0 }

            val targetWater = fragment.userRepository.getTargetWater().toWater()

            val waterInfoModifier = Modifier
                .constrainAs(waterProcessRef) {
                    top.linkTo(waterTitleRef.bottom, 4.dp)
                    start.linkTo(waterTitleRef.start)
                    // Tying the bottom to the progress bar's top keeps this text between the title
                    // and the bar.
                    bottom.linkTo(waterProgressRef.top)
                }

            Text(
                text = "$curWater/$targetWater ${getWaterUnit(fragment.requireContext())}", //TODO 国际化
                modifier = waterInfoModifier,
                style = manropeMedium.copy(
                    color = fastingColor.textMain.copy(alpha = .5f),
                    fontSize = 13.sp
                )
            )

            // This is the track of the bar: 5dp high, with a translucent blue background whose 50%
            // corners give it a pill shape. It is placed by a constraints object that receives the
            // text's reference.
            val waterProgressModifier = Modifier
                .height(5.dp)
                .constrainAs(waterProgressRef, JournalWaterViewProgressConstraints(waterProcessRef))
                .background(Color(0x1A5399FF), RoundedCornerShape(50))

            // nested constraint layout holding the progress bar
            val density = LocalDensity.current
            // Each of these is remembered, so the solver state and the constraint set survive
            // recomposition instead of being rebuilt on every pass.
            val measurer = remember { Measurer(density) }
            val layoutScope = remember { ConstraintLayoutScope() }
            val remembering = remember { mutableStateOf(false) }
            val constraintSet = remember { ConstraintSetForInlineDsl(layoutScope) }
            // Written on every recomposition of the inner content, so the measure policy, which
            // reads it, measures again whenever that content recomposes.
            val contentTracker = remember { mutableStateOf(Unit, neverEqualPolicy()) }
            val measurePolicy = remember {
                MeasurePolicy { measurables, constraints ->
                    contentTracker.value
                    // Measures the children against constraintSet, which is filled by the inner
                    // content through layoutScope.
                    val layoutSize = measurer.performMeasure(
                        constraints, layoutDirection, constraintSet, measurables, 257
                    )
                    // Reading the flag here subscribes measurement to it, so toggling it in
                    // onLayoutHelpersChanged forces a new measure pass.
                    remembering.value
                    layout(layoutSize.width, layoutSize.height) { with(measurer) { this@layout.performLayout(measurables) } }
                }
            }
            val onLayoutHelpersChanged: () -> Unit = remember {
                {
                    // Flipping the flag invalidates measurement, and knownDirty makes the
                    // constraint set be re-applied on that pass.
                    remembering.value = !remembering.value
                    constraintSet.knownDirty = true
                }
            }
            // The inner content gets the same curWater and targetWater that the text line shows,
            // so the bar and the numbers stay in agreement.
            val layoutContent = JournalWaterViewLayoutContent(
                layoutScope,
                0,
                onLayoutHelpersChanged,
                curWater,
                targetWater
            )

            // The measurer is exposed through semantics as the design info provider of this
            // layout.
            @Suppress("DEPRECATION")
            MultiMeasureLayout(
                modifier = waterProgressModifier.semantics { designInfoProvider = measurer },
                content = {
                    contentTracker.value = Unit
                    layoutContent()
                },
                measurePolicy = measurePolicy
            )

            // Reaching the target exactly counts as done: with curWater 2000 and targetWater 2000
            // the check mark is shown, while 1500 shows the grey arrow.
            if (curWater >= targetWater) {
                Image(
                    painterResource(id = R.drawable.ic_sign_checkmark_ico),
                    contentDescription = "",
                    modifier = Modifier
                        .size(25.dp)
                        .constrainAs(
                            waterAddRef,
                            JournalWaterViewCheckConstraints
                        )
                )
            } else {
                Image(
                    painterResource(id = R.drawable.ic_grey_right_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .constrainAs(
                            waterResetRef,
                            JournalWaterViewArrowConstraints
                        )
                )
            }
        }

        // Comparing with the hash taken before reset detects helpers added or removed in this
        // pass, and only then is the owner asked to recompute.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }

    }

}
