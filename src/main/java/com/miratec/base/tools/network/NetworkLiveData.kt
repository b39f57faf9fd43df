package com.miratec.base.tools.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.orhanobut.logger.Logger

/**
 * 网络连接状态
 */
class NetworkLiveData : LiveData<NetworkInfo>() {

    companion object {
        /**
         * Shared instance; the callbacks post to it directly, so a second NetworkLiveData would
         * never receive updates.
         */
        val instance: NetworkLiveData = NetworkLiveData()

        private const val TAG = "NetworkLiveData"
    }

    private var manager: ConnectivityManager? = null

    /**
     * One callback instance is reused across every activation so that unregister matches the
     * earlier register.
     */
    private var networkCallBack: ConnectivityManager.NetworkCallback = NetworkCallbackImpl()

    //网络请求和NetworkCallback
    private var request: NetworkRequest = NetworkRequest.Builder().build()

    /**
     * 初始化ConnectivityManager
     *
     * */
    fun init(context: Context) {
        // Must run before the first observer is added, otherwise onActive cannot register the
        // callback.
        manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }


    /**
     * 添加 活跃的观察者时，将调用此方法
     *  可以在此开始监听网络相关数据
     */
    override fun onActive() {
        super.onActive()
        // Registration happens only while an observer is active, and only after init has set the
        // manager; before init this does nothing.
        manager?.registerNetworkCallback(request, networkCallBack)
    }

    /**
     * 删除最后一个活动的观察者时，将调用此方法
     * 清除监听数据
     */
    override fun onInactive() {
        super.onInactive()
        // Unregisters the same callback object that onActive registered, so the two calls must
        // stay paired.
        manager?.unregisterNetworkCallback(networkCallBack)
    }

    /**
     * 当前网络状态
     *
     */
    fun getNetworkStatus(): NetworkState {
        // With no value posted yet, the state is reported as available, so callers do not block on
        // an unknown state before the first callback arrives.
        return value?.state ?: NetworkState.AVAILABLE
    }

    /**
     * 当前网络类型
     */
    fun getNetworkChannel(): NetworkType? {
        return value?.type
    }

    /**
     * 监听网络数据变化的工具类
     *
     */
    class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {

        /**
         * 有满足请求的网络可用时调用，发布"网络连接"状态并保留当前网络类型。
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Logger.i("$TAG 网络已连接")
            // Availability does not know the transport, so the last known type is carried over; it
            // stays null until onCapabilitiesChanged has posted one.
            instance.postValue(NetworkInfo(NetworkState.AVAILABLE,instance.getNetworkChannel()))
        }


        /**
         * 网络断开时调用，发布"无网络"状态并保留当前网络类型。
         */
        override fun onLost(network: Network) {
            super.onLost(network)
            Logger.i("$TAG 网络已断开")

            // A network that came up before this one was lost (Wi-Fi handing over to cellular) is
            // the default network now, and the state it posted stands; NONE is posted only when
            // there is no default network or the default is the lost one.
            if (instance.manager?.activeNetwork.let { it != null && it != network }) return
            // The type is kept on loss, so getNetworkChannel still returns the last transport
            // while the state is NONE.
            instance.postValue(NetworkInfo(NetworkState.NONE,instance.getNetworkChannel()))
        }

        /**
         * 网络即将断开时调用，仅记录日志。
         *
         * maxMsToLive：网络断开前仍可使用的时间（毫秒）。
         */
        override fun onLosing(network: Network, maxMsToLive: Int) {
            super.onLosing(network, maxMsToLive)
            Logger.i("$TAG 网络onLosing")
        }

        /**
         * 没有可满足请求的网络时调用，发布"网络不可用"状态并保留当前网络类型。
         */
        override fun onUnavailable() {
            super.onUnavailable()
            Logger.i("$TAG 网络onUnavailable")

            instance.postValue(NetworkInfo(NetworkState.UNAVAILABLE,instance.getNetworkChannel()))
        }

        /**
         * 当网络的能力（如传输类型）发生变化时调用，据此更新网络类型。
         */
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Logger.i("$TAG WIFI已连接")
                // WIFI is checked first, so a network reporting both transports is recorded as
                // WIFI.
                instance.postValue(NetworkInfo(NetworkState.AVAILABLE,NetworkType.WIFI))
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                //移动网络
                Logger.i("$TAG 移动网络已连接")
                // Capabilities are reported only for a connected network, so cellular posts
                // AVAILABLE like the WIFI branch; transports other than WIFI or cellular post
                // nothing.
                instance.postValue(NetworkInfo(NetworkState.AVAILABLE,NetworkType.CELLULAR))
            }


        }

        /**
         * 当网络的链接属性 或 路由中的任何状态 发生变化时调用。
         */
        override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties)
            Logger.i("$TAG 网络onLinkPropertiesChanged")
        }

        /**
         * 当网络的访问被阻止或解除阻止时调用。
         */
        override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
            super.onBlockedStatusChanged(network, blocked)
            Logger.i("$TAG 网络onBlockedStatusChanged")
        }
    }

}
