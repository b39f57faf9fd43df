/*
 * Starts WeChat sign-in only when activity.checked is true; otherwise it shows the
 * cn_agree_pollicy_toast message.
 */
package com.miratec.signin

import com.miratec.util.toast

internal class WechatSigninAction(private val activity:SigninComposeActivity):()->Unit {
    override fun invoke() {
        if (activity.checked.value) {
            activity.signinWithWechat()
        } else {
            activity.toast(R.string.cn_agree_pollicy_toast)
        }
    }
}
