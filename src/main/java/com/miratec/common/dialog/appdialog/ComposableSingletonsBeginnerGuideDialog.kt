/*
 * Supplies the beginner guide dialog's confirm button label as one shared composable lambda that a
 * button renders in its row content. The label is bold white text at 17sp with 30dp of horizontal
 * padding.
 */
package com.miratec.common.dialog.appdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.common.R

/**
 * Button label for the beginner guide dialog.
 */
object ComposableSingletonsBeginnerGuideDialogKt {
  /**
   * White is set both in the copied style and through the color argument. The argument takes
   * precedence in Text, so whiteForce wins.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.timer_guide_beginner_yes),
      modifier = Modifier.padding(horizontal = 30.dp),
      style = manropeBold.copy(
        color = fastingColor.whiteForce,
        fontSize = 17.sp
      ),
      color = fastingColor.whiteForce,
    )
  }
}
