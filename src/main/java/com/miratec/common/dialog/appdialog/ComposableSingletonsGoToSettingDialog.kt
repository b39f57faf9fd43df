/*
 * Supplies the go-to-settings dialog's button label as one shared composable lambda. It renders
 * bold 16sp text inside a button row.
 */
package com.miratec.common.dialog.appdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.common.R

/**
 * Button label for the go-to-settings dialog.
 */
object ComposableSingletonsGoToSettingDialogKt {
  /**
   * The style's color comes from a color resource, but the color argument overrides it, so the
   * text shows fastingColor.whiteForce.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.me_reminder_notification_button2),
      style = manropeBold.copy(
        color = colorResource(R.color.white_force),
        fontSize = 16.sp
      ),
      color = fastingColor.whiteForce,
    )
  }
}
