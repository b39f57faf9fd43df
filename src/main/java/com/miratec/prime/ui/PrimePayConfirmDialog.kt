/*
 * Bottom-sheet dialog that shows one plan and reports the user's answer as a Boolean. The plan is
 * parsed from the arguments into model, and the composable content draws nothing until model is
 * set. Every result the content passes up is forwarded to the caller, and the dialog then closes.
 */
package com.miratec.prime.ui

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.miratec.base.theme.fastingColor
import com.miratec.common.dialog.ComposeBaseDialogFragment
import com.miratec.common.util.getJsonParam
import com.miratec.primebase.entity.model.SkuDetailsModel

/**
 * Asks the user to confirm a plan before paying outside Google Play. The plan arrives as JSON under
 * "content"; tapping pay reports true and closes the dialog, the close icon only closes it.
 */
class PrimePayConfirmDialog : ComposeBaseDialogFragment<Boolean>() {

    private var model: SkuDetailsModel? = null

    override fun initArgument(arguments: Bundle?) {
        // A null bundle gives a null model through the safe call, so the sheet stays empty.
        model = arguments?.getJsonParam("content", SkuDetailsModel::class.java)
    }

    // Shown as a full-width sheet at the bottom of the screen.
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    @Composable
    override fun loadPageContent(argument: Bundle?, callback: (Boolean) -> Unit) {
        // Without a parsed plan the composable returns early and emits no content.
        val plan = model ?: return
        // The caller's callback runs before dismiss, so it receives the answer while the fragment
        // is still shown.
        LoadPageContentConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(fastingColor.white, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)),
            model = plan,
            dialog = this,
            callback = { confirmed ->
                callback(confirmed)
                dismiss()
            }
        )
    }
}
