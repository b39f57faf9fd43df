/*
 * Supplies the constraint blocks and the inner content of the water-intake card's
 * ConstraintLayout: a progress track under the amount text, a check or arrow slot at the end, and
 * a fill bar drawn inside the track. The constraint types are plain functions over ConstrainScope,
 * so they can be passed wherever constrainAs expects a lambda. JournalWaterViewLayoutContent
 * follows the ConstraintLayout content protocol. It resets the scope, creates its references and
 * composes. If the helpers changed, it calls back so the layout can measure again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.journal.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

/**
 * Progress track: under the amount text, from its start to 50dp before the parent's end.
 */
class JournalWaterViewProgressConstraints(private val waterProcess: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The 6dp gap sets the track below the text, and the 12dp bottom margin keeps it above the
        // card edge.
        scope.top.linkTo(waterProcess.bottom, 6.dp)
        scope.start.linkTo(waterProcess.start)
        scope.end.linkTo(scope.parent.end, 50.dp)
        scope.bottom.linkTo(scope.parent.bottom, 12.dp)
        // fillToConstraints makes the width the span between the start link and the end link, so
        // the 50dp end margin leaves room for the check or arrow.
        scope.width = Dimension.fillToConstraints
    }
}

/**
 * Checkmark shown once the goal is reached: at the end, centred vertically.
 */
object JournalWaterViewCheckConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Same constraints as the arrow, so both land on one spot 10dp from the end.
        scope.end.linkTo(scope.parent.end, 10.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

/**
 * Arrow shown while the goal is not reached: at the end, centred vertically.
 */
object JournalWaterViewArrowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end, 10.dp)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}

/**
 * Inside the progress track: a filled bar whose width is the drunk share of the goal, capped at
 * the full track (a goal of 0 shows a full bar once anything was drunk).
 */
class JournalWaterViewLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val curWater: Int,
    private val targetWater: Int
) {
    @Composable
    operator fun invoke() {
        // Read before reset so that a change made while composing this content can be detected
        // below.
        val helpersHashCode = scope.helpersHashCode
        // Clears references from the previous composition so createRef starts from a fresh scope.
        scope.reset()
        with(scope) {
            val bar = createRef()
            val percent = when {
                // For example, 750 of 2000 gives 0.375, 2500 of 2000 is capped to 1, and a
                // negative curWater gives 0. A target of 0 or below falls through to the next two
                // cases.
                targetWater > 0 -> (curWater.toFloat() / targetWater).coerceIn(0f, 1f)
                curWater > 0 -> 1f
                else -> 0f
            }
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .constrainAs(bar) {
                        start.linkTo(parent.start)
                        // The percent is a share of the parent's width, here the track, so 0.375
                        // fills 37.5% of it from its start.
                        width = Dimension.percent(percent)
                    }
                    .background(Color(0xFF5399FF), RoundedCornerShape(50))
            )
        }
        // Only a change of helpers fires the callback, so a plain recomposition does not ask the
        // parent for another layout pass.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
