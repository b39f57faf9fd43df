// Stand-in for KOOM's native leak monitor (com.kuaishou.koom, not served by the registry): starts and reports nothing.
package com.kwai.koom.nativeoom.leakmonitor

import com.kwai.koom.base.Monitor
import com.kwai.koom.base.MonitorConfig

/** One leaked native allocation. */
class LeakRecord(val index: Long, val size: Int, val threadName: String, val backtrace: String) {
    override fun toString() = "LeakRecord(index=$index, size=$size, thread=$threadName)\n$backtrace"
}

fun interface LeakListener {
    fun onLeak(leaks: Collection<LeakRecord>)
}

class LeakMonitorConfig private constructor(val leakListener: LeakListener?) : MonitorConfig<LeakMonitorConfig>() {
    override val monitor: Monitor<LeakMonitorConfig> get() = LeakMonitor

    class Builder {
        private var leakListener: LeakListener? = null

        fun setLeakListener(leakListener: LeakListener) = apply { this.leakListener = leakListener }

        fun build() = LeakMonitorConfig(leakListener)
    }
}

object LeakMonitor : Monitor<LeakMonitorConfig>() {
    /**
     * This only marks the monitor running. Unlike the real monitor, it tracks no native
     * allocations, so onLeak never fires.
     */
    fun start() {
        if (isInitialized()) isRunning = true
    }

    fun stop() {
        isRunning = false
    }
}
