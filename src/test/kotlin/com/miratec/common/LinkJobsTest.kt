/*
 * Covers in-app links from end to end: the web page route, LinkManager's handling of http and
 * route links, queuing of links behind sign-in, deep and notification links, and how the
 * no-internet page reacts to network changes. AppHost is started fresh before each test, and tests
 * that need a server start and stop their own StubServer. Started activities are read one at a
 * time from the shadow application's queue through next() and, where a test needs them, built with
 * Robolectric from those intents. Network changes are driven by calling NetworkLiveData's callback
 * directly and then idling the main looper, so posted updates reach the page before the
 * assertions.
 */
package com.miratec.common

import com.miratec.fasting.AppHost
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.model.User
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.tools.network.NetworkInfo
import com.miratec.base.tools.network.NetworkLiveData
import com.miratec.base.tools.network.NetworkState
import com.miratec.base.tools.network.NetworkType
import com.miratec.challenge.ChallengeListActivity
import com.miratec.common.notification.NotificationHandleActivity
import com.miratec.common.util.LinkManager
import com.miratec.common.util.getStringArg
import com.miratec.common.webview.BaseWebViewActivity
import com.miratec.fasting.R
import com.miratec.fasting.Screens
import com.miratec.fasting.main.MainActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.other.ui.ImageViewActivity
import com.miratec.other.ui.NoInternetActivity
import com.miratec.signin.PrivateAgreementStartActivity
import com.miratec.signin.SplashStartActivity
import com.miratec.util.GsonUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** In-app web pages and the in-app link router / notification links. */
@RunWith(RobolectricTestRunner::class)
class LinkJobsTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startHost() {
        // a new process each test: ARouter keeps the Application it was first started with otherwise
        AppHost.start()
    }

    /**
     * Takes the next queued start from the shadow application, or null when none is left. Each
     * call consumes one intent, so two calls read two different starts.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    private fun signIn() {
        // Signs in without a server by writing user JSON with id 7 and plan 3 under "user_info".
        // Only code that reads this stored entry sees a signed-in user.
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(User().apply { id = 7; fastingPlan = 3 }))
    }

    private fun offline() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Replaces the active network's capabilities with an empty set, so the network reports no
        // transport at all.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
    }

    /** The no-internet page, and the callback through which the system reports the device's networks to the app. */
    private fun noInternetPage(): Pair<NoInternetActivity, ConnectivityManager.NetworkCallback> {
        val page = Robolectric.buildActivity(NoInternetActivity::class.java).setup().get()
        // The callback is private, so it is read by reflection from the NetworkLiveData singleton
        // after the page has been set up. Tests call it to stand in for the system's reports.
        val callback = NetworkLiveData::class.java.getDeclaredField("networkCallBack").apply { isAccessible = true }
            .get(NetworkLiveData.instance) as ConnectivityManager.NetworkCallback
        return page to callback
    }

    /**
     * The reload card is the page's sign that it considers the device back online.
     */
    private fun reloadShown(page: NoInternetActivity) = page.findViewById<View>(R.id.cv_reload).visibility == View.VISIBLE

    /**
     * Builds capabilities carrying only the one transport type given.
     */
    private fun transport(type: Int) = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(type) }

    private fun openWebPage(title: String, url: String): BaseWebViewActivity {
        // The route path and the TITLE and URL extras are what the web page reads. The assertion
        // after it checks that the route resolves to BaseWebViewActivity.
        ARouter.getInstance().build("/common/MiratecWebViewActivity")
            .withString(BaseWebViewActivity.TITLE, title).withString(BaseWebViewActivity.URL, url).navigation(app)
        val intent = next()!!
        assertEquals(BaseWebViewActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(BaseWebViewActivity::class.java, intent).setup().get()
    }

    @Test
    fun webPageRouteShowsItsTitleAndLoadsTheUrl() {
        val page = openWebPage("Terms of service", "https://example.com/terms")
        assertTrue(Screens.texts(page).contains("Terms of service"))
        val web = findWebView(page.window.decorView)!!
        // Only the prefix is checked, so the query parameters appended to the URL are pinned up to
        // "dark=" and its value is left free.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://example.com/terms?theme_type=1&dark="))
        // Online, the web page starts nothing further, unlike the offline case below.
        assertNull(next())
    }

    @Test
    fun webPageOpenedOfflineSendsTheUserToTheNoInternetScreen() {
        offline()
        val page = openWebPage("Help", "https://example.com/help")
        // Offline, the web page starts the no-internet page for a result with request code 7777
        // instead of plain startActivity.
        val intent = shadowOf(page).nextStartedActivityForResult
        assertEquals(NoInternetActivity::class.java.name, intent.intent.component?.className)
        assertEquals(7777, intent.requestCode)
        val noNet = Robolectric.buildActivity(NoInternetActivity::class.java, intent.intent).setup().get()
        assertTrue(Screens.texts(noNet).isNotEmpty())
    }

    @Test
    fun noInternetPageStaysOnlineWhenTheWifiHandsOverToCellular() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The default network is taken as cellular, and the Wi-Fi network is any other network the
        // manager lists.
        val cellular = cm.activeNetwork!! // Robolectric's default network is a mobile one
        val wifi = cm.allNetworks.first { it != cellular }
        val (page, callback) = noInternetPage()
        callback.onAvailable(wifi)
        callback.onCapabilitiesChanged(wifi, transport(NetworkCapabilities.TRANSPORT_WIFI))
        // Idling after Wi-Fi comes up lets that state be posted before the handover begins.
        ShadowLooper.idleMainLooper()
        // leaving the Wi-Fi: cellular comes up and becomes the default network, then the Wi-Fi is lost
        callback.onAvailable(cellular)
        callback.onCapabilitiesChanged(cellular, transport(NetworkCapabilities.TRANSPORT_CELLULAR))
        // Cellular is reported before the Wi-Fi is lost. The final state must stay AVAILABLE on
        // CELLULAR rather than dropping to offline for the moment between.
        callback.onLost(wifi)
        ShadowLooper.idleMainLooper()
        assertEquals(NetworkInfo(NetworkState.AVAILABLE, NetworkType.CELLULAR), NetworkLiveData.instance.value)
        assertTrue(reloadShown(page))
    }

    @Test
    fun noInternetPageShowsTheReloadButtonWhenCellularComesBack() {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val cellular = cm.activeNetwork!!
        val (page, callback) = noInternetPage()
        // The default network is marked inactive before onLost, so the page sees no network left
        // and hides the reload card.
        shadowOf(cm).setDefaultNetworkActive(false) // the only network is lost
        callback.onLost(cellular)
        ShadowLooper.idleMainLooper()
        assertFalse(reloadShown(page))
        // The network is made active again before it is reported, so the AVAILABLE state that
        // follows agrees with the manager.
        shadowOf(cm).setDefaultNetworkActive(true)
        callback.onAvailable(cellular)
        callback.onCapabilitiesChanged(cellular, transport(NetworkCapabilities.TRANSPORT_CELLULAR))
        ShadowLooper.idleMainLooper()
        assertEquals(NetworkInfo(NetworkState.AVAILABLE, NetworkType.CELLULAR), NetworkLiveData.instance.value)
        assertTrue(reloadShown(page))
    }

    @Test
    fun httpLinkOpensTheWebPage() {
        LinkManager.handleLink("https://example.com/help?id=3")
        val intent = next()!!
        assertEquals(BaseWebViewActivity::class.java.name, intent.component?.className)
        assertEquals("https://example.com/help?id=3", intent.getStringExtra(BaseWebViewActivity.URL))
    }

    @Test
    fun routeLinkOpensItsScreenWithTheLinkArguments() {
        // The link's query is URL-encoded. The assertions check that the URL arrives decoded and
        // that both parameters become extras read through getStringArg.
        LinkManager.handleLink("bmt://route/common/MiratecWebViewActivity?webViewUrl=https%3A%2F%2Fexample.com%2Fa&webViewTitle=News")
        val intent = next()!!
        assertEquals(BaseWebViewActivity::class.java.name, intent.component?.className)
        assertEquals("https://example.com/a", intent.extras!!.getStringArg(BaseWebViewActivity.URL))
        assertEquals("News", intent.extras!!.getStringArg(BaseWebViewActivity.TITLE))
    }

    @Test
    fun routeLinkToAScreenNeedingLoginIsQueuedBehindTheSignIn() {
        LinkManager.handleLink("bmt://route/other/ImageViewActivity?url=a.png")
        // no main screen yet: the page waits and the agreement/sign-in flow comes first
        assertEquals(PrivateAgreementStartActivity::class.java.name, next()?.component?.className)
        // The image page itself is not started yet: it only opens once the main screen exists.
        assertNull(next())
    }

    @Test
    fun routeLinksQueuedBehindTheSignInAllOpenWhenTheMainScreenIsCreated() {
        val server = AppHost.startWithServer()
        AppHost.signUpWithPlan("queue@example.com")
        LinkManager.handleLink("bmt://route/other/ImageViewActivity?url=a.png")
        LinkManager.handleLink("bmt://route/other/NoInternetActivity?from=link")
        // Drains the sign-in flow starts that both links produced, so only starts caused by
        // creating MainActivity remain.
        while (next() != null) continue // the agreement/sign-in flow both links sent the user to
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // generateSequence stops at the first null, so this collects every start still queued.
        val opened = generateSequence { next() }.map { it.component?.className }.toList()
        AppHost.stop(server)
        // containsAll allows other starts as well. The list is the failure message, so a failure
        // shows what did open.
        assertTrue(opened.toString(), opened.containsAll(listOf(ImageViewActivity::class.java.name, NoInternetActivity::class.java.name)))
    }

    @Test
    fun challengeDeepLinkOfASignedInUserOpensTheChallengeListOverTheMainScreen() {
        val server = AppHost.startWithServer()
        AppHost.signUpWithPlan("deep@example.com")
        // The splash screen is opened with a VIEW intent carrying the challenge deep link, as the
        // system would deliver it.
        Robolectric.buildActivity(SplashStartActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("fasting://challenge_list"))).setup()
        val opened = ArrayList<String>()
        // 50 steps of 100 ms give the looper five seconds of simulated time. Only non-null starts
        // are recorded, so the expected list is exactly main followed by the challenge list.
        for (step in 0 until 50) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            val started = next() ?: continue
            opened.add(started.component!!.className)
            // the main screen is created, as Android does before the link's 500 ms are up
            if (opened.size == 1) Robolectric.buildActivity(MainActivity::class.java, started).setup()
        }
        AppHost.stop(server)
        assertEquals(listOf(MainActivity::class.java.name, ChallengeListActivity::class.java.name), opened)
    }

    @Test
    fun linksOfUnknownKindOrUnregisteredRoutesOpenNothing() {
        // An unknown scheme, a route with no registered screen and an empty string must each start
        // nothing.
        LinkManager.handleLink("ftp://example.com/file")
        LinkManager.handleLink("bmt://route/nowhere/Page")
        LinkManager.handleLink("")
        assertNull(next())
    }

    @Test
    fun notificationLinkOfSignedInUserOpensMainThenTarget() {
        signIn()
        val intent = Intent(app, NotificationHandleActivity::class.java)
            .putExtra(NotificationHandleActivity.NOTIFICATION_LINK, "bmt://route/other/NoInternetActivity?from=push")
        val handler = Robolectric.buildActivity(NotificationHandleActivity::class.java, intent).setup().get()
        // the target is pushed over the main screen (the newest start comes first here)
        assertEquals(NoInternetActivity::class.java.name, next()?.component?.className)
        val main = next()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        // The link's "from=push" argument also rides on the main screen's intent.
        assertEquals("push", main.extras!!.getStringArg("from"))
        // The notification activity finishes itself once it has routed the link.
        assertTrue(handler.isFinishing)
    }

    @Test
    fun notificationOfSignedOutUserGoesToTheAgreement() {
        val intent = Intent(app, NotificationHandleActivity::class.java)
            .putExtra(NotificationHandleActivity.NOTIFICATION_LINK, "bmt://route/app/MainActivity")
        Robolectric.buildActivity(NotificationHandleActivity::class.java, intent).setup()
        // Signed out, even a link to the main screen is turned into the agreement screen.
        assertEquals(PrivateAgreementStartActivity::class.java.name, next()?.component?.className)
    }

    /**
     * Depth-first search of the view tree, returning the first WebView found or null when there is
     * none.
     */
    private fun findWebView(v: android.view.View): WebView? {
        if (v is WebView) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findWebView(v.getChildAt(i))?.let { return it }
        return null
    }
}
