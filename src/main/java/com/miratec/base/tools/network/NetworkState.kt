package com.miratec.base.tools.network

/**
 * 网络状态
 */
enum class NetworkState(message :String) {
    //无网络
    NONE("无网络"),

    //不可用
    UNAVAILABLE("网络不可用"),

    //连接
    AVAILABLE("网络连接")
}
