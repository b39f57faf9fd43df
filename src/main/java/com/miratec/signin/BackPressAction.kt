/*
 * Hides the software keyboard if one is showing, then passes the back press to the activity's back
 * dispatcher.
 */
package com.miratec.signin

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class BackPressAction(private val keyboardController:SoftwareKeyboardController?, private val activity:SigninComposeActivity):()->Unit {
    override fun invoke() { keyboardController?.hide(); activity.onBackPressedDispatcher.onBackPressed() }
}
