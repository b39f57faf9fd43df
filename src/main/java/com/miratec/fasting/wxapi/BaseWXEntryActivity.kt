/*
 * Receives WeChat SDK callbacks: each intent that arrives on create or as a new intent goes to the
 * WeixinManager, with this activity as the handler for onReq and onResp. Requests from WeChat only
 * show a toast and close the activity. An auth response with errCode 0 has its code exchanged for
 * an access token through OAuth2. The manager's loginCallback then gets the token body, or null on
 * any failure. The activity finishes right after dispatching and does not wait for the token call.
 */
package com.miratec.fasting.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import cn.belvatix.be.model.oauth2.AccessTokenInfo
import com.miratec.common.oauth2.IFastingSns
import com.miratec.common.oauth2.OAuth2
import com.miratec.wx.WeixinManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 微信回调入口
 */
open class BaseWXEntryActivity : Activity(), IWXAPIEventHandler {

    private val TAG: String = "WXEntryActivity";

    /**
     * The cast throws if getIFastingSns returns anything other than a WeixinManager.
     */
    private val weixinManager: WeixinManager by lazy {
        (IFastingSns.getIFastingSns(this) as WeixinManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        weixinManager.handleIntent(intent, this);
    }

    override fun onNewIntent(intent: Intent) {
        PushAutoTrackHelper.onNewIntent(this,intent)
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the latest WeChat callback before it is handled.
        setIntent(intent)
        weixinManager.handleIntent(intent, this);
    }

    override fun onReq(baseReq: BaseReq) {
        Log.d(TAG, "微信请求第三方 " + baseReq.type)
        when (baseReq.type) {
            ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX ->
                Toast.makeText(this, "COMMAND_GETMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show()

            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX ->
                Toast.makeText(this, "COMMAND_SHOWMESSAGE_FROM_WX", Toast.LENGTH_SHORT).show()

            else ->
                Toast.makeText(this, "COMMAND_DEFAULT_FROM_WX", Toast.LENGTH_SHORT).show()

        }
        // Every request type closes the activity after its toast.
        finish()
    }

    override fun onResp(baseResp: BaseResp) {
        Log.d(
            TAG,
            "第三方请求微信回调" + baseResp.errCode + "，" + baseResp.type + "，openId: " + baseResp.openId
        )
        if (baseResp is SendAuth.Resp) {
            Log.d(TAG, "第三方请求微信回调，code: " + baseResp.code)
            // errCode 0 is the SDK's success code; cancellations and denials go to errorAuth.
            if (baseResp.errCode == 0) {
                OAuth2.getAccessToken("Weixin", baseResp.code, object : Callback<AccessTokenInfo> {
                    override fun onResponse(
                        call: Call<AccessTokenInfo>,
                        response: Response<AccessTokenInfo>
                    ) {
                        if (response.isSuccessful) {
                            // body() can be null even on success, so the callback may get the same
                            // null that errorAuth sends on failure.
                            weixinManager.loginCallback.invoke(response.body())
                        } else {
                            errorAuth()
                        }
                    }

                    override fun onFailure(call: Call<AccessTokenInfo>, t: Throwable) {
                        errorAuth()
                    }
                })
            } else {
                errorAuth()
            }
        }

        // Runs for every response type, even before the asynchronous token call returns; the
        // Retrofit callback still holds a reference to this activity.
        doFinish()
    }

    private fun errorAuth() {
        weixinManager.loginCallback.invoke(null)
    }

    private fun doFinish() {
        Log.d(TAG, "finish")
        finish()
    }
}
