/*
 * Sizes an update prompt to the screen width less 60 dp and hands the whole layout to
 * UpdateVersionConstraintContent inside a full-width ConstraintLayout. Unlike the sibling dialogs,
 * it forwards the argument Bundle, along with an empty lambda, this dialog and the callback.
 */
package com.miratec.common.dialog.appdialog

import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.miratec.common.dialog.ComposeBaseDialogFragment
import com.miratec.common.util.ScreenUtils

/**
 * 新版本更新提示：回调 true 表示用户点了“更新”
 */
class UpdateVersionDialog : ComposeBaseDialogFragment<Boolean>() {

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ScreenUtils.getDisplayScreenWidth(context) -
                (60 * Resources.getSystem().displayMetrics.density).toInt()
    }

    @Composable
    override fun loadPageContent(argument: Bundle?, callback: (Boolean) -> Unit) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            UpdateVersionConstraintContent({}, this@UpdateVersionDialog, argument, callback)
        }
    }
}

/**
 * These two button label slots are internal, so other code in this module can place them as button
 * content.
 */
internal val laterButtonLabel: @Composable RowScope.() -> Unit = ComposableSingletonsUpdateVersionDialogKt.lambda_1

internal val updateButtonLabel: @Composable RowScope.() -> Unit = ComposableSingletonsUpdateVersionDialogKt.lambda_2
