/*
 * Applies a picked height and unit to Compose state, the user model and sign-in progress, persists
 * the unit flag, then advances the page.
 */
package com.miratec.signin

import androidx.compose.runtime.MutableState
import com.miratec.mmkv.DefaultMMKVManager

internal class SetHeightAndUnit(
    private val activity: InputInformationComposeActivity,
    private val userHeight: MutableState<Int>,
    private val isInch: MutableState<Boolean>
) :
    (Int, Boolean) -> Unit {
    override fun invoke(height: Int, isInch: Boolean) {
        userHeight.value = height
        // The qualifier is needed because the parameter isInch shadows the state field of the same
        // name.
        this.isInch.value = isInch
        // When getUserModel() returns null these writes are skipped, while progress and paging
        // still run.
        activity.userRepository.getUserModel()?.fastingHeight = height
        // Unit 2 is imperial, 1 is metric; weight follows the height unit
        activity.userRepository.getUserModel()?.heightUnit = if (isInch) 2 else 1
        activity.userRepository.getUserModel()?.weightUnit = if (isInch) 2 else 1
        DefaultMMKVManager.INSTANCE.put("sign_in_unit_type", isInch)
        activity.mSignInProgress.fastingHeight = height
        activity.processPerPage(listOf())
    }
}
