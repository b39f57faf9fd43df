/*
 * Checks that an error reported through ToolException.printStackTrace reaches the app's yearly log
 * file while a screen of the app is in front. It also checks that CrashReportManager passes the
 * user id on to the CrashReport SDK. A signed-in user is put into MMKV before the splash runs, and
 * the splash gets five seconds of main-looper time. A BaseWebViewActivity is then brought up by
 * its ARouter route. The log writer runs on its own looper, which the test advances by hand.
 */
package com.miratec.other

import com.miratec.fasting.AppHost
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.model.User
import com.belvatix.android.tool.ToolException
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.common.webview.BaseWebViewActivity
import com.miratec.common.util.CrashReportManager
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.signin.SplashStartActivity
import com.miratec.util.GsonUtil
import com.miratec.util.ScopeStorage
import com.tencent.bugly.crashreport.CrashReport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/** Errors the app catches go to its log file (kept for the log upload) and the crash SDK knows the user. */
@RunWith(RobolectricTestRunner::class)
class LogMonitorJobsTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() = AppHost.start()

    /** The yearly log file (its year is taken from the app's clock, which Robolectric runs from 1970). */
    private fun logFile() = ScopeStorage.getLogDir(app).listFiles { f -> f.name.matches(Regex("log-\\d{4}\\.txt")) }
        ?.firstOrNull() ?: File(ScopeStorage.getLogDir(app), "log-none.txt")

    @Test
    fun aCaughtErrorIsWrittenToTheLogFileWhileTheAppIsInFront() {
        // The user is stored as JSON under user_info so the splash finds a user with id 4244, the
        // same id later given to the crash SDK.
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(User().apply { id = 4244; fastingPlan = 3 }))
        Robolectric.buildActivity(SplashStartActivity::class.java).setup()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // the splash hands over and closes; a screen of the app is in front while the error happens
        ARouter.getInstance().build("/common/MiratecWebViewActivity").withString("webViewTitle", "Help").navigation(app)
        var next = shadowOf(app).nextStartedActivity
        // Intents the splash started are skipped until the web view's own start is found.
        while (next != null && next.component?.className != BaseWebViewActivity::class.java.name) next = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(BaseWebViewActivity::class.java, next).setup()

        // The message text is unique, so it can be searched for in the log file.
        ToolException.printStackTrace("FastSync", "Fast upload failed", IOException("timeout"))
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds of real time. logFile() is looked up again on every pass
        // because the yearly file may not exist yet, and until it does a path that does not exist
        // is returned.
        while (!(logFile().exists() && logFile().readText().contains("Fast upload failed")) && System.currentTimeMillis() < end) {
            // the log writer thread runs once a second of the (Robolectric) clock
            ShadowLooper.getAllLoopers().filter { it.thread.name == SaveLogsTool.USER_LOG }
                .forEach { shadowOf(it).idleFor(1, TimeUnit.SECONDS) }
            // Each pass advances the writer's looper by one second and then sleeps 100 ms, giving
            // the writer thread time to write.
            Thread.sleep(100)
        }
        assertTrue(logFile().readText().contains("Fast upload failed"))

        // setUserId takes the id as an int, and CrashReport returns it as a string.
        CrashReportManager.setUserId(4244)
        assertEquals("4244", CrashReport.getUserId())
    }
}
