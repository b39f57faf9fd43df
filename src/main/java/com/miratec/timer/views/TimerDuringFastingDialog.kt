/*
 * A full-width dialog anchored to the bottom of the screen. Its Compose content is a
 * ConstraintLayout with rounded top corners that passes its layout scope, the dialog itself and
 * the tip kind to TimerDuringFastingDialogLoadPageContentConstraintLayout. The tip kind is read
 * from the arguments in initArgument but only used when loadPageContent composes, so the content
 * shows the default kind unless initArgument has run first.
 */
package com.miratec.timer.views

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.base.theme.fastingColor
import com.miratec.common.dialog.ComposeBaseDialogFragment

/**
 * Tips shown from the card on the timer tab while fasting: symptoms by default, eating and
 * drinking when the arguments carry "type" 1. Closed by its own button; returns nothing.
 */
class TimerDuringFastingDialog : ComposeBaseDialogFragment<Unit>() {

    private var eatingTips = false

    override fun initArgument(arguments: Bundle?) {
        // A null bundle or an absent key reads as 0 and gives the default tips; any value other
        // than 1 does too.
        eatingTips = arguments?.getInt("type", 0) == 1
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    @Composable
    override fun loadPageContent(argument: Bundle?, callback: (Unit) -> Unit) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = fastingColor.whiteBackgroundColor,
                    shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                )
        ) {
            // onHelpersChanged is a no-op here, so nothing is reported back from the content.
            TimerDuringFastingDialogLoadPageContentConstraintLayout(
                scope = this,
                onHelpersChanged = {},
                dialog = this@TimerDuringFastingDialog,
                eatingTips = eatingTips,
            ).Content()
        }
    }
}
