// Stand-in for KOOM's Java heap OOM monitor (com.kuaishou.koom, not served by the registry): starts and reports nothing.
package com.kwai.koom.javaoom.monitor

import com.kwai.koom.base.Monitor
import com.kwai.koom.base.MonitorConfig
import java.io.File

/** Uploads a heap dump file. */
interface OOMHprofUploader {
    enum class HprofType { ORIGIN, STRIPPED }

    fun upload(file: File, hprofType: HprofType)
}

/** Uploads an analysis report. */
interface OOMReportUploader {
    fun upload(file: File, content: String)
}

class OOMMonitorConfig private constructor(
    val enableHprofDumpAnalysis: Boolean,
    val hprofUploader: OOMHprofUploader?,
    val reportUploader: OOMReportUploader?
) : MonitorConfig<OOMMonitorConfig>() {
    override val monitor: Monitor<OOMMonitorConfig> get() = OOMMonitor

    class Builder {
        private var enableHprofDumpAnalysis = false
        private var hprofUploader: OOMHprofUploader? = null
        private var reportUploader: OOMReportUploader? = null

        fun setEnableHprofDumpAnalysis(enable: Boolean) = apply { enableHprofDumpAnalysis = enable }

        fun setHprofUploader(hprofUploader: OOMHprofUploader) = apply { this.hprofUploader = hprofUploader }

        fun setReportUploader(reportUploader: OOMReportUploader) = apply { this.reportUploader = reportUploader }

        fun build() = OOMMonitorConfig(enableHprofDumpAnalysis, hprofUploader, reportUploader)
    }
}

/** Polls for heap pressure in the real SDK; here the loop only records that it runs. */
object OOMMonitor : Monitor<OOMMonitorConfig>() {
    /**
     * clearQueue, postAtFront and delayMillis are ignored. The real loop uses them to schedule its
     * checks on a handler.
     */
    fun startLoop(clearQueue: Boolean = true, postAtFront: Boolean = false, delayMillis: Long = 0L) {
        if (isInitialized()) isRunning = true
    }

    fun stopLoop() {
        isRunning = false
    }
}
