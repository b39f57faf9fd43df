/*
 * Tests ad behaviour through the application's IFstAdManager, which setUp wraps so that every
 * app-open ad request is recorded by placement and then passed on unchanged. A StubServer is
 * started and one user signed up for each test. The app's return from the background is simulated
 * by calling its ProcessLifecycleOwner callbacks directly and moving the recorded stop time back.
 * The tests cover four cases: a free user gets one app-open request and no ad is filled; a prime
 * user gets no request; the server answers a home page ad only to its own request type; and the
 * achievements page closes on back when no interstitial is filled.
 */
package com.miratec.prime

import com.miratec.fasting.AppHost
import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.Ad
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.achievement.main.AchievementActivity
import com.miratec.challenge.JobHost
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.dialog.api.AppRepository
import com.miratec.fasting.FastingApplication
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** Ads through the app's ad manager and the ad network's stand-in, which has no fill; prime users get none. */
@RunWith(RobolectricTestRunner::class)
class AdJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>() as FastingApplication
    /**
     * Set in setUp from the signed-up user and passed to setPrime and to the ad requests.
     */
    private var uid = 0
    /** App-open ad requests the application makes, by placement. */
    private val appOpenRequests = mutableListOf<AdSource>()

    @Before
    fun signUp() {
        server = AppHost.startWithServer()
        uid = AppHost.signUp("ads@example.com").id
        // The application's own ad manager (Hilt's FstChinaAdManager), watched for app-open requests.
        val real = app.fstAdManager
        // Kotlin's by delegation forwards every member to the real manager; only loadAppOpenAd is
        // overridden, to record the source before delegating.
        app.fstAdManager = object : IFstAdManager by real {
            override fun loadAppOpenAd(context: Context, source: AdSource, onAdLoaded: ((Boolean) -> Unit)?) {
                appOpenRequests.add(source)
                real.loadAppOpenAd(context, source, onAdLoaded)
            }
        }
    }

    @After
    fun stopServer() = AppHost.stop(server)

    private fun openAchievements(): AchievementActivity {
        ARouter.getInstance().build("/achievement/AchievementActivity").navigation(app)
        return Robolectric.buildActivity(AchievementActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * The app goes to the background and comes back 11 minutes later, as ProcessLifecycleOwner reports it. The host
     * JVM's clock can't be moved, so the stop time the application recorded is set 11 minutes back.
     */
    private fun backAfterElevenMinutes() {
        app.onStop(ProcessLifecycleOwner.get())
        // Written after onStop has recorded the stop time and before onStart runs, so onStart sees
        // a stop 11 minutes old; writing it before onStop would be overwritten.
        FastingApplication::class.java.getDeclaredField("processStopTimeStamp").apply { isAccessible = true }
            .setLong(app, System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(11))
        app.onStart(ProcessLifecycleOwner.get())
        // Runs what onStart posted to the main looper before the recorded requests are checked.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aFreeUserBackAfterTenMinutesIsAskedAnAppOpenAdAndWithNoFillStaysOnHisScreen() {
        val screen = openAchievements()
        backAfterElevenMinutes()
        // Exactly one request, with the BackgroundOperation placement, comes from the return to
        // the app.
        assertEquals(listOf(AdSource.BackgroundOperation), appOpenRequests)
        // No ad came: nothing covers the screen and none waits to be shown.
        assertFalse(app.fstAdManager.isAppOpenAdReady())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aPrimeUserGetsNoAppOpenAd() = runBlocking {
        server.setPrime(uid, true)
        val users = UserProviderHelper.getUserRepo()
        // The server's new status is fetched and saved locally before the app comes back, so the
        // user repository already holds prime at that point.
        users.savePrimeStatus(users.getPrimeStatusFromServer(uid))
        openAchievements()
        backAfterElevenMinutes()
        assertTrue(appOpenRequests.isEmpty())
    }

    @Test
    fun theHomePageAdIsAnsweredOnlyToTheHomePageAdRequestNotToTheSplashOne() = runBlocking {
        // The ad's type is written from the enum's value, so the JSON uses the same number the
        // repository requests.
        server.addAd("""{"id":7,"type":${Ad.Type.HOME_PAGE_AD.value}}""")
        val repo = AppRepository(app)
        // The splash request, which also passes a width and a height, must get nothing back for a
        // home page ad.
        assertTrue(repo.getSplashAd(uid, Ad.Type.LAUNCHING_SCREEN_AD.value, 1080, 1920).isEmpty())
        assertEquals(listOf(7), repo.getDialogAd(uid, Ad.Type.HOME_PAGE_AD.value).map { it.id })
    }

    @Test
    fun leavingTheAchievementsWithNoInterstitialFillClosesThePage() {
        val screen = openAchievements()
        // Back goes through the dispatcher as a system back press does, and waitFor gives the
        // interstitial attempt time to end.
        screen.onBackPressedDispatcher.onBackPressed()
        JobHost.waitFor("the page to close", screen) { screen.isFinishing }
    }
}
