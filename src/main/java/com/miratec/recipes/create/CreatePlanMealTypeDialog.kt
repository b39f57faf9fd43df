/*
 * Shows a full-width bottom sheet of four meal choices. A tap on any choice passes the matching
 * NewFastingDietInfo.TimeType value to dismissForResult.
 */
package com.miratec.recipes.create

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.miratec.common.R
import com.miratec.common.dialog.BaseMVVMDialogFragment
import com.miratec.recipes.databinding.DialogCreatePlanMealTypeBinding
import com.miratec.util.view.click
import cn.belvatix.be.model.fasting.NewFastingDietInfo

class CreatePlanMealTypeDialog : BaseMVVMDialogFragment<DialogCreatePlanMealTypeBinding>() {
    override fun setDialogLayoutParams(params: WindowManager.LayoutParams) {
        // This is a safe call, so if no dialog exists yet, the animation is skipped and only the
        // width and gravity below take effect.
        dialog?.window?.apply { attributes.windowAnimations = R.style.BottomDialogAnimation }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }

    /**
     * Each button maps to exactly one TimeType. Adding a meal type needs a new view in the binding
     * and a matching handler here.
     */
    override fun initListener(savedInstanceState: Bundle?) {
        binding.breakfast.click {
            dismissForResult(NewFastingDietInfo.TimeType.BREAKFAST.value)
        }
        binding.lunch.click {
            dismissForResult(NewFastingDietInfo.TimeType.LUNCH.value)
        }
        binding.dinner.click {
            dismissForResult(NewFastingDietInfo.TimeType.DINNER.value)
        }
        binding.snack.click {
            dismissForResult(NewFastingDietInfo.TimeType.SNACK.value)
        }
    }
}
