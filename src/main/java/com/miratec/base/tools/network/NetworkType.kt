package com.miratec.base.tools.network

/**
 * 网络连接方式
 */
enum class NetworkType(message:String) {
    //wifi
    WIFI("WIFI"),
    //移动网络
    CELLULAR("移动网络")
}
