/*
 * Shows a non-cancelable confirmation dialog whose OK button closes it with CLEAR_ALL_MESSAGE_CODE
 * as the result, so callers can tell confirmation apart from a plain dismiss.
 */
package com.miratec.me.messagecenter

import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.me.databinding.DialogClearAllMessageBinding
import com.miratec.util.view.click

class ClearAllMessageDialog : BaseMVVMDialogFragment<DialogClearAllMessageBinding>() {

    companion object {
        const val CLEAR_ALL_MESSAGE_CODE = 1000
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Back press and outside touches cannot close it, so it only closes through the two
        // buttons.
        isCancelable = false
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.tvDeleteCancel.click {
            dismiss()
        }

        binding.tvDeleteOk.click {
            dismissForResult(CLEAR_ALL_MESSAGE_CODE)
        }
    }

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // Width is the screen width minus 76 dp at system density; e.g. 1080 px at density 3 gives
        // 1080 - 228 = 852 px.
        params.width =
            ScreenUtils.getDisplayScreenWidth(context) - Resources.getSystem()
                .displayMetrics.density.times(76).toInt()
    }
}
