/*
 * Gives Robolectric tests a start that behaves like a new process, plus the steps they share
 * around it. start resets static singletons by reflection and only then creates the App Startup
 * provider. startWithServer adds the stub server and stores its host. signUp and signUpWithPlan
 * create users through the real repositories. stop drains pending work before stopping the server,
 * and waitFor polls with a hard timeout. Tests call start or startWithServer before any other
 * helper, and stop in their teardown.
 */
package com.miratec.fasting

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserExtendInfo
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.util.AppActivityCacheDependency
import com.miratec.common.util.AppManager
import com.miratec.jpush.PushService
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import com.orhanobut.logger.Logger
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * What Android does at a process start and Robolectric leaves out: the App Startup provider of the manifest is
 * created, which runs the initializers it lists. Robolectric keeps static state between the tests of one JVM: App
 * Startup, ARouter (its tables and the providers made for the first application), the logger, WorkManager, the push
 * channel's token and the activity trackers (their activities, queued links and application) are cleared first, as a new
 * process has them, so the initializers run for this test's Application.
 * The device is online: its network has internet access (Robolectric's network has no capabilities), and its clock
 * shows today's date (Robolectric's starts in 1970).
 */
object AppHost {
    fun start() {
        // With App Startup's singleton cleared, the provider created at the end runs its
        // initializers again instead of reusing the first test's instance.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        for (name in listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter")) {
            // The public launcher and its internal class each keep their own init flag, and either
            // one left set would skip initialization.
            Class.forName(name).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        // clear is static, so it is invoked with a null receiver.
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        Logger.clearLogAdapters()
        // Both static WorkManager instances are nulled, so the next initialization builds one for
        // the current Application.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            Class.forName("androidx.work.impl.WorkManagerImpl").getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        PushService::class.java.getDeclaredField("token").apply { isAccessible = true }.set(null, null)
        // Sets Robolectric's clock to the host's wall time, so code that depends on the date sees
        // the current day.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val app = ApplicationProvider.getApplicationContext<Application>()
        (AppManager::class.java.getDeclaredField("activityStack").apply { isAccessible = true }.get(AppManager.INSTANCE) as MutableList<*>).clear()
        val links = AppActivityCacheDependency.INSTANCE
        (AppActivityCacheDependency::class.java.getDeclaredField("pendingQueue").apply { isAccessible = true }.get(links) as MutableList<*>).clear()
        // The context field is replaced rather than nulled, so links queued during this test
        // resolve against this test's Application.
        AppActivityCacheDependency::class.java.getDeclaredField("context").apply { isAccessible = true }.set(links, app)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to the active network, because that is the network
        // connectivity checks ask about.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // This comes last so the initializers run only after every reset above. The authority
        // passed here is the one the provider is registered under.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.miratec.fasting.androidx-startup")
    }

    /** The start, with the API server's stand-in on loopback as the app's host. */
    fun startWithServer(): StubServer {
        start()
        val server = StubServer.start()
        // The host must be stored before resetNetworkHost, which reads it into the network layer.
        DefaultMMKVManager.INSTANCE.put("host", server.host())
        CommonNetworkInitializer.resetNetworkHost()
        return server
    }

    /** An e-mail account made and logged in through the app's user repository, as the sign-up screen does. */
    fun signUp(email: String, password: String = "Secret123"): User = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        // The same encrypted password goes to registration, to RetrofitManager and to login.
        val encrypted = PasswordUtils.encryptPassword(password)
        val created = users.registerEmail(email, encrypted)
        // The user id and password hash are set on RetrofitManager before login, so the login
        // request and every later request carry them.
        RetrofitManager.setUserId(created.userId.toString())
        RetrofitManager.setEncrypt(encrypted)
        // The logged-in user is saved locally through updateUser, so code that reads the current
        // user finds this account.
        users.loginWithEmail(email, encrypted).also { users.updateUser(it) }
    }

    /** Signs up and finishes the registration as the sign-in flow's plan step does (plan, weights, extend info). */
    fun signUpWithPlan(email: String): User = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        val user = signUp(email)
        // Fetches the server's details for the user before the local copy is changed.
        users.getUserDetailInfoFromService(user.id)
        // Weights are in hundredths of a kilogram, as the trends tests show (7140 is displayed as
        // 71.4kg). So this is 70.0 kg now with a goal of 65.0 kg.
        user.apply { fastingPlan = 3; weight = 7000; targetWeight = 6500 }
        users.updateUser(user)
        val appInfo = users.getUserAppInfo() ?: UserAppInfo()
        appInfo.extendInfo = GsonUtil.gson.toJson(UserExtendInfo())
        // check throws if the server rejects the update, so a test never goes on with a
        // half-finished registration.
        check(users.updateUserAppInfo(user.id, appInfo))
        user
    }

    /**
     * Lets the app finish what the test set going, then stops the server: the main looper runs until no request is
     * on the wire (OkHttp names its thread after the call's URL while it runs) and nothing is due, three checks in a
     * row, for at most 10 s. Robolectric keeps the main looper and the request threads between the tests of one JVM, so
     * an answer that came later would run in the next test, on this test's screens, or fail on the stopped server; and
     * what the main looper still held would be dropped, which leaves Compose's one-per-JVM AndroidUiDispatcher with a
     * lost callback flagged as scheduled, never to dispatch again in later tests.
     */
    fun stop(server: StubServer) {
        val end = System.currentTimeMillis() + 10_000
        var quiet = 0
        // Example: a response that arrives at 120 ms resets quiet to 0, and three quiet 50 ms
        // rounds after it end the loop. The 10 s cap ends the loop even if calls keep running.
        while (quiet < 3 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
            // Thread names are the only signal used. Any thread whose name starts with the OkHttp
            // prefix counts as a call in progress.
            val onTheWire = Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
            quiet = if (onTheWire || !ShadowLooper.shadowMainLooper().isIdle) 0 else quiet + 1
        }
        // The server is stopped even when the deadline passed with work still pending.
        server.stop()
    }

    /** Runs the main looper until [cond] holds, for at most 10 s. */
    fun waitFor(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // Unlike the loop in stop, a timeout here throws and names what was awaited, so the test
        // fails at the wait.
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }
}
