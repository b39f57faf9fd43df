/*
 * Handles payment pages as a MiratecWebView that replaces the base client and JS bridge. initData
 * loads the given URL as-is, without the theme parameters that processUrl adds. Page navigation
 * shows and hides a progress dialog, weixin payment links go to the installed app, and
 * payment-host requests are reissued with a Referer header. Pages report results through
 * CustomEvent.subscription, which reaches the callback set by setCallback.
 */
package com.miratec.common.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.miratec.common.R
import com.miratec.widgets.MiratecProgressDialog
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.sensorsdata.analytics.android.sdk.util.ToastUtil

class WeChatPayWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MiratecWebView(context, attrs) {

    private var callback: ((Boolean, Any?) -> Unit)? = null

    /**
     * Lazy because setWebViewClient runs inside the superclass constructor, before this field is
     * set; the dialog is first read on page start.
     */
    private val progressDialog: MiratecProgressDialog by lazy {
        MiratecProgressDialog(context)
    }

    fun initData(
        userId: Int,
        url: String,
        token: String?,
    ) {
        initData(userId, token)
        Logger.i("market web view initData url : $url")
        loadUrl(url)
        JSHookAop.loadUrl(this,url)
    }

    /**
     * Replaces the base client entirely, so pageFinishedListenerList is never notified for this
     * view.
     */
    override fun setWebViewClient(): WebViewClient =
        object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                pageErrorListener?.invoke()
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                progressDialog.show()
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                progressDialog.dismiss()
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                val finalUrl = request.url.toString()
                // Branch order matters: the payment-host check comes before the generic http one,
                // which would also match it. URLs that match no branch are dropped, because the
                // method always returns true.
                when {
                    finalUrl.startsWith("weixin://wap/pay") -> {
                        // 尝试拉起微信支付
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse(finalUrl)
                        try {
                            context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Shown when no installed app can handle the scheme.
                            ToastUtil.showShort(context, context.getString(R.string.not_installed_weixin2))
                        }
                        // 跳转微信失败，提示没有安装微信
                    }

                    finalUrl.contains("https://wx.tenpay.com") -> {
                        // 添加referer 后再发起请求
                        val extraHeader = mutableMapOf("Referer" to "https://m.shop.example/")
                        view.loadUrl(finalUrl, extraHeader)
                        JSHookAop.loadUrl(view,finalUrl,extraHeader)
                    }

                    // startsWith("http") already covers https.
                    finalUrl.startsWith("http") || finalUrl.startsWith("https") -> {
                        view.loadUrl(finalUrl)
                        JSHookAop.loadUrl(view,finalUrl)
                    }
                }
                return true
            }
        }

    /**
     * Registered under the same CustomEvent name, so share is not available on this view.
     */
    override fun setCustomJsEvent(): Any = WeChatPayInteraction()

    inner class WeChatPayInteraction {

        @JavascriptInterface
        fun subscription(detail: String?) {
            // The first argument is always true; detail passes through unchanged and may be null.
            callback?.invoke(true, detail)
        }
    }

    fun setCallback(callback: ((Boolean, Any?) -> Unit)) {
        this.callback = callback
    }
}
