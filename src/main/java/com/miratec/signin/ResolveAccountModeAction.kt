/*
 * Picks the screen after an account lookup: registration when none was found, login when one
 * exists.
 */
package com.miratec.signin

import com.miratec.signin.SigninComposeActivity.Mode

internal class ResolveAccountModeAction(private val activity:SigninComposeActivity):()->Unit {
    override fun invoke() {
        when (activity.mode.value) {
            // Either not-found mode clears the password and records the current mode before
            // registration.
            Mode.EMAIL_ACCOUNT_NOT_FOUND,
            Mode.PHONE_ACCOUNT_NOT_FOUND -> {
                activity.password.value = ""
                activity.modeStack.push(activity.mode.value)
                activity.setMode(Mode.EMAIL_REGISTER)
            }
            // An existing account empties modeStack before entering login.
            Mode.EMAIL_ACCOUNT_EXIST -> { activity.modeStack.clear(); activity.setMode(Mode.EMAIL_LOGIN) }
            Mode.PHONE_ACCOUNT_EXIST -> { activity.modeStack.clear(); activity.setMode(Mode.PHONE_LOGIN) }
            else -> {}
        }
    }
}
