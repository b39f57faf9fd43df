// Stand-in for KOOM's thread leak monitor (com.kuaishou.koom, not served by the registry): starts and reports nothing.
package com.kwai.performance.overhead.thread.monitor

import com.kwai.koom.base.Monitor
import com.kwai.koom.base.MonitorConfig

/** A thread that was started and never ended. */
class ThreadLeakRecord(val tid: Int, val name: String, val createTime: Long, val createCallStack: String)

interface ThreadLeakListener {
    fun onReport(chainStats: List<ThreadLeakRecord>)

    fun onError(errMsg: String)
}

class ThreadMonitorConfig private constructor(val listener: ThreadLeakListener?) : MonitorConfig<ThreadMonitorConfig>() {
    override val monitor: Monitor<ThreadMonitorConfig> get() = ThreadMonitor

    class Builder {
        private var listener: ThreadLeakListener? = null

        fun setListener(listener: ThreadLeakListener) = apply { this.listener = listener }

        fun build() = ThreadMonitorConfig(listener)
    }
}

object ThreadMonitor : Monitor<ThreadMonitorConfig>() {
    /**
     * This only marks the monitor running. Unlike the real monitor, it hooks no thread creation,
     * so onReport never fires.
     */
    fun startTrackAsync() {
        if (isInitialized()) isRunning = true
    }

    fun stop() {
        isRunning = false
    }
}
