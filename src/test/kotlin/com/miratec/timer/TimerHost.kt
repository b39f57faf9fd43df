/*
 * Holds the shared set-up for the timer tests. It starts the app with its server through AppHost,
 * creates a signed-up user with a fasting plan through the app's own repository, writes a running
 * fast straight into the local database, and launches screens by their ARouter routes under
 * Robolectric. waitUntil is the polling loop every test relies on: it advances the main looper and
 * retries a condition until the condition holds or time runs out. Every test calls signUpWithPlan
 * after startWithServer.
 */
package com.miratec.timer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserExtendInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.database.RepositoryModule
import com.miratec.database.model.FastingModel
import com.miratec.fasting.AppHost
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** Test host for the timer jobs: app start, the server stand-in, a signed-up user with a plan, route starts. */
object TimerHost {
    /**
     * A getter, so each read gives the application of the current Robolectric test rather than one
     * kept from an earlier test.
     */
    val app: Application get() = ApplicationProvider.getApplicationContext()

    fun startWithServer(): StubServer = AppHost.startWithServer()

    /** Signs up through the app's UserRepository, then stores the chosen plan and start time as the app does (no extend info at all without [withExtendInfo]). */
    fun signUpWithPlan(email: String, plan: Int, preferStart: Int = 0, withExtendInfo: Boolean = true): User = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        // The same encrypted password goes to registration, to RetrofitManager and to login, so
        // all three must stay in step.
        val encrypted = PasswordUtils.encryptPassword("Secret123")
        val created = users.registerEmail(email, encrypted)
        // The id comes from the registration result, so it is set on RetrofitManager before the
        // login call.
        RetrofitManager.setUserId(created.userId.toString())
        RetrofitManager.setEncrypt(encrypted)
        // The plan is set on the logged-in user, not on the registration result, and that user is
        // the one stored and returned.
        val user = users.loginWithEmail(email, encrypted)
        // Every test passes plan 3, and TimerJobTest expects that plan to give an expected end 16
        // hours after the start.
        user.fastingPlan = plan
        users.updateUser(user)
        if (withExtendInfo) {
            val ext = UserExtendInfo().apply { preferFastingStartTime = preferStart }
            // The extend info is stored as a JSON string inside UserAppInfo, with preferStart
            // defaulting to 0.
            users.updateUserAppInfo(user.id, UserAppInfo().apply { userId = user.id; extendInfo = GsonUtil.gson.toJson(ext) })
        }
        user
    }

    /** A fast of the 16:8 plan that started [seconds] ago and is still running, stored as the timer stores it. */
    fun runningFastSince(seconds: Int, uid: Int) = runBlocking {
        // The start is in seconds since the epoch as an Int: now minus the given age, so seconds =
        // 16198 puts the start 16198 s back.
        val start = System.currentTimeMillis().toIntTimestamp() - seconds
        // The end is 0, the value TimerJobTest checks for a fast that is still running, and the
        // expected end is 16 hours after the start.
        RepositoryModule.provideAppDatabase(app).fastingInfoDao()
            .insert(FastingModel(uid, start, 0, start + 16 * 3600, start, 3, 1, false))
    }

    /** Starts an activity by its ARouter route the way the app does, and builds the activity that was asked for. */
    fun <T : Activity> startRoute(path: String, from: android.content.Context = app, extras: (Intent) -> Unit = {}): T {
        // Under Robolectric, navigating with a Context only records a start intent and does not
        // create the activity, so the intent is read back from the shadow application.
        ARouter.getInstance().build(path).navigation(from)
        // nextStartedActivity also takes the intent off the queue, so later checks see only later
        // starts.
        val intent = shadowOf(app).nextStartedActivity ?: error("route $path started nothing")
        // Lets the caller add extras before the activity is built from this intent.
        extras(intent)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Returns as soon as cond() holds. After the deadline it idles once more and returns cond()'s
     * last answer, so seconds = 0 skips the loop and checks only once.
     */
    fun waitUntil(seconds: Int = 20, cond: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) // one frame of the framework's clock
            // Then runs everything now due on the main looper, such as posted results.
            ShadowLooper.idleMainLooper()
            if (cond()) return true
            // Real time passes between rounds so that background threads and network calls can
            // finish.
            Thread.sleep(50)
        }
        ShadowLooper.idleMainLooper()
        return cond()
    }
}
