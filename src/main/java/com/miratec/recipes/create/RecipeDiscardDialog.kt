/*
 * Shows a confirmation dialog that asks whether to discard and leave, and returns the choice as a
 * Boolean through the callback that ComposeBaseDialogFragment passes to loadPageContent. The
 * content is a white rounded card with a centered warning above a row of two equal-width pill
 * buttons. Cancel reports false and Leave reports true. Each tap calls the callback first and
 * dismiss second.
 */
package com.miratec.recipes.create

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.common.dialog.ComposeBaseDialogFragment

class RecipeDiscardDialog : ComposeBaseDialogFragment<Boolean>() {
    /**
     * The bundle is never read, so callers cannot change anything here. The text and both labels
     * come from fixed string resources.
     */
    @Composable
    override fun loadPageContent(bundle: Bundle?, callback: (Boolean) -> Unit) {
        // The 15dp rounded shape is drawn only by background. Start alignment does not shift the
        // title, because the title fills the width and centers its own text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = fastingColor.white,
                    shape = RoundedCornerShape(15.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // There is no bottom padding here. The 23dp top padding of the Row below supplies the
            // gap between the warning and the buttons.
            Text(
                text = stringResource(com.miratec.common.R.string.goback_discard_warning),
                modifier = Modifier
                    .padding(start = 20.dp, top = 35.dp, end = 20.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = manropeExtraBold.copy(
                    color = fastingColor.textMain,
                    fontSize = 18.sp,
                ),
            )

            // Each button has weight(1f), and there is a 20dp spacer between them. On a 320dp
            // card, 320 − 40 (side padding) − 20 (spacer) leaves 260dp, so each button is 130dp
            // wide.
            Row(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 23.dp,
                        end = 20.dp,
                        bottom = 20.dp,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // RoundedCornerShape(50) is a percentage. At 50dp tall, the corners get a 25dp
                // radius, which makes a full pill. The border gives Cancel its outline instead of
                // a fill.
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
                            // With indication set to null, no ripple is shown, so the tap gives no
                            // visual feedback before the dialog closes.
                            callback(false)
                            dismiss()
                        },
                    shape = RoundedCornerShape(50),
                    border = BorderStroke(
                        width = 1.dp,
                        color = Color(0xFFE4E7E4),
                    ),
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Text(
                            text = stringResource(com.miratec.common.R.string.common_button_cancel),
                            style = manropeBold.copy(
                                color = fastingColor.textMain,
                                fontSize = 16.sp,
                            ),
                        )
                    }
                }

                Spacer(modifier = Modifier.width(20.dp))

                // Leave is a plain Box rather than a Surface. Its fill comes from background using
                // the same pill shape and the theme color.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(
                            color = fastingColor.themeColor,
                            shape = RoundedCornerShape(50),
                        )
                        .clickable(indication = null, interactionSource = remember { MutableInteractionSource() }) {
                            // True is the only value that reports the user chose to discard and
                            // leave.
                            callback(true)
                            dismiss()
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    // whiteForce is used so the label contrasts with the themeColor fill behind
                    // it.
                    Text(
                        text = stringResource(com.miratec.common.R.string.common_button_leave),
                        style = manropeBold.copy(
                            color = fastingColor.whiteForce,
                            fontSize = 16.sp,
                        ),
                    )
                }
            }
        }
    }
}
