/*
 * Waits 500 ms, then requests focus and opens the keyboard; cancelling during the wait skips both
 * steps, and a null controller skips only the keyboard.
 */
package com.miratec.record.water

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

internal suspend fun focusAndShowKeyboard(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    delay(500)
    focusRequester.requestFocus()
    keyboardController?.show()
}
