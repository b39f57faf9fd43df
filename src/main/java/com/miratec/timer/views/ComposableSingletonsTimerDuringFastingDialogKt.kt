/*
 * Holds one composable lambda in an internal object, so code in the module can reuse that same
 * instance as a row's content.
 */
package com.miratec.timer.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.miratec.base.theme.fastingColor
import com.miratec.base.theme.manropeBold
import com.miratec.timer.R

@Suppress("ObjectPropertyName", "ClassName")
internal object `ComposableSingletons$TimerDuringFastingDialogKt` {

  // Content of the dialog's confirm button
  internal var `lambda-1`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.common_ok),
      style = manropeBold.copy(
        color = fastingColor.whiteForce,
        fontSize = 15.sp
      )
    )
  }
}
