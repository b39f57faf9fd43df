package com.miratec.timer

import com.miratec.fasting.Screens
import com.miratec.timer.guide.BeginnerGuideActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.TimeUnit
import stubserver.StubServer
import com.miratec.fasting.AppHost

/** The beginner guide walks its three pages and closes back to the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
class GuideJobTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        // The guide's animations loop forever: frames run only as the clock moves, one frame per 16 ms step.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        server = TimerHost.startWithServer()
    }

    private fun framesUntil(max: Int = 600, cond: () -> Boolean): Boolean {
        repeat(max) {
            if (cond()) return true
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        return cond()
    }

    @After
    fun stop() = AppHost.stop(server)

    @Test
    fun guideWalksItsPagesAndFinishesOnTheLast() {
        TimerHost.signUpWithPlan("g@example.com", 3)
        val guide = TimerHost.startRoute<BeginnerGuideActivity>("/timer/BeginnerGuide")
        val next = guide.getString(R.string.common_next)
        val done = guide.getString(R.string.priem_gift_button1)
        val tips = listOf(R.string.guide_keep_track, R.string.timer_tutorial_plan).map { guide.getString(it) }
        val root = guide.window.decorView
        assertTrue(framesUntil { next in Screens.texts(guide) })
        assertTrue(TimerScreens.clickText(root, next))
        // While the pager scrolls it draws both pages, each with its own tip.
        assertTrue(framesUntil(60) { Screens.texts(guide).containsAll(tips) })
        framesUntil(60) { false } // lets the page scroll settle
        assertTrue(TimerScreens.clickText(root, next))
        assertTrue(framesUntil { done in Screens.texts(guide) })
        assertTrue(!guide.isFinishing)
        assertTrue(TimerScreens.clickText(root, done))
        assertTrue(framesUntil { guide.isFinishing })
    }
}
