/*
 * Ends a session: finishes every tracked activity, logs out through the user repository, then
 * routes to the sign-in start page.
 */
package com.miratec.common.exceptionhandler

import android.app.Activity
import com.miratec.common.ext.go
import com.miratec.common.util.AppManager
import com.miratec.user.di.UserProviderHelper

/**
 * 登录失效（401）：关闭所有页面，清除登录信息，回到登录页
 */
fun Activity.logout() {
    AppManager.finishAllActivity()
    UserProviderHelper.getUserRepo().logout()
    go("/signin/SigninStartActivity")
}
