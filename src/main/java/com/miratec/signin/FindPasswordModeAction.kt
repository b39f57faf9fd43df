/*
 * Moves from an account-exists screen to the matching find-password screen, recording the current
 * mode on modeStack first.
 */
package com.miratec.signin

import com.miratec.signin.SigninComposeActivity.Mode

internal class FindPasswordModeAction(private val activity:SigninComposeActivity):()->Unit {
    override fun invoke() {
        // Any mode other than the two account-exists modes leaves the state unchanged.
        when (activity.mode.value) {
            Mode.EMAIL_ACCOUNT_EXIST -> {
                activity.modeStack.push(activity.mode.value)
                activity.setMode(Mode.EMAIL_FIND_PASSWORD)
            }
            Mode.PHONE_ACCOUNT_EXIST -> {
                activity.modeStack.push(activity.mode.value)
                activity.setMode(Mode.PHONE_FIND_PASSWORD)
            }
            else -> {}
        }
    }
}
