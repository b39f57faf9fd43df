/*
 * Shows a bottom-anchored confirmation sheet for ending a fast early and reports the user's choice
 * as a Boolean through the callback passed to loadPageContent. setDialogLayoutParams positions the
 * window, and loadPageContent builds the content as a single column: a close icon, an image, a
 * title, a secondary tip, a filled button and a text link. Three controls close the sheet: the
 * close icon and the filled button both send false, and the text link sends true. Each handler
 * invokes the callback first and then calls dismiss().
 */
package com.miratec.timer.views

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeSemiBold
import com.miratec.common.dialog.ComposeBaseDialogFragment
import com.miratec.sensor.SensorsUtil
import com.miratec.timer.R

/**
 * The Boolean type argument fixes the type of the value the callback delivers.
 */
class EndFastingDialog : ComposeBaseDialogFragment<Boolean>() {
    /**
     * Mutates the params object it receives instead of returning new ones. BOTTOM gravity with
     * MATCH_PARENT width stretches the window across its full width and pins it to the bottom
     * edge.
     */
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    @Composable
    override fun loadPageContent(arguments: Bundle?, callback: (Boolean) -> Unit) {
        // Called directly in the composable body rather than inside an effect, so the event is
        // traced whenever this function is composed.
        SensorsUtil.traceEvent("EndFastingEarlyExpo")
        // Only the top corners are rounded, by 15dp each, so the bottom edge stays square where
        // the window meets the bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = fastingColor.whiteBackgroundColor, shape = RoundedCornerShape(
                        topStart = 15.dp, topEnd = 15.dp
                    )
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {

            // CenterEnd inside a full-width box pushes the close icon to the right edge, and its
            // padding keeps it 17dp from the top and the end.
            Box(
                contentAlignment = Alignment.CenterEnd, modifier = Modifier.fillMaxWidth()
            ) {
                Image(
                    modifier = Modifier
                        .padding(top = 17.dp, end = 17.dp)
                        .clickable(
                            interactionSource = remember {
                                // remember keeps the same interaction source across
                                // recompositions. With indication set to null, taps draw no ripple
                                // or pressed highlight; the same pattern repeats on every
                                // clickable here.
                                MutableInteractionSource()
                            },
                            indication = null,
                            onClick = {
                                callback.invoke(false)
                                dismiss()
                            },
                        ), painter = painterResource(id = R.drawable.ic_close), contentDescription = ""
                )

            }


            Image(painter = painterResource(id = R.drawable.endfasting_popwindow_img), contentDescription = "")

            Text(
                text = stringResource(id = R.string.Endfasting_pop_tip1),
                style = manropeBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 19.sp
                ),
                modifier = Modifier.padding(20.dp),
                textAlign = TextAlign.Center
            )

            // The text colour is textMain at half alpha, which sets this secondary tip apart from
            // the bolder 19sp title above it.
            Text(
                text = stringResource(id = R.string.Endfasting_pop_tip2),
                style = manropeSemiBold.copy(
                    color = fastingColor.textMain.copy(alpha = 0.5f),
                    fontSize = 16.sp
                ),
                modifier = Modifier.padding(horizontal = 20.dp),
                textAlign = TextAlign.Center
            )


            // RoundedCornerShape(50) is a percentage of the shorter side, so with the 50.dp height
            // each corner gets a 25dp radius and the button becomes a pill.
            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(
                        color = fastingColor.themeColor,
                        shape = RoundedCornerShape(50)
                    )
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                        onClick = {
                            //false是不结束 true是结束
                            callback.invoke(false)
                            dismiss()
                        },
                    ),
                contentAlignment = Alignment.Center
            ) {
                // whiteForce is used for the label so it stays readable on the themeColor fill of
                // the button.
                Text(
                    text = stringResource(id = R.string.timer_fasting_over_button2),
                    style = manropeBold.copy(
                        color = fastingColor.whiteForce,
                        fontSize = 16.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }

            // This text link is the only control that sends true. As in the other handlers, the
            // callback runs before dismiss().
            Text(
                text = stringResource(id = R.string.timer_end_fasting),
                style = manropeSemiBold.copy(
                    color = fastingColor.themeColor,
                    fontSize = 16.sp
                ),
                modifier = Modifier
                    .padding(20.dp)
                    .clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null,
                        onClick = {
                            callback.invoke(true)
                            dismiss()
                        },
                    ),
                textAlign = TextAlign.Center
            )
        }
    }
}
