/*
 * Checks three paths from the stub server into the app: configuration settings are saved to shared
 * preferences and read back by key, client texts are held for the current language, and the host
 * stored under "host" decides where requests go. Before each test a fresh app host starts with the
 * server. After each test the main looper is drained and the server stopped. Every test first
 * signs up a user, so that requests carry a user id and a password hash.
 */
package com.miratec.common

import com.miratec.fasting.AppHost
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.ConfigurationSetting
import cn.belvatix.be.model.User
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import cn.belvatix.be.model.Language
import com.miratec.base.ServerStringsManager
import com.miratec.common.dialog.api.AppRepository
import com.miratec.common.dialog.appdialog.GlobalCheckToast
import com.miratec.common.webview.BaseWebViewActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The server's app configuration and client strings reach the app; the stored host steers every request. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigJobsTest {

    /**
     * Assigned in start before each test and handed to AppHost.stop after it.
     */
    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun start() {
        server = AppHost.startWithServer()
    }

    @After
    fun stop() = AppHost.stop(server)

    private fun signUp(email: String): User = AppHost.signUp(email)

    /**
     * Polls cond every 50 ms and runs the main looper between polls, so that posted callbacks and
     * response handlers can run. Unlike AppHost.waitFor, it returns silently after 10 s and leaves
     * the next assertion to fail.
     */
    private fun waitFor(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!cond() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
    }

    @Test
    fun appConfigurationFromTheServerIsStoredAndReadBySettingKey() {
        signUp("cfg@example.com")
        // The router only records the start under Robolectric. The activity is then built from
        // that recorded intent, so GlobalCheckToast gets a live activity whose check triggers the
        // configuration fetch.
        ARouter.getInstance().build("/common/MiratecWebViewActivity").navigation(app)
        val host = Robolectric.buildActivity(BaseWebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        GlobalCheckToast(host).startCheck()
        // Read again on every poll, because the fetch finishes on a background thread and writes
        // the JSON later.
        val saved = { app.getSharedPreferences("APP_CONFIGURATIONS", Context.MODE_PRIVATE).getString("APP_CONFIGURATIONS", null) }
        waitFor { saved() != null }
        assertTrue(saved()!!.contains("FASTING_DIET_PLAN_COUNTRY"))
        // The key is the enum constant's name, and the value is the one the stub server's
        // configuration holds.
        assertEquals("1.0.0(1)", AppConfigManager.getSetting(ConfigurationSetting.KeyType.APP_NOW_VERSION.name))
        assertEquals("CN,US,GB,CA,AU,DE,FR,JP", AppConfigManager.getSetting(ConfigurationSetting.KeyType.FASTING_DIET_PLAN_COUNTRY.name))
        assertEquals(null, AppConfigManager.getSetting(""))
    }

    @Test
    fun clientTextsFromTheServerAreKeptForTheLanguageAndDroppedWhenItChanges() = runBlocking {
        signUp("text@example.com")
        // The language is set first because the string map belongs to it. Switching language later
        // empties the map, as the last assertion checks.
        ServerStringsManager.initLanguage(app, Language.ENGLISH)
        val texts = AppRepository(app).loadServerString(1)
        ServerStringsManager.refreshMap(app, texts.associate { it.textKey to it.textValue })
        assertEquals("Fast smarter, feel lighter", ServerStringsManager.stringMap["welcome_title6"])
        assertTrue(ServerStringsManager.getLastRefreshTime(app) > 0)

        ServerStringsManager.initLanguage(app, Language.CHINESE)
        assertTrue(ServerStringsManager.stringMap.isEmpty())
    }

    @Test
    fun requestsGoToTheStoredHost() {
        signUp("host@example.com")
        DefaultMMKVManager.INSTANCE.put("host", "127.0.0.1:1")
        // The network layer keeps the host it has read, so it must read the stored value again
        // after each change.
        CommonNetworkInitializer.resetNetworkHost()
        // runCatching wraps runBlocking, so the failed connection to the unreachable host becomes
        // a failed Result instead of failing the test.
        val refused = runCatching { runBlocking { AppRepository(app).loadServerString(1) } }
        assertTrue(refused.isFailure)
        DefaultMMKVManager.INSTANCE.put("host", server.host())
        CommonNetworkInitializer.resetNetworkHost()
        assertTrue(runBlocking { AppRepository(app).loadServerString(1) }.isNotEmpty())
    }
}
