/*
 * Writes a picked weight into Compose state, the user model if present and sign-in progress, then
 * calls processPerPage with no choices.
 */
package com.miratec.signin

import androidx.compose.runtime.MutableState

internal class SetWeight(
    private val activity: InputInformationComposeActivity,
    private val userWeight: MutableState<Int>
) :
    (Int) -> Unit {
    override fun invoke(weight: Int) {
        userWeight.value = weight
        activity.userRepository.getUserModel()?.weight = weight
        activity.mSignInProgress.weight = weight
        activity.processPerPage(listOf())
    }
}
