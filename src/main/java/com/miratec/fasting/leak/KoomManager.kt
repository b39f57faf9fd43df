/*
 * Sets up KOOM monitoring for the app: a shared common config plus a Java heap OOM monitor, a
 * native leak monitor and a thread leak monitor, each registered with MonitorManager. koominit
 * must run first to register these configs, and startLoop later starts just one of them, chosen by
 * an A/B property. When a listener fires, it uploads data only on Wi-Fi, which is checked by
 * isWifiEnv. OOM reports go to S3 through AWSStorage, and leak reports are sent as logs through
 * UploadLogManager. Finished uploads are marked in Bugly as caught exceptions, and each monitor is
 * then stopped so it reports once per process.
 */
package com.miratec.fasting.leak

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.kwai.koom.base.CommonConfig
import com.kwai.koom.base.MonitorManager
import com.kwai.koom.javaoom.monitor.OOMHprofUploader
import com.kwai.koom.javaoom.monitor.OOMMonitor
import com.kwai.koom.javaoom.monitor.OOMMonitorConfig
import com.kwai.koom.javaoom.monitor.OOMReportUploader
import com.kwai.koom.nativeoom.leakmonitor.LeakListener
import com.kwai.koom.nativeoom.leakmonitor.LeakMonitor
import com.kwai.koom.nativeoom.leakmonitor.LeakMonitorConfig
import com.kwai.koom.nativeoom.leakmonitor.LeakRecord
import com.kwai.performance.overhead.thread.monitor.ThreadLeakListener
import com.kwai.performance.overhead.thread.monitor.ThreadLeakRecord
import com.kwai.performance.overhead.thread.monitor.ThreadMonitor
import com.kwai.performance.overhead.thread.monitor.ThreadMonitorConfig
import com.miratec.aws.AWSStorage
import com.miratec.fasting.FastingApplication
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.other.UploadLogManager
import com.miratec.sensor.suspendPropertyFastFetchABTest
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import com.miratec.util.VersionManager
import com.orhanobut.logger.Logger
import com.tencent.bugly.crashreport.CrashReport
import cn.belvatix.be.model.S3Info
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

object KoomManager {

