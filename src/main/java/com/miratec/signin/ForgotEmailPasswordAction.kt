/*
 * Clears the typed password, records the current mode on modeStack, then switches to email
 * password recovery.
 */
package com.miratec.signin

import com.miratec.signin.SigninComposeActivity.Mode

internal class ForgotEmailPasswordAction(private val activity:SigninComposeActivity):()->Unit { override fun invoke() { activity.password.value = ""; activity.modeStack.push(activity.mode.value); activity.setMode(Mode.EMAIL_FIND_PASSWORD, false) } }
