/*
 * Checks the body-status banner page against a stub server. Each test signs up a user on plan 3
 * and records a fast that started a given number of seconds ago. It then opens the page by route
 * and polls until the views reflect that fast. The server is started before and stopped after
 * every test, so users and fasts do not carry between tests.
 */
package com.miratec.timer

import android.view.View
import android.widget.TextView
import com.miratec.fasting.Screens
import com.miratec.timer.pages.BodyStatusBannerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import com.miratec.fasting.AppHost

/** The body-status page opens on the phase the running fast has reached; later phases stay locked without prime. */
@RunWith(RobolectricTestRunner::class)
class BodyStatusJobTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = TimerHost.startWithServer() }

    @After
    fun stop() = AppHost.stop(server)

    @Test
    fun aFastOfEightHoursOpensOnTheBloodSugarNormalPhase() {
        val user = TimerHost.signUpWithPlan("b@example.com", 3)
        // 8 * 3600 is eight hours in seconds. The page should open on the blood-sugar-normal text,
        // with the unlock view gone.
        TimerHost.runningFastSince(8 * 3600, user.id)
        val page = TimerHost.startRoute<BodyStatusBannerActivity>("/timer/BodyStatusBannerActivity")
        val content = page.findViewById<TextView>(R.id.tv_status_content)
        assertTrue(TimerHost.waitUntil { content.text.isNotEmpty() })
        assertEquals(page.getString(R.string.timer_blood_sugar_normal), content.text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.compose_unlock).visibility)
    }

    @Test
    fun theFatBurningPhaseIsLockedForAUserWithoutPrime() {
        val user = TimerHost.signUpWithPlan("c@example.com", 3)
        TimerHost.runningFastSince(2 * 3600, user.id)
        // The extra asks the page for the fat-burning phase directly, instead of the phase a
        // two-hour fast has reached.
        val page = TimerHost.startRoute<BodyStatusBannerActivity>("/timer/BodyStatusBannerActivity") {
            it.putExtra(BodyStatusBannerActivity.FAT_BURNING, true)
        }
        val unlock = page.findViewById<View>(R.id.compose_unlock)
        assertTrue(TimerHost.waitUntil { unlock.visibility == View.VISIBLE })
        // The text is polled because it appears only after the page has loaded the user's prime
        // state.
        assertTrue(TimerHost.waitUntil { page.getString(R.string.prime_Become_history) in Screens.texts(page) })
        assertFalse(page.findViewById<View>(R.id.tv_article).isShown) // the article card hides while the phase is locked
    }
}