    /**
     * Only registers configs with MonitorManager and starts no monitor. The early return when
     * OOMMonitor is already initialized keeps repeated calls from registering duplicates.
     */
    fun koominit(application: FastingApplication) {
        if (OOMMonitor.isInitialized()) {
            return
        }
        // Debug mode is off. The version name is supplied lazily through an invoker. The SDK match
        // flag is true only up to API 31, so a device on API 33 passes false.
        val commonConfig = CommonConfig.Builder()
            .setApplication(application)
            .setDebugMode(false)
            .setVersionNameInvoker {
                VersionManager.getVersionNameAbandonCode(
                    application
                )
            }.setSdkVersionMatch(Build.VERSION.SDK_INT <= 31).build()
        // The common config is installed before the application-create hook runs, and both happen
        // before any monitor config is added.
        MonitorManager.initCommonConfig(commonConfig)
        MonitorManager.onApplicationCreate()
        val oomMonitor = OOMMonitorConfig.Builder()
            .setEnableHprofDumpAnalysis(true)
            .setHprofUploader(object :
                OOMHprofUploader {
                override fun upload(
                    file: File,
                    hprofType: OOMHprofUploader.HprofType
                ) {
                }
            })
            .setReportUploader(object :
                OOMReportUploader {
                override fun upload(file: File, content: String) {

                    if (!isWifiEnv(application)) {
                        return
                    }
                    // The S3 settings are stored as JSON under key_aws_config, and an empty string
                    // is the fallback.
                    val awsstr = DefaultMMKVManager.INSTANCE.getString(
                        "key_aws_config",
                        ""
                    )
                    val s3Info = GsonUtil.gson
                        .fromJson(awsstr, S3Info::class.java)
                    if (s3Info == null) {
                        return
                    }
                    val objectKey = "other/" + UserProviderHelper.getUserRepo().userId + "/" +
                            "oomreport/" + System.currentTimeMillis() + "/" +
                            file.name
                    // The stored encrypted key and secret are passed to AWSStorage as they are;
                    // nothing here transforms them.
                    val key = s3Info.encryptedKey
                    val secret = s3Info.encryptedSecret
                    // The completion callback ignores isSuccess when posting the Bugly marker and
                    // stopping the OOM loop, so the loop ends after the first upload attempt,
                    // whether it succeeds or fails.
                    AWSStorage.uploadFile(
                        application,
                        file,
                        objectKey,
                        key,
                        secret,
                        { isSuccess: Boolean, code: Any? ->
                            CrashReport.postCatchedException(Exception("koom uploaded"))
                            OOMMonitor.stopLoop()
                            Logger.e("koom report upload $isSuccess")
                        },
                        null
                    )
                }
            })
            .build()
        MonitorManager.addMonitorConfig(oomMonitor)
        // Empty batches are ignored. Otherwise every record's string form is joined without
        // separators and logged, and logs are uploaded if on Wi-Fi. LeakMonitor is then stopped
        // whatever the network state, so native leaks are reported once.
        val leak = LeakMonitorConfig.Builder().setLeakListener(
            object : LeakListener {
                override fun onLeak(leaks: Collection<LeakRecord>) {
                    if (leaks.isEmpty()) {
                        return
                    }
                    val builder = StringBuilder()
                    for (record in leaks) {
                        builder.append(record.toString())
                    }
                    Logger.i("KoomManager native leak $builder")
                    if (isWifiEnv(application)) {
                        UploadLogManager.getInstance()
                            .uploadLog(
                                application,
                                UserProviderHelper.getUserRepo().userId,
                                { isSuccess: Int, percent: Double ->
                                    if (isSuccess==1) {
                                        CrashReport.postCatchedException(Exception("koom native uploaded"))
                                    }

                                },
                                false
                            )
                    }
                    LeakMonitor.stop()
                }
            }).build()
        MonitorManager.addMonitorConfig(leak)
        MonitorManager.addMonitorConfig(
            ThreadMonitorConfig.Builder().setListener(object : ThreadLeakListener {
                override fun onReport(chainStats: List<ThreadLeakRecord>) {
                    Logger.i("KoomManager thread leak ${chainStats.map { it.name }}")
                    if (isWifiEnv(application)) {
                        UploadLogManager.getInstance()
                            .uploadLog(
                                application,
                                UserProviderHelper.getUserRepo().userId,
                                { isSuccess: Int, percent: Double ->
                                    if (isSuccess==1) {
                                        CrashReport.postCatchedException(Exception("koom thread uploaded"))
                                    }

                                },
                                false
                            )
                    }
                    ThreadMonitor.stop()
                }

                // Errors are logged and forwarded to Bugly, but tracking is not stopped here.
                override fun onError(errMsg: String) {
                    Logger.i("KoomManager thread leak error $errMsg")
                    CrashReport.postCatchedException(Exception("KoomManager thread leak error $errMsg"))
                }
            }).build()
        )
    }


    /**
     * Depends on koominit having registered the configs. A GlobalScope coroutine on the main
     * dispatcher awaits the oomcheck1 property. Value A starts the OOM loop with a 5000 ms
     * argument, B starts native leak monitoring, and C starts async thread tracking. Any other
     * value starts nothing.
     */
    fun startLoop() {
        GlobalScope.launch(Dispatchers.Main) {
            when(val it = suspendPropertyFastFetchABTest("oomcheck1") as String){
                "A" -> OOMMonitor.startLoop(true, false, 5000L)
                "B" -> LeakMonitor.start()
                "C" -> ThreadMonitor.startTrackAsync()
            }

        }

    }

    /**
     * Returns true only if there is an active network, its capabilities are available, and it has
     * Wi-Fi transport. With no active network, the result is false.
     */
    private fun isWifiEnv(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager   //获取网络状态管理器
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}
