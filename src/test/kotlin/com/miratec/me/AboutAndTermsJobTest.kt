/*
 * Opens the about page and the terms page for a freshly signed-up user through MeJobsHost, on the
 * 411×891 dp screen set by the Config qualifiers. It checks their texts, the update toast, the
 * address the web view loaded and how many children the terms layout has.
 */
package com.miratec.me

import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebView
import com.miratec.fasting.Screens
import com.miratec.me.about.AboutActivity
import com.miratec.me.serviceterms.TermsOfServiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The about page (opened from the Me tab) and the terms page it links to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class AboutAndTermsJobTest {
    private val host = MeJobsHost()

    @Before fun setUp() = host.start()
    @After fun tearDown() = host.stop()

    @Test
    fun aboutPageShowsTheAppAndSaysTheVersionIsLatestWhenNoUpdateIsKnown() {
        host.signUp("about@example.com")
        // Built directly from an explicit intent, not through a route.
        val about = host.launch(AboutActivity::class.java, Intent(host.app, AboutActivity::class.java))
        host.waitForText(about, host.app.getString(R.string.about_check_update))
        assertTrue(Screens.texts(about).containsAll(listOf(host.app.getString(R.string.app_name_zn), host.app.getString(R.string.about_version))))

        host.tapText(about, host.app.getString(R.string.about_check_update))
        // With no update known, checking shows the latest-version toast and starts no activity.
        assertEquals(host.app.getString(R.string.me_about_latest_version_toast), ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(host.app).nextStartedActivity == null)
    }

    @Test
    fun termsPageLoadsTheTermsAddressWithoutACancelEntryForAFreeUser() {
        host.signUp("terms@example.com")
        val url = host.app.getString(R.string.service_url)
        val terms = host.open("/me/TermsOfServiceActivity", TermsOfServiceActivity::class.java) { withString("webViewUrl", url) }
        // Polls until some web view under llRoot has loaded an address, which is then checked to
        // begin with the terms address from resources.
        host.waitUntil("page loaded") { findWebView(terms.binding.llRoot)?.let { shadowOf(it).lastLoadedUrl } != null }
        assertTrue(shadowOf(findWebView(terms.binding.llRoot)!!).lastLoadedUrl!!.startsWith(url))
        // A single child under llRoot is what this test takes to mean that no cancel entry is
        // shown for a free user.
        assertEquals(1, terms.binding.llRoot.childCount)
    }

    /**
     * Searches the children in order and descends into each group before moving to its next
     * sibling. It returns the first WebView found, or null when there is none.
     */
    private fun findWebView(group: ViewGroup): WebView? =
        (0 until group.childCount).map { group.getChildAt(it) }.firstNotNullOfOrNull { it as? WebView ?: (it as? ViewGroup)?.let(::findWebView) }
}
