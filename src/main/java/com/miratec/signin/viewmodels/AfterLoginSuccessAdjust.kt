/*
 * Hands the logged-in user's id, the user repository and the application to
 * ToolAdjust.updateAdvertisementIdAdjustId; afterLoginSuccessLaunch runs it on Dispatchers.IO.
 */
package com.miratec.signin.viewmodels

import android.app.Application
import cn.belvatix.be.model.User
import com.miratec.common.util.ToolAdjust

suspend fun SignInViewModel.afterLoginSuccessAdjust(user: User) {
    ToolAdjust.updateAdvertisementIdAdjustId(
        user.id,
        userRepository,
        getApplication<Application>()
    )
}
