/*
 * Bottom sheet for choosing between kg and lbs: initView loads the saved flag into the two
 * buttons, the buttons change the selection only on screen, and Save writes the lbs selection back
 * under the same key, broadcasts the unit_type_changed tag and closes with
 * Measurement_RESPONSE_CODE.
 */
package com.miratec.record.measurement

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.drake.channel.sendTag
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.databinding.DialogMeasurementBinding
import com.miratec.util.toast
import com.miratec.util.view.click

class MeasurementDialog : BaseMVVMDialogFragment<DialogMeasurementBinding>() {

    /**
     * Holds the stored flag, where true means lbs is selected; it defaults to false, so kg starts
     * selected when nothing has been saved.
     */
    private var isInch: Boolean = false

    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        dialog?.window?.attributes?.windowAnimations = com.miratec.record.R.style.BottomDialogAnimation
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    override fun initView(savedInstanceState: Bundle?) {
        isInch = DefaultMMKVManager.INSTANCE.getBoolean("sign_in_unit_type", isInch)
        binding.kg.isSelected = !isInch
        binding.lbs.isSelected = isInch
    }

    override fun initListener(savedInstanceState: Bundle?) {
        binding.ivClose.click { dismiss() }

        binding.save.click {
            // The value saved comes from the lbs button, not from isInch, so the last button
            // tapped wins; closing with ivClose saves nothing.
            DefaultMMKVManager.INSTANCE.put("sign_in_unit_type", binding.lbs.isSelected)
            sendTag("unit_type_changed")
            toast(com.miratec.record.R.string.common_text_saved)
            dismissForResult(Measurement_RESPONSE_CODE)
        }
        binding.kg.click {
            binding.kg.isSelected = true
            binding.lbs.isSelected = false
        }

        binding.lbs.click {
            binding.kg.isSelected = false
            binding.lbs.isSelected = true
        }
    }

    companion object {
        const val Measurement_RESPONSE_CODE = 25
    }
}
