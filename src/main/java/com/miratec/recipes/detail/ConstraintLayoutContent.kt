/*
 * Builds the body of a ConstraintLayout-based journal dialog inside a scope the caller supplies: a
 * background image, a close icon, a tip line, a 225 dp frame hosting an Android view, a
 * translucent band under that frame, and a confirm button. Invoking the instance resets the scope
 * and creates five references. It then gives each one a constraint function before emitting the
 * children. The close icon and the confirm button both dismiss the dialog, but only the confirm
 * button first reports dialog.selectedIndex through callback. The suppression silences Kotlin's
 * visibility errors so that scope members hidden outside their module can be used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.recipes.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.ui.clickableWithoutInteraction
import com.miratec.recipes.R

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val dialog: RecipeAddJournalDialog,
    private val callback: (Int) -> Unit,
    private val changed: Int
) {

    @Composable
    operator fun invoke() {
        // Read before reset so the check at the end compares against the value left by the
        // previous pass.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Five references are created, and the first Image below takes none of them.
        val (topIcon , tipText , btnFrame, wheelFrame, wheel) = scope.createRefs()
        
        val closeIconWheelConstraints : (ConstrainScope) -> Unit = CloseIconConstraints
        // remember keyed on a reference rebuilds the lambda only when that reference object
        // changes. The lower-box lambda goes to wheelFrame, and the WheelConstraints one goes to
        // the wheel band.
        val lowerBoxWheelConstraints : (ConstrainScope) -> Unit = remember (tipText) { lowerBoxConstraints(tipText) }
        val androidViewWheelConstraints : (ConstrainScope) -> Unit = remember (wheelFrame) { WheelConstraints(wheelFrame) }
        val addButtonWheelConstraints : (ConstrainScope) -> Unit = remember (wheelFrame) { confirmButtonConstraints(wheelFrame) }

        with(scope) {
            // Unconstrained, so ConstraintLayout places it at the parent's top-left. It fills the
            // parent's width and is clipped to 15 dp top corners.
            Image(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)),
                painter = painterResource(id = R.drawable.add_journal_pop_bg),
                contentDescription = "",
                contentScale = ContentScale.FillWidth
            )


            // Pinned 17 dp from the top-end corner; a tap only dismisses, without calling
            // callback.
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(topIcon, closeIconWheelConstraints)
                    .clickableWithoutInteraction {
                        dialog.dismiss()
                    }
            )

            // TipTextConstraints links only the top, so the 63 dp top padding sets where the text
            // starts. Applying fillMaxWidth after the padding makes the text 40 dp narrower than
            // the parent.
            Text(
                modifier = Modifier
                    .padding(top = 63.dp, start = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .constrainAs(tipText, TipTextConstraints),
                text = stringResource(id = R.string.addto_journal_tip1),
                style = manropeSemiBold.copy(
                    fontSize = 18.sp,
                    color = fastingColor.textMain,
                )
            )


            // WheelConstraints ties this band's top and bottom to wheelFrame, so the 45 dp box
            // centres vertically in the 225 dp frame with 90 dp above and below. It is declared
            // before the frame, so it is drawn underneath the hosted view.
            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(45.dp)
                    .fillMaxWidth()
                    .background(fastingColor.textMain.copy(0.05f))
                    .constrainAs(wheel, androidViewWheelConstraints)
            )


            Box(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .height(225.dp)
                    .fillMaxWidth()
                    .constrainAs(wheelFrame, lowerBoxWheelConstraints),
                contentAlignment = Alignment.Center
            ) {
                // The hosted view comes from androidViewFactory(dialog), and AndroidView runs that
                // factory when the view is first created.
                AndroidView(factory = androidViewFactory(dialog))
            }


            // background follows height, so the pill is 50 dp tall and RoundedCornerShape(50)
            // gives it 25 dp corner radii. The outer padding adds 20 dp above and below it.
            Box(
                modifier = Modifier
                    .padding(horizontal = 50.dp, vertical = 20.dp)
                    .height(50.dp)
                    .fillMaxWidth()
                    .background(fastingColor.themeColor, RoundedCornerShape(50))
                    .constrainAs(btnFrame, addButtonWheelConstraints)
                    .clickableWithoutInteraction {
                        // The index is read and reported before dismiss is called.
                        callback(dialog.selectedIndex)
                        dialog.dismiss()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.common_button_confirm),
                    style = manropeBold.copy(
                        fontSize = 16.sp,
                        color = fastingColor.whiteForce
                    )
                )
            }
        }

        // By this point the children have declared their constraints, and a changed hash lets the
        // caller react through onHelpersChanged.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
