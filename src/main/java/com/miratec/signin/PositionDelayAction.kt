package com.miratec.signin

import androidx.compose.runtime.MutableState
import com.miratec.signin.SigninComposeActivity.Mode
import kotlinx.coroutines.delay

// In login modes the position is set at once; otherwise it is cleared after 120 ms.
internal class PositionDelayAction(private val activity:SigninComposeActivity,private val position:MutableState<Boolean>){
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke() {
        val isLogin = activity.mode.value == Mode.EMAIL_LOGIN || activity.mode.value == Mode.PHONE_LOGIN
        // Sets true at once in login modes; in other modes it waits 120 ms, then sets false.
        if (!isLogin) { delay(120); position.value = false } else { position.value = true }
    }
}
