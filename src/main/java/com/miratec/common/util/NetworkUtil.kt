/*
 * Reports whether the active network declares internet capability. A missing ConnectivityManager,
 * no active network or no capabilities each give false.
 */
package com.miratec.common.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * 系统网络是否可用（有已连接且可上网的网络）
 */
fun Context.isNetSystemUsable(): Boolean {
    val manager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return false
    val network = manager.activeNetwork ?: return false
    val capabilities = manager.getNetworkCapabilities(network) ?: return false
    // This capability means the network is meant to reach the internet; it does not mean that
    // access has been confirmed.
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/**
 * The separate JVM name keeps this function apart from the extension, which would otherwise
 * compile to the same static isNetSystemUsable(Context).
 */
@JvmName("isNetSystemUsableOf")
fun isNetSystemUsable(context: Context): Boolean {
    return context.isNetSystemUsable()
}
