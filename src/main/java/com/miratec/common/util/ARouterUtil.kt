/*
 * Resolves an ARouter path to a registered Activity route. Every public function goes through
 * findActivityPostcard, which returns null for an empty path, for a route that is not an Activity,
 * for a missing destination, or when the lookup throws. The boolean form runs the callback only on
 * success.
 */
package com.miratec.common.util

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 根据 ARouter 路径查找已注册的 Activity，找到时回调 postcard（destination 为 Activity 类）
 * @return 路径是否对应一个 Activity
 */
fun getARouterActivityClass(path: String, callback: (Postcard) -> Unit): Boolean {
    val postcard = findActivityPostcard(path) ?: return false
    callback(postcard)
    return true
}

/**
 * Without its own JVM name, this extension and the top-level function would both compile to a
 * static getARouterActivityClass(String, Function1) and clash.
 */
@JvmName("getARouterActivityClassOf")
fun String.getARouterActivityClass(callback: (Postcard) -> Unit): Boolean {
    return getARouterActivityClass(this, callback)
}

/**
 * 根据 ARouter 路径取 Activity 类，未注册时为 null
 */
fun getActivityByARouter(path: String): Class<*>? {
    return findActivityPostcard(path)?.destination
}

private fun findActivityPostcard(path: String): Postcard? {
    if (path.isEmpty()) return null
    return try {
        val postcard = ARouter.getInstance().build(path)
        // completion fills in the postcard's type and destination from the route table. Any
        // exception it throws is printed and turned into null below.
        LogisticsCenter.completion(postcard)
        if (postcard.type == RouteType.ACTIVITY && postcard.destination != null) postcard else null
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
