/*
 * Goal-weight callback: a weight not below the current one only shows a toast; otherwise the goal
 * goes into state, user model and sign-in progress and the page advances.
 */
package com.miratec.signin

import androidx.compose.runtime.MutableState
import com.miratec.util.toast

internal class SetTargetWeight(
    private val activity: InputInformationComposeActivity,
    private val userWeight: MutableState<Int>,
    private val userGoalWeight: MutableState<Int>
) :
    (Int) -> Unit {
    override fun invoke(weight: Int) {
        val userWeightFinal = userWeight.value
        // The goal weight has to be below the current weight
        if (weight >= userWeightFinal) {
            activity.toast(R.string.Nogainweight_toast)
        } else {
            userGoalWeight.value = weight
            activity.userRepository.getUserModel()?.targetWeight = weight
            activity.mSignInProgress.targetWeight = weight
            activity.processPerPage(listOf())
        }
    }
}
