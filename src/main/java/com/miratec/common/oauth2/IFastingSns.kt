/*
 * Provides third-party login through a routed provider and a companion that looks up the
 * implementation again on every call. On the Google Play channel it resolves the Google route,
 * otherwise the WeChat route, and casts the result. Each companion helper does nothing, or returns
 * false, when no route resolves to an IFastingSns. The init methods default to empty bodies, so an
 * implementation overrides only what its platform needs.
 */
package com.miratec.common.oauth2

import android.content.Context
import android.util.Log

import cn.belvatix.be.model.oauth2.AccessTokenInfo

import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.util.CommonUtil

/**
 * 第三方登录接口定义，兼容WeChat。
 */

interface IFastingSns : IProvider {
    fun initWechatApi(context: Context, appId: String) {

    }

    fun initGoogleApi() {

    }
    /**
     * The only abstract member, so every implementation must supply it; the callback takes a
     * nullable AccessTokenInfo.
     */
    fun snsLogin(callback: (AccessTokenInfo?) -> Unit)

    fun isWeixinAvailible(): Boolean {
        return false;
    }

    companion object {
        fun getIFastingSns(context: Context): IFastingSns? {
            val impl: Any? = if (CommonUtil.isGooglePlayChannel(context)) {
                ARouter.getInstance().build("/google/IFastingSnsGoogle").navigation()
            } else {
                ARouter.getInstance().build("/wechat/IFastingSnsWeChat").navigation()
            }

            Log.d("IFastingSns", "hash :: $impl")
            // The safe cast gives null instead of throwing when navigation returns nothing or an
            // object of another type.
            return impl as? IFastingSns
        }

        fun initWechatApi(context: Context, appId: String) {
            getIFastingSns(context)?.initWechatApi(context, appId)
        }

        fun initGoogleApi(context: Context) {
            getIFastingSns(context)?.initGoogleApi()
        }

        fun snsLogin(context: Context, callback: (AccessTokenInfo?) -> Unit) {
            getIFastingSns(context)?.snsLogin(callback);
        }

        fun isWeixinAvailible(context: Context): Boolean {

            return getIFastingSns(context)?.isWeixinAvailible() ?: false;
        }
    }
}
