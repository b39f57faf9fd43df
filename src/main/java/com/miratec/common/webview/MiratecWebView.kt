/*
 * Extends WebView to expose two JavaScript objects to pages, add theme and version query
 * parameters to loaded URLs, and pass scroll, page-finish and error events to registered
 * callbacks. The init block at the end runs initView, which installs the JS bridges and the
 * WebViewClient through the open factories setCustomJsEvent and setWebViewClient. Subclasses
 * change behaviour by overriding those factories. initData must be called before the page can read
 * auth info, and every load also goes through JSHookAop so the analytics bridge sees it.
 */
package com.miratec.common.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import com.miratec.common.R
import com.miratec.common.util.ThemeManager
import com.miratec.util.GsonUtil
import com.miratec.util.VersionManager
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

/**
 * description: 公共的WebView 提供给其他想用WebView的地方使用
 */
open class MiratecWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs) {
    private var listener: ((Int, Int, Int, Int) -> Unit)? = null

    private var onJsEvent: OnJsEvent? = null

    private var webOauthInfo: WebOauthInfo? = null

    /**
     * Every added listener receives true whenever a page finishes, and nothing here removes them.
     */
    open var pageFinishedListenerList: MutableList<((Boolean) -> Unit)> = mutableListOf()

    /**
     * Only one error callback is held; setOnPageErrorListener replaces any earlier one.
     */
    open var pageErrorListener: (() -> Unit)? = null

    fun initData(
        userId: Int,
        token: String?,
    ) {
        webOauthInfo = WebOauthInfo(userId, token)
    }

    override fun onScrollChanged(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int,
    ) {
        super.onScrollChanged(l, t, oldl, oldt)
        listener?.invoke(l, t, oldl, oldt)
    }

    fun processUrl(url: String) {
        if (url.isEmpty()) {
            return
        }

        val darkTheme = ThemeManager.isDarkTheme(context)

        val newUrl =
            if (url.contains("?")) {
                "$url&theme_type=1"
            } else {
                "$url?theme_type=1"
            } + "&dark=$darkTheme"
        val finalUrl = newUrl + "&version=" + VersionManager.getVersionCode(context)
        loadUrl(finalUrl)
        JSHookAop.loadUrl(this, finalUrl)
    }

    private fun initView() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Pages reach these as window.OauthInfo and window.CustomEvent; the second object comes
        // from the overridable setCustomJsEvent.
        addJavascriptInterface(OauthInfo(), JS_OAUTH)
        addJavascriptInterface(setCustomJsEvent(), JS_EVENT)

        settings.javaScriptEnabled = true // 设置可以支持运行js脚本
        settings.domStorageEnabled = true // 设置支持 dom 本地存储
        settings.setSupportZoom(true) // 设置支持缩放
        setWebContentsDebuggingEnabled(true) // 设置使用谷歌内核调试

        setWebViewClient(setWebViewClient())
    }

    inner class OauthInfo {
        @JavascriptInterface
        fun getOauthInfo(): String {
            // Before initData is called, webOauthInfo is null and is serialized as such.
            val json = GsonUtil.gson.toJson(webOauthInfo)
            Logger.d("OauthInfo:userId=${webOauthInfo?.userId}")
            return json
        }
    }

    open fun setCustomJsEvent(): Any {
        return JsInteraction()
    }

    inner class JsInteraction {
        @JavascriptInterface
        fun share(
            title: String?,
            summary: String?,
            url: String?,
        ): Boolean {
            // Returns true whether or not an OnJsEvent handler is set.
            onJsEvent?.share(title, summary, url)
            return true
        }
    }

    fun setOnCustomScrollChangeListener(listener: ((Int, Int, Int, Int) -> Unit)) {
        this.listener = listener
    }

    fun addOnPageFinishedListener(listener: ((Boolean) -> Unit)) {
        pageFinishedListenerList.add(listener)
    }

    fun setOnPageErrorListener(listener: (() -> Unit)) {
        pageErrorListener = listener
    }

    open fun setWebViewClient(): WebViewClient =
        object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // Non-http(s) schemes are swallowed: returning true cancels them with no handoff
                // to another app.
                if (!request.url.toString().startsWith("http:") &&
                    !request.url.toString().startsWith("https:")
                ) {
                    return true
                }
                val finalUrl = request.url.toString()
                // http(s) links are reloaded in this same view rather than left to default
                // handling, so JSHookAop sees each navigation.
                view.loadUrl(finalUrl)
                JSHookAop.loadUrl(view, finalUrl)
                return true
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                super.onPageFinished(view, url)
                pageFinishedListenerList.forEach { listener ->
                    listener(true)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                pageErrorListener?.invoke()
            }

            // Older error callback used on platforms before Marshmallow; it skips super and only
            // fires the listener.
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?,
            ) {
                pageErrorListener?.invoke()
            }
        }

    interface OnJsEvent {
        fun share(
            title: String?,
            summary: String?,
            url: String?,
        )
    }

    companion object {
        private const val JS_OAUTH = "OauthInfo"
        private const val JS_EVENT = "CustomEvent"
    }

    /**
     * Placed last so the fields above are set before initView uses them. Overrides of the open
     * factories run during this constructor, before any subclass fields are set.
     */
    init {
        initView()
    }
}
