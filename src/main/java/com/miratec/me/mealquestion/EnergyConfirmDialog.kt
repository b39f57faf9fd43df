/*
 * Shows a confirmation dialog that puts a calorie intake number from its arguments into a
 * formatted title, and reports the user's decision through dismissForResult: 1000 for confirm,
 * 1001 for cancel.
 */
package com.miratec.me.mealquestion

import android.content.res.Resources
import android.os.Bundle
import android.view.WindowManager
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.ToolBmStyle
import com.miratec.me.R
import com.miratec.me.databinding.DialogEnergyConfirmBinding
import com.miratec.util.view.click

class EnergyConfirmDialog : BaseMVVMDialogFragment<DialogEnergyConfirmBinding>() {

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // The width is the screen width minus 60dp converted with the system density. For example,
        // at density 3 a 1080px screen gives 1080 - 180 = 900px.
        params.width =
            ScreenUtils.getDisplayScreenWidth(context) - (60 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun initArgument(arguments: Bundle?) {
        arguments?.let {
            // Bundle.getInt returns 0 when "content" is missing, so the title would show 0.
            val content = it.getInt("content")
            ToolBmStyle.setSpanText(binding.title,
                String.format(requireContext().getString(R.string.change_caloriesintake_popup),
                    content.toString()))

        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // A tap outside the dialog does not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        binding.cancel.click {
            // Callers tell the two buttons apart by these codes.
            dismissForResult(1001)
        }
        binding.confirm.click {
            dismissForResult(1000)
        }
    }

}
