/*
 * Builds the header of the fasting-complete screen inside a ConstraintLayout scope: a close icon
 * and a share icon in the top corners, a star under the share icon, a title under the star and the
 * activity's fasting-time editor under the title. Each call resets the scope and creates new
 * references. Each element is chained to the one before it through the Constrain function objects,
 * so the column hangs from the share icon. Close runs the activity's back dispatcher, and share
 * asks for gallery permission and hands the result to ShareResultCallback. onHelpersChanged fires
 * only when the helper hash changes during the pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.timer.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.common.ext.requestGalleryPermission
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.timer.R

class EndFastingTopViewContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> kotlin.Unit,
    private val activity: FastingCompleteActivity
) : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        run {
            // The hash is read before reset so it can be compared after all of this pass's
            // constraints are added.
            val scopeCache = scope.helpersHashCode
            scope.reset()
            // Exactly five references are destructured here, and adding an element needs another
            // name in this list.
            val (shareRef, closeRef, starRef, title, editRef) = scope.createRefs()
            val ico = painterResource(R.drawable.ic_close)

            // The top padding is the status-bar inset plus 8 dp, so the corner icons clear the bar
            // whatever its height; for example, a 24 dp bar gives 32 dp.
            val padding = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()+8.dp
            Image(
                painter = ico,
                contentDescription = "",
                modifier = with(scope) {
                    Modifier.padding(top = padding, end = 17.dp)
                        .constrainAs(closeRef, ConstrainTopAndEnd)
                }.clickableWithoutInteraction {
                    activity.onBackPressedDispatcher.onBackPressed()
                },
            )

            Image(
                painter = painterResource(R.drawable.share_icon_force),
                contentDescription = "",
                modifier = with(scope) {
                    Modifier.padding(top = padding, start = 20.dp)
                        .constrainAs(shareRef, ConstrainTopAndStart)
                }.clickableWithoutInteraction {
                    // The share page opens once the gallery may be written to.
                    activity.requestGalleryPermission(ShareResultCallback(activity)::onResult)
                },
            )
            Image(
                painter = painterResource(R.drawable.endfasting_star_ico),
                contentDescription = "",
                modifier = with(scope) {
                    // remember keyed on shareRef keeps the same constraint object while the
                    // reference stays equal, instead of building a new block on each
                    // recomposition.
                    Modifier.constrainAs(starRef, remember(shareRef) { ConstrainBelowShare(shareRef) })
                },
            )
            Text(
                text = stringResource(R.string.timer_end_fasting_title4),
                style = manropeBold.copy(
                    color = fastingColor.whiteForce,
                    fontSize = 20.sp
                ),
                textAlign = TextAlign.Center,
                modifier = with(scope) {
                    // The title is keyed on starRef the same way, so the chain runs from share to
                    // star to title.
                    Modifier.constrainAs(title, remember(starRef) { ConstrainBelowStar(starRef) })
                },
            )
            activity.EditFastingTimeView(
                modifier = with(scope) {
                    // The editor is inset 20 dp on each side with a rounded white background, and
                    // only its top is tied to the title by ConstrainBelowTitle.
                    Modifier.padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .background(fastingColor.white, RoundedCornerShape(15.dp))
                        .constrainAs(editRef, remember(title) { ConstrainBelowTitle(title) })
                }
            )
            // Helper constraints changed during this pass, so the layout must be told
            if (scopeCache != scope.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
