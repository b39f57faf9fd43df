/*
 * Suspend block that hides the tip by setting the shared showTip state to false through the
 * activity's helper.
 */
package com.miratec.recipes.create

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ResetShowTipAction(private val showTip: MutableState<Boolean>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CreateRecipeActivity.setShowTip(showTip, false)
    }
}
