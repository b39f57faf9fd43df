/*
 * Clears the password and toggles the login type: email login becomes phone login, and any other
 * mode becomes email login.
 */
package com.miratec.signin

import com.miratec.signin.SigninComposeActivity.Mode

internal class SwitchLoginModeAction(private val activity:SigninComposeActivity):()->Unit {
    override fun invoke() {
        activity.password.value = ""
        activity.setMode(if (activity.mode.value == Mode.EMAIL_LOGIN) Mode.PHONE_LOGIN else Mode.EMAIL_LOGIN, false)
    }
}
