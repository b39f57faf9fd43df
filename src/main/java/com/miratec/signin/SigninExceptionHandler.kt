/*
 * Specializes the shared network exception handler for sign-in. Error code 10015 shows the
 * code_password_error string as a toast, and every other code falls through to the base handler.
 */
package com.miratec.signin

import android.content.Context
import androidx.compose.ui.ExperimentalComposeUiApi
import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.miratec.util.toast
import com.belvatix.android.common_network.vm.NetWorkException

/**
 * The activity is cast to Context for the base constructor, and the same instance supplies the
 * string and the toast.
 */
@OptIn(ExperimentalComposeUiApi::class)
class SigninExceptionHandler(private val activity: SigninComposeActivity) :
    NetworkExceptionHandler(activity as Context) {
    override fun handleNetworkException(exception: NetWorkException) {
        when (exception.errorCode) {
            //登录密码错误
            10015 -> activity.toast(activity.getString(R.string.code_password_error))
            else -> super.handleNetworkException(exception)
        }
    }
}
