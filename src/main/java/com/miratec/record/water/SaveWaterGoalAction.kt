/*
 * Save handler for WaterGoalDialog that does nothing unless saving is enabled; it converts the
 * entered amount, then either writes it into the user's extend info through the dialog's view
 * model when source is 0, or passes it to the callback and dismisses.
 */
package com.miratec.record.water

import androidx.compose.runtime.State
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.common.util.mlTo100Oz
import com.miratec.util.GsonUtil

internal class SaveWaterGoalAction(
    private val dialog: WaterGoalDialog,
    private val callback: (Int) -> Unit,
    private val saveEnable: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (saveEnable.value) {
            if (dialog.source == 0) {
                val userAppInfo = dialog.userRepository.getUserAppInfo()
                val extendInfoStr = userAppInfo?.extendInfo
                val extendInfo = GsonUtil.gson.fromJson(extendInfoStr, UserExtendInfo::class.java)
                    ?: UserExtendInfo()
                extendInfo.waterUnit = dialog.unit.value
                // Ounce input is multiplied by 100 and millilitres go through mlTo100Oz, so both
                // units end on the same scale; 64 oz becomes 6400.
                extendInfo.fastingWaterGoal = if (dialog.unit.value == UserExtendInfo.WaterUnit.OZ.value) {
                    dialog.input.value * 100
                } else {
                    dialog.input.value.mlTo100Oz()
                }
                dialog.viewModel.saveUserExtendInfo(extendInfo)
            } else {
                val waterGoal = if (dialog.unit.value == UserExtendInfo.WaterUnit.OZ.value) {
                    dialog.input.value * 100
                } else {
                    dialog.input.value.mlTo100Oz()
                }
                // 目标值与单位编码成一个整数回传：目标 * 10 + 单位
                callback.invoke(dialog.unit.value + waterGoal * 10)
                dialog.dismiss()
            }
        }
    }
}
