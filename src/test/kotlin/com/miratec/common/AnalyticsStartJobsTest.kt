/*
 * Checks that starting the splash screen turns on analytics, attribution and A/B testing for the
 * user already stored as signed in. Each test starts the app host, stores a user's JSON under
 * "user_info", builds the splash activity and moves the main looper 5 seconds forward so the
 * delayed startup work runs. The analytics login id and super properties are then read back from
 * the SDK singleton. A/B values are fetched on a background coroutine while the main looper is
 * pumped, because the answer is delivered on the main thread.
 */
package com.miratec.common

import com.miratec.fasting.AppHost
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.User
import com.adjust.sdk.Adjust
import com.appsflyer.AppsFlyerLib
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.sensor.suspendPropertyFastFetchABTest
import com.miratec.signin.SplashStartActivity
import com.miratec.util.GsonUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Analytics, attribution and A/B testing start with the app and know the signed-in user. */
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AnalyticsStartJobsTest {

    /**
     * A getter, so it always returns the current run's application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() = AppHost.start()

    @Test
    fun openingTheAppStartsAnalyticsAndAttributionForTheSignedInUser() {
        // Stored before the splash starts, so startup finds a signed-in user, and its id 4242 is
        // expected back as the analytics login id below.
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(User().apply { id = 4242; fastingPlan = 3 }))
        // attribution starts with the process
        assertFalse(AppsFlyerLib.getInstance().getAppsFlyerUID(app).isNullOrEmpty())

        Robolectric.buildActivity(SplashStartActivity::class.java).setup()
        // Runs five seconds of the main looper's scheduled work, so startup tasks that were posted
        // with a delay have run before the checks.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        val sa = SensorsDataAPI.sharedInstance()
        assertEquals("4242", sa.loginId)
        assertEquals(AppFlag.FASTING.getName(), sa.superProperties.getString("appName"))
        assertEquals("Android", sa.superProperties.getString("platformType"))
        assertTrue(Adjust.isEnabled())
    }

    @Test
    fun anExperimentWithoutAResultGivesItsDefault() {
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(User().apply { id = 4243; fastingPlan = 3 }))
        Robolectric.buildActivity(SplashStartActivity::class.java).setup()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // With no experiment result, the given default "planA" comes back unchanged; with a null
        // default the call returns "Outsize".
        assertEquals("planA", fetch("price_page", "planA"))
        assertEquals("Outsize", fetch("price_page", null))
    }

    /** The answer comes on the main thread, as on a device. */
    private fun fetch(name: String, default: String?): String {
        // Started off the main thread so this thread stays free to run the main looper, which
        // delivers the answer.
        val answer = GlobalScope.async(Dispatchers.Default) { suspendPropertyFastFetchABTest(name, default) }
        val end = System.currentTimeMillis() + 5000
        // Pumps the main looper every 20 ms for up to 5 seconds, stopping as soon as the deferred
        // completes.
        while (!answer.isCompleted && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // Returns the result or rethrows the exception the fetch failed with.
        return runBlocking { answer.await() }
    }
}
