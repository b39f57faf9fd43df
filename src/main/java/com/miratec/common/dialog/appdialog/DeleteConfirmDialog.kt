/*
 * Shows a delete confirmation as a Compose dialog and reports the user's answer as a Boolean
 * through the callback passed in by ComposeBaseDialogFragment. The close icon and the cancel
 * button both report false, and the confirm button reports true. Each of the three handlers calls
 * the callback before dismiss(), so the caller gets the answer before the dialog is torn down. The
 * arguments bundle is never read, so the dialog needs no setup from its caller.
 */
package com.miratec.common.dialog.appdialog

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.common.R
import com.miratec.common.dialog.ComposeBaseDialogFragment
import com.miratec.common.ui.clickableWithoutInteraction

/**
 * The Boolean type argument fixes the callback's payload: true means the user confirmed the
 * delete, false means they backed out.
 */
class DeleteConfirmDialog : ComposeBaseDialogFragment<Boolean>() {

    /**
     * Builds a white card with 15dp rounded corners, stacked top to bottom as a close row, a
     * centred question and a row of two buttons.
     */
    @Composable
    override fun loadPageContent(arguments: Bundle?, callback: (data: Boolean) -> Unit) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    fastingColor.white,
                    RoundedCornerShape(15.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // CenterEnd inside a full-width Box pushes the close icon to the card's top-right
            // corner, and its 17dp padding keeps it off the rounded edge.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                Image(
                    modifier = Modifier
                        .padding(
                            top = 17.dp,
                            end = 17.dp
                        )
                        .clickableWithoutInteraction {
                            // Closing with the icon counts as a refusal, the same as the cancel
                            // button, so the caller never sees a close without an answer.
                            callback(false)
                            dismiss()
                        },
                    painter = painterResource(id = com.miratec.common.R.drawable.ic_close),
                    contentDescription = ""
                )
            }
            Text(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 15.dp,
                        end = 20.dp
                    )
                    .fillMaxWidth(),
                text = stringResource(id = R.string.are_you_sure_to_delete),
                textAlign = TextAlign.Center,
                style = manropeExtraBold.copy(color = fastingColor.textMain, fontSize = 18.sp)
            )

            // The 20dp start and end padding matches the title's, so the buttons line up with the
            // question text above them.
            Row(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 28.dp,
                        end = 20.dp,
                        bottom = 22.dp
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons take weight(1f), so they split the width left over after the 20dp
                // spacer equally. RoundedCornerShape(50) is a percentage, so on this 50dp-high box
                // each corner gets a 25dp radius, which gives a pill shape.
                Box(
                    modifier = Modifier
                        .height(50.dp)
                        .weight(1f)
                        .background(
                            fastingColor.textMain.copy(alpha = 0.1f),
                            RoundedCornerShape(50)
                        )
                        .clickableWithoutInteraction {
                            // Cancel sends false, then closes the dialog.
                            callback(false)
                            dismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = com.miratec.common.R.string.common_button_cancel),
                        style = manropeBold.copy(color = fastingColor.textMain, fontSize = 16.sp)
                    )
                }

                Spacer(modifier = Modifier.width(20.dp))

                // The confirm button uses the theme colour with whiteForce text, which sets it
                // apart from the tinted cancel button.
                Box(
                    modifier = Modifier
                        .height(50.dp)
                        .weight(1f)
                        .background(
                            fastingColor.themeColor,
                            RoundedCornerShape(50)
                        )
                        .clickableWithoutInteraction {
                            // This is the only path that sends true. Callers should start the
                            // delete only on this value.
                            callback(true)
                            dismiss()
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(id = com.miratec.common.R.string.take_rest_choice_yes),
                        style = manropeBold.copy(
                            color = fastingColor.whiteForce,
                            fontSize = 16.sp
                        )
                    )
                }
            }
        }
    }

}
