/*
 * Moves focus to the given requester after a half-second pause, then shows the soft keyboard only
 * when a keyboard controller was supplied. run suspends, so it must be called from a coroutine.
 */
package com.miratec.record.diet.search

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.delay

internal class FocusRequestDelay(
    private val requester: FocusRequester,
    private val keyboardController: SoftwareKeyboardController?
) {

    // 延迟请求焦点：等待500ms后请求焦点并打开软件键盘
    suspend fun run() {
        delay(500)
        requester.requestFocus()
        keyboardController?.show()
    }
}
