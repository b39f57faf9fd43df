/*
 * Checks the quotes screen against a stub server that is started before each test and stopped
 * after it. The tests cover four things: the shown quote comes from the server's quotes file, a
 * like raises the count and the count survives reopening the screen, a second like from the same
 * user changes nothing, and an empty quote list shows no text and no toast. Each test signs up its
 * own email address, then opens the screen by its route.
 */
package com.miratec.timer

import android.widget.ImageView
import android.widget.TextView
import com.miratec.timer.pages.QuotesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import com.miratec.fasting.AppHost

/** Today's quote from the server, liked once. */
@RunWith(RobolectricTestRunner::class)
class QuotesJobTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = TimerHost.startWithServer() }

    @After
    fun stop() = AppHost.stop(server)

    @Test
    fun todaysQuoteIsShownAndALikeIsStoredOnTheServer() {
        TimerHost.signUpWithPlan("q@example.com", 3)
        val quotes = TimerHost.startRoute<QuotesActivity>("/timer/QuotesActivity")
        val content = quotes.findViewById<TextView>(R.id.tv_content)
        val count = quotes.findViewById<TextView>(R.id.tv_like_count)
        // The count text is not a number until the screen has filled it, so this wait must come
        // before the toInt below.
        assertTrue(TimerHost.waitUntil { count.text.toString().toIntOrNull() != null })
        // The path is relative to the working directory. Wrapping the text in double quotes means
        // only a whole JSON string value matches, not a fragment of a longer quote.
        assertTrue(java.io.File("stubs/server/data/quotes.json").readText().contains("\"" + content.text + "\""))
        val before = count.text.toString().toInt()
        quotes.findViewById<ImageView>(R.id.iv_like).performClick()
        // If the count was 4 before the tap, this waits for the text "5".
        assertTrue(TimerHost.waitUntil { count.text.toString() == (before + 1).toString() })

        val again = TimerHost.startRoute<QuotesActivity>("/timer/QuotesActivity")
        val countAgain = again.findViewById<TextView>(R.id.tv_like_count)
        assertTrue(TimerHost.waitUntil { countAgain.text.toString().toIntOrNull() != null })
        // A newly opened screen shows the raised count, so the like outlived the first screen's
        // state.
        assertEquals((before + 1).toString(), countAgain.text.toString())
        assertEquals(content.text.toString(), again.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun aQuoteLikedBeforeCannotBeLikedAgain() {
        TimerHost.signUpWithPlan("r@example.com", 3)
        val first = TimerHost.startRoute<QuotesActivity>("/timer/QuotesActivity")
        val firstCount = first.findViewById<TextView>(R.id.tv_like_count)
        assertTrue(TimerHost.waitUntil { firstCount.text.toString().toIntOrNull() != null })
        val liked = firstCount.text.toString().toInt() + 1
        first.findViewById<ImageView>(R.id.iv_like).performClick()
        assertTrue(TimerHost.waitUntil { firstCount.text.toString() == liked.toString() })

        val again = TimerHost.startRoute<QuotesActivity>("/timer/QuotesActivity")
        val count = again.findViewById<TextView>(R.id.tv_like_count)
        assertTrue(TimerHost.waitUntil { count.text.toString().toIntOrNull() != null })
        again.findViewById<ImageView>(R.id.iv_like).performClick()
        // The condition is never true, so the wait always runs to its limit. This gives the second
        // tap time to have any effect before the count is read.
        TimerHost.waitUntil(2) { false }
        assertEquals(liked.toString(), count.text.toString())
    }

    /** A server with no quotes: the screen shows no quote, and no error. */
    @Test
    fun withNoQuotesNoneIsShownAndNoErrorIsToasted() {
        val data = java.nio.file.Files.createTempDirectory("quotes").toFile()
        java.io.File(data, "quotes.json").writeText("[]")
        System.setProperty("stubserver.data", data.path) // the stand-in reads its other data files from the project
        try {
            TimerHost.signUpWithPlan("n@example.com", 3)
            val quotes = TimerHost.startRoute<QuotesActivity>("/timer/QuotesActivity")
            // This expects to run out. Any toast that appears within the limit fails the
            // assertNull below.
            TimerHost.waitUntil(3) { TimerScreens.lastToast() != null }
            assertNull(TimerScreens.lastToast())
            assertEquals("", quotes.findViewById<TextView>(R.id.tv_content).text.toString())
        } finally {
            // This runs in finally, so later tests read the project's data again even when an
            // assertion above throws.
            System.clearProperty("stubserver.data")
        }
    }
}
