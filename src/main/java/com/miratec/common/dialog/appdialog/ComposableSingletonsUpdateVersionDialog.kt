/*
 * Supplies both button labels of the update version dialog as shared composable lambdas. Both use
 * titleLarge resized to 13sp and differ only in text and color.
 */
package com.miratec.common.dialog.appdialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.common.R

/**
 * Button labels for the update version dialog.
 */
object ComposableSingletonsUpdateVersionDialogKt {
  /**
   * The first label uses the main text color, so it reads as the secondary choice against the
   * white update label.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.startfasting_button2),
      style = MaterialTheme.typography.titleLarge.copy(fontSize = 13.sp),
      color = fastingColor.textMainForce,
    )
  }
  /**
   * The update label is white, so it needs a contrasting button background to stay readable.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.common_button_update),
      style = MaterialTheme.typography.titleLarge.copy(fontSize = 13.sp),
      color = fastingColor.whiteForce,
    )
  }
}
