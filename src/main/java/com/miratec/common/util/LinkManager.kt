/*
 * Sorts link strings by URI scheme and host, then opens them through ARouter. Web links open in
 * the web view activity, optionally with a message title. Route links open the page named by the
 * URI path, with each query parameter passed as a string extra. Paths flagged as needing login go
 * through AppActivityCacheDependency instead, which may cache the launch behind
 * "/app/MainActivity"; when it does, the agreement start screen is opened.
 */
package com.miratec.common.util

import android.net.Uri
import android.os.Bundle
import cn.belvatix.be.model.MessageCenterMessage
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.common.const_.ARouterPath
import java.util.Locale

object LinkManager {
    enum class TYPE {
        WEB,
        ROUTE,
        UNKNOWN
    }

    const val ROUTE_PREFIX = "bmt://route"

    fun handleLink(link: String?) {
        if (link.isNullOrBlank()) return
        when (getTypeFromLink(link)) {
            TYPE.WEB -> {
                handleWeb(link)
            }

            TYPE.ROUTE -> {
                handleRoute(link)
            }

            else -> {}
        }
    }

    fun handleLink(message: MessageCenterMessage?) {
        if (message == null || message.link.isNullOrBlank()) return
        when (getTypeFromLink(message.link)) {
            TYPE.WEB -> {
                handleWeb(message)
            }

            TYPE.ROUTE -> {
                handleRoute(message.link)
            }

            else -> {}
        }
    }

    fun getTypeFromLink(link: String): TYPE {
        val uri = Uri.parse(link)
        val scheme = uri.scheme
        if (scheme.isNullOrBlank()) return TYPE.UNKNOWN
        // The prefix test also admits "https".
        if (scheme.startsWith("http")) return TYPE.WEB
        if (scheme.startsWith("bmt")) {
            TYPE.entries.forEach { type ->
                uri.host?.uppercase(Locale.getDefault())?.apply {
                    if (startsWith(type.name.uppercase(Locale.getDefault()))) return type
                }
            }
        }
        return TYPE.UNKNOWN
    }

    private fun handleWeb(link: String) {
        ARouter.getInstance().build("/common/MiratecWebViewActivity").withString("webViewUrl", link).navigation()
    }

    /**
     * This overload also passes the message title as the page title.
     */
    private fun handleWeb(message: MessageCenterMessage) {
        ARouter.getInstance().build("/common/MiratecWebViewActivity").withString("webViewUrl", message.link)
            .withString("webViewTitle", message.title).navigation()
    }

    private fun handleRoute(link: String) {
        val uri = Uri.parse(link)
        // The path keeps its leading slash and is used directly as the ARouter path, e.g. "/a/b".
        val routePage: String = uri.path ?: ""
        val queryParameterNames = uri.queryParameterNames
        val targetActivityExist = getARouterActivityClass(routePage) {
        }
        // Links whose path does not resolve to a registered activity are dropped silently.
        if (!targetActivityExist) return

        val paramsBTMBundle = makeArgs(Bundle()) {
            for (key in queryParameterNames) {
                // For a key repeated in the query, getQueryParameter returns only its first value.
                it.putString(key, uri.getQueryParameter(key))
            }
        }
        if (ARouterPath.isPathNeedLogin(routePage)) {
            val state = AppActivityCacheDependency.INSTANCE.startActivityOrQueueByArouter(
                routePage, paramsBTMBundle, "/app/MainActivity", true
            )
            // Only the Cache state triggers the agreement screen; other states need no extra step
            // here.
            if (state == AppActivityCacheDependency.PendingCacheState.Cache) {
                ARouter.getInstance().build("/signin/PrivateAgreementStartActivity").navigation()
            }
        } else {
            ARouter.getInstance().build(routePage).with(paramsBTMBundle).navigation()
        }
    }
}
