/*
 * Renders the dialog body inside an existing constraint layout scope. It draws a close button
 * anchored at the bottom and a scrollable column above it holding a title, a cover image and a
 * body text. The eatingTips flag chooses which string and image resources the column uses. Content
 * resets the scope before it builds any references. It then rebuilds both constraints and, at the
 * end, compares the helpers hash taken before the reset to decide whether to call
 * onHelpersChanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.miratec.timer.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.base.theme.manropeExtraBold
import com.miratec.base.theme.manropeMedium
import com.miratec.timer.R
import com.miratec.util.CommonUtil
import com.miratec.util.buildBmstyleAnnotated
import com.belvatix.android.tool.ToolSize

/**
 * Holds only the scope, the change callback, the dialog to dismiss and the content flag. Content
 * reads all four on each composition.
 */
class TimerDuringFastingDialogLoadPageContentConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val dialog: TimerDuringFastingDialog,
    private val eatingTips: Boolean,
) {
    @Composable
    fun Content() {
        // Captured before reset so the check at the end can tell whether this pass produced
        // different helper state.
        val localHelpersHashCode = scope.helpersHashCode
        // Starts this pass from a cleared scope, so the references and constraints below are built
        // fresh each composition.
        scope.reset()
        with(scope) {
            // close belongs to the button and content to the column; the column's constraint block
            // needs close, so both are created together here.
            val (close, content) = createRefs()

            Button(
                shape = RoundedCornerShape(23.dp),
                onClick = remember(dialog) { TimerDuringFastingDialogLoadPageContentDismiss(dialog) },
                colors = ButtonDefaults.buttonColors(
                    containerColor = fastingColor.themeColor,
                ),

                modifier = Modifier
                    .height(45.dp)
                    .width(190.dp)
                    .constrainAs(close, TimerDuringFastingDialogLoadPageContentCentering)
            ) {
                Text(
                    color = Color.Unspecified,
                    text = stringResource(R.string.text_close),
                    style = manropeBold.copy(
                        fontSize = 14.sp
                    ),
                )
            }

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    // 아래쪽 Close 버튼 위쪽에서 20.dp 만큼 띄운곳까지 공간을 사용하게함.
                    .heightIn(max = (ToolSize.px2dp(CommonUtil.getDisplayScreenHeight(LocalContext.current)) - 149).dp)
                    .verticalScroll(rememberScrollState())
                    .constrainAs(content, remember(close) { TimerDuringFastingDialogLoadPageContentAboveClose(close) })
            ) {
                Text(
                    text = stringResource(if (eatingTips) R.string.timer_card_eats_drinks_title else R.string.timer_card_symptoms_title),
                    modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp),
                    style = manropeExtraBold.copy(
                        color = fastingColor.textMain,
                        fontSize = 18.sp
                    )
                )
                Image(
                    painter = painterResource(
                        if (eatingTips) R.drawable.bg_timer_eatdrink_cover
                        else R.drawable.bg_timer_sysmptoms_cover
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 20.dp, top = 15.dp, end = 20.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(15.dp)),
                    contentScale = ContentScale.FillWidth,
                )

                // Eating tips show the plain string, while the symptoms text first goes through
                // buildBmstyleAnnotated.
                if (eatingTips) {
                    Text(
                        text = stringResource(R.string.timer_card_eats_drinks_content),
                        modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp),
                        style = manropeMedium.copy(
                            color = fastingColor.textMain,
                            fontSize = 14.sp
                        )
                    )
                } else {
                    Text(
                        text = buildBmstyleAnnotated(stringResource(R.string.timer_card_symptoms_content)),
                        modifier = Modifier.padding(start = 20.dp, top = 15.dp, end = 20.dp),
                        style = manropeMedium.copy(
                            color = fastingColor.textMain,
                            fontSize = 14.sp
                        )
                    )
                }
            }

            // The callback fires only when the hash differs from the value taken before reset, so
            // an unchanged layout triggers nothing.
            if (localHelpersHashCode != scope.helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
