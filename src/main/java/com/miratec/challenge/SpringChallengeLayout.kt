/*
 * Draws a vertical list of three explanatory texts, each with a double-circle marker on its left,
 * and dashed vertical lines joining each marker to the next, all inside a ConstraintLayout scope
 * supplied by the caller. invoke records the scope's helper hash, resets the scope, creates fresh
 * references and constrains every child. The texts form the vertical chain that sets the height,
 * and the markers and lines are pinned to them. After building, a changed helper hash is reported
 * through onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.miratec.challenge

import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeMedium
import com.miratec.common.ui.ThemeColorDoubleCircle
import com.miratec.common.ui.VerticalDashedDividerComposeView

/**
 * Wraps a caller-owned ConstraintLayoutScope. invoke must run inside that layout's composable
 * content so the refs it creates belong to the layout being measured.
 */
class SpringChallengeLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Read before reset so the later comparison shows whether this composition changed the
        // helpers.
        val hashCode = scope.helpersHashCode
        // Clearing the scope first means repeated compositions do not pile up stale references
        // before createRefs runs again.
        scope.reset()
        with(scope) {
            val (text1, text2, text3, circle1, circle2, circle3, line1, line2) = scope.createRefs()
            Text(
                text = stringResource(id = R.string.challenge_how_it_work1),
                style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.8f), fontSize = 14.sp),
                modifier = Modifier.constrainAs(text1) {
                    // The 57dp start leaves a gutter for the marker column, which starts at 23dp.
                    // With fillToConstraints the text wraps within parent width minus 72dp.
                    start.linkTo(parent.start, margin = 57.dp)
                    top.linkTo(parent.top, margin = 11.dp)
                    end.linkTo(parent.end, margin = 15.dp)
                    width = Dimension.fillToConstraints
                },
            )
            Text(
                text = stringResource(id = R.string.challenge_how_it_work2),
                style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.8f), fontSize = 14.sp),
                modifier = Modifier.constrainAs(text2) {
                    // Reusing text1's start and end gives all three texts the same column width.
                    start.linkTo(text1.start)
                    top.linkTo(text1.bottom, margin = 24.dp)
                    end.linkTo(text1.end)
                    width = Dimension.fillToConstraints
                },
            )

            Text(
                text = stringResource(id = R.string.challenge_how_it_work3),
                style = manropeMedium.copy(color = fastingColor.textMain.copy(alpha = 0.8f), fontSize = 14.sp),
                modifier = Modifier.constrainAs(text3) {
                    start.linkTo(text1.start)
                    top.linkTo(text2.bottom, margin = 24.dp)
                    end.linkTo(text1.end)
                    // Only text3 links to the parent bottom, which closes the chain: height = 11 +
                    // text1 + 24 + text2 + 24 + text3 + 11 dp.
                    bottom.linkTo(parent.bottom, margin = 11.dp)
                    width = Dimension.fillToConstraints
                },
            )
            // Linking both top and bottom to text1 centres the marker vertically on that text,
            // however many lines it wraps to.
            ThemeColorDoubleCircle(modifier = Modifier.constrainAs(circle1) {
                top.linkTo(text1.top)
                bottom.linkTo(text1.bottom)
                start.linkTo(parent.start, margin = 23.dp)
            })
            ThemeColorDoubleCircle(modifier = Modifier.constrainAs(circle2) {
                top.linkTo(text2.top)
                bottom.linkTo(text2.bottom)
                // Markers two and three align to circle1's start so all markers share one column.
                start.linkTo(circle1.start)
            })
            ThemeColorDoubleCircle(modifier = Modifier.constrainAs(circle3) {
                top.linkTo(text3.top)
                bottom.linkTo(text3.bottom)
                start.linkTo(circle1.start)
            })
            // The line runs from circle1's bottom to circle2's top and stretches to that gap.
            // Linking its start and end to circle1 centres the 0.5dp stroke under the marker.
            VerticalDashedDividerComposeView(
                modifier = Modifier
                    .width(0.5f.dp)
                    .constrainAs(line1) {
                        top.linkTo(circle1.bottom)
                        bottom.linkTo(circle2.top)
                        start.linkTo(circle1.start)
                        end.linkTo(circle1.end)
                        height = Dimension.fillToConstraints
                    },
                color = fastingColor.themeColor,
            )

            VerticalDashedDividerComposeView(
                modifier = Modifier
                    .width(0.5f.dp)
                    .constrainAs(line2) {
                        top.linkTo(circle2.bottom)
                        bottom.linkTo(circle3.top)
                        start.linkTo(circle2.start)
                        end.linkTo(circle2.end)
                        height = Dimension.fillToConstraints
                    },
                color = fastingColor.themeColor,
            )
        }
        // Helpers added or removed during composition require the layout to be rebuilt
        if (scope.helpersHashCode != hashCode) {
            onHelpersChanged()
        }
    }
}
