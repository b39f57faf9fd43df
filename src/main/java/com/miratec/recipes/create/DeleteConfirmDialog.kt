/*
 * A non-cancellable confirmation dialog whose window width is screen width minus 60 dp. It takes
 * its title and confirm labels from string resources when arguments are present. Cancel dismisses
 * it, and confirm dismisses it with result code 1000.
 */
package com.miratec.recipes.create

import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.recipes.R
import com.miratec.recipes.databinding.DialogDeleteConfirmBinding
import com.miratec.util.view.click

class DeleteConfirmDialog : BaseMVVMDialogFragment<DialogDeleteConfirmBinding>() {


    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        params.width = ScreenUtils.getDisplayScreenWidth(context) - (60 *
                Resources.getSystem().displayMetrics.density).toInt()

    }

    override fun initArgument(arguments: Bundle?) {
        // The labels are replaced only when an arguments bundle exists; otherwise the layout's own
        // texts stay.
        arguments?.apply {
            getInt("source")
            binding.title.text = getString(R.string.goback_discard_warning)
            binding.confirm.text = getString(R.string.common_button_leave)
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // A touch outside the dialog does not dismiss it, so it closes only through one of the two
        // buttons or other means of closing a dialog.
        dialog?.setCanceledOnTouchOutside(false)

        binding.cancel.click {
            dismiss()
        }
        binding.confirm.click {
            dismissForResult(1000)
        }
    }

}
