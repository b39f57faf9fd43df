// Stand-in for KOOM (com.kuaishou.koom, not served by the registry): monitors that start and report nothing.
package com.kwai.koom.base

import android.app.Application

/** Settings shared by all monitors. */
class CommonConfig private constructor(
    val application: Application?,
    val debugMode: Boolean,
    val versionNameInvoker: () -> String,
    val sdkVersionMatch: Boolean
) {
    class Builder {
        private var application: Application? = null
        private var debugMode = false
        private var versionNameInvoker: () -> String = { "" }
        private var sdkVersionMatch = true

        fun setApplication(application: Application) = apply { this.application = application }

        fun setDebugMode(debugMode: Boolean) = apply { this.debugMode = debugMode }

        fun setVersionNameInvoker(versionNameInvoker: () -> String) = apply { this.versionNameInvoker = versionNameInvoker }

        fun setSdkVersionMatch(sdkVersionMatch: Boolean) = apply { this.sdkVersionMatch = sdkVersionMatch }

        fun build() = CommonConfig(application, debugMode, versionNameInvoker, sdkVersionMatch)
    }
}

/** Configuration of one monitor; adding it to MonitorManager initialises that monitor. */
abstract class MonitorConfig<M> {
    internal abstract val monitor: Monitor<M>
}

/**
 * A monitor that is initialised with its config and can be started and stopped. This stand-in
 * watches nothing, so its listeners are never called.
 */
abstract class Monitor<C> {
    @Volatile
    private var initialized = false

    @Volatile
    var isRunning = false
        protected set

    var commonConfig: CommonConfig? = null
        private set

    var monitorConfig: C? = null
        private set

    fun isInitialized(): Boolean = initialized

    internal fun init(commonConfig: CommonConfig?, monitorConfig: C) {
        this.commonConfig = commonConfig
        this.monitorConfig = monitorConfig
        initialized = true
    }
}

/** Holds the common config and initialises each monitor whose config is added. */
object MonitorManager {
    @Volatile
    private var commonConfig: CommonConfig? = null

    fun initCommonConfig(commonConfig: CommonConfig) = apply { this.commonConfig = commonConfig }

    /**
     * Empty here. The real manager registers application and activity lifecycle observers at this
     * point.
     */
    fun onApplicationCreate() {
    }

    fun <M> addMonitorConfig(config: MonitorConfig<M>) = apply {
        @Suppress("UNCHECKED_CAST")
        config.monitor.init(commonConfig, config as M)
    }
}
