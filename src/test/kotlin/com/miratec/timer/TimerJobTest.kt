package com.miratec.timer

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.miratec.timer.views.EditStartTimeSheet
import org.robolectric.shadows.ShadowLooper
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.common.AppConfigManager
import com.miratec.database.RepositoryModule
import com.miratec.fasting.Screens
import com.miratec.fasting.main.MainActivity
import com.miratec.fasting.coredata.core.FastingInfoApi
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.timer.pages.QuotesActivity
import com.miratec.timer.pages.FastingCompleteActivity
import com.miratec.timer.pages.BodyStatusBannerActivity
import com.miratec.challenge.SpringChallengeActivity
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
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
import stubserver.StubServer
import com.miratec.fasting.AppHost

/** A fast started on the timer tab is stored, and ending it stores the record and opens the completed screen. */
@RunWith(RobolectricTestRunner::class)
class TimerJobTest {
    private companion object { const val DAY_WHEEL = 2 } // year, month, day, then the time wheels
    private lateinit var server: StubServer
    private val dao get() = RepositoryModule.provideAppDatabase(TimerHost.app).fastingInfoDao()

    @Before
    fun start() { server = TimerHost.startWithServer() }

    @After
    fun stop() = AppHost.stop(server)

    /**
     * The timer tab, made by its route as MainActivity makes it, hosted alone in a Hilt activity of the app (MainActivity
     * also builds the other four tabs, whose parts don't all inflate here yet).
     */
    private fun timerTab(): Pair<FragmentActivity, TimerFragment> {
        val host = Robolectric.buildActivity(QuotesActivity::class.java).setup().get()
        val timer = ARouter.getInstance().build("/timer/TimerMainFragment").navigation() as TimerFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, timer).commitNow()
        TimerHost.waitUntil { timer.view != null }
        return host to timer
    }

    /** Starts a fast from the timer tab and opens the sheet that edits its start time. */
    private fun startedFastWithStartSheetOpen(email: String): Triple<Int, Int, View> {
        val user = TimerHost.signUpWithPlan(email, 3)
        val (main, timer) = timerTab()
        val operation = timer.requireView().findViewById<TextView>(R.id.tv_operation)
        assertTrue(TimerHost.waitUntil { operation.text == main.getString(R.string.timer_start_fasting) })
        operation.performClick()
        assertTrue(TimerHost.waitUntil { operation.text == main.getString(R.string.timer_end_fasting) })
        val start = runBlocking { dao.getAll(user.id) }.single().startTimestamp
        timer.requireView().findViewById<TextView>(R.id.tv_start_time).performClick()
        var sheet: EditStartTimeSheet? = null
        assertTrue(TimerHost.waitUntil { sheet = timer.childFragmentManager.fragments.filterIsInstance<EditStartTimeSheet>().firstOrNull(); sheet?.view != null })
        return Triple(user.id, start, sheet!!.requireView())
    }

    /** Turns a wheel of the sheet by [by] rows, as a user's swipe does (the wheel reports the change). */
    private fun turnWheel(sheet: View, index: Int, by: Int) {
        val wheels = ArrayList<NumberPicker>()
        fun walk(v: View) { if (v is NumberPicker) wheels.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(sheet)
        val wheel = wheels[index]
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(wheel, wheel.value + by, true)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun aUserOfAMealPlanCountryIsOfferedTheMealPlan() {
        TimerHost.signUpWithPlan("meals@example.com", 3)
        // A first start of the main screen loads the app's configuration (the meal-plan countries) and keeps it.
        TimerHost.startRoute<MainActivity>("/app/MainActivity")
        assertTrue(TimerHost.waitUntil { AppConfigManager.getSetting("FASTING_DIET_PLAN_COUNTRY") != null })
        val (_, timer) = timerTab()
        assertTrue(TimerHost.waitUntil { Screens.texts(timer.requireView()).contains("Diet plan") })
    }

    @Test
    fun editingTheStartToTheDayBeforeMovesTheStoredFast() {
        val (uid, start, sheet) = startedFastWithStartSheetOpen("e@example.com")
        turnWheel(sheet, DAY_WHEEL, -1)
        sheet.findViewById<TextView>(R.id.tv_start).performClick()
        assertTrue(TimerHost.waitUntil { runBlocking { dao.getAll(uid) }.single().startTimestamp < start })
        val moved = runBlocking { dao.getAll(uid) }.single()
        assertTrue(start - moved.startTimestamp in 86400..86400 + 60)
        assertEquals(moved.startTimestamp + 16 * 3600, moved.expectedEndTimestamp)
    }

    @Test
    fun aStartTimeInTheFutureIsRefused() {
        val (uid, start, sheet) = startedFastWithStartSheetOpen("f@example.com")
        turnWheel(sheet, DAY_WHEEL, 1)
        assertEquals(TimerHost.app.getString(R.string.can_not_select_future_time), TimerScreens.lastToast())
        sheet.findViewById<TextView>(R.id.tv_start).performClick()
        TimerHost.waitUntil(2) { false }
        assertEquals(start, runBlocking { dao.getAll(uid) }.single().startTimestamp)
    }

    @Test
    fun startThenEndAFastStoresItLocallyAndOnTheServer() {
        val user = TimerHost.signUpWithPlan("t@example.com", 3)
        val (main, timer) = timerTab()
        val operation = timer.requireView().findViewById<TextView>(R.id.tv_operation)
        assertTrue(TimerHost.waitUntil { operation.text == main.getString(R.string.timer_start_fasting) })

        operation.performClick()
        assertTrue(TimerHost.waitUntil { operation.text == main.getString(R.string.timer_end_fasting) })
        val started = runBlocking { dao.getAll(user.id) }
        assertEquals(1, started.size)
        assertEquals(0, started[0].endTimestamp)
        assertEquals(started[0].startTimestamp + 16 * 3600, started[0].expectedEndTimestamp)

        Thread.sleep(700) // the button drops a second tap within 600 ms; a user's next tap comes later
        operation.performClick() // ends early: the confirmation dialog asks first
        val end = main.getString(R.string.timer_end_fasting)
        assertTrue(TimerHost.waitUntil { TimerScreens.clickTextInDialogs(end) })
        assertTrue(TimerHost.waitUntil { shadowOf(TimerHost.app).peekNextStartedActivity() != null })
        val next = shadowOf(TimerHost.app).nextStartedActivity
        assertEquals(FastingCompleteActivity::class.java.name, next.component?.className)
        assertEquals(runBlocking { dao.getAll(user.id) }.single().endTimestamp, next.getIntExtra("content", 0))

        val onServer = runBlocking { RetrofitManager.getRetrofit<FastingInfoApi>(TimerHost.app, FastingInfoApi::class.java).syncFastingInfo(user.id, 0, Int.MAX_VALUE) }
        assertEquals(1, onServer.size)
        assertTrue(onServer[0].endTimestamp > 0)
    }

    /** The banner's pages (each list item at every place the looping banner shows it) and their titles. */
    private fun bannerPages(timer: TimerFragment) =
        timer.requireView().findViewById<Banner<*, *>>(R.id.banner).viewPager2.getChildAt(0) as RecyclerView

    private fun titles(pages: RecyclerView) =
        (0 until pages.childCount).map { pages.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /** Once a fast starts, the banner's first slot (every copy the looping banner shows) is the body status. */
    @Test
    fun duringAFastTheBannerShowsTheBodyStatusAndOpensItsPage() {
        TimerHost.signUpWithPlan("banner@example.com", 3)
        val (main, timer) = timerTab()
        val operation = timer.requireView().findViewById<TextView>(R.id.tv_operation)
        assertTrue(TimerHost.waitUntil { operation.text == main.getString(R.string.timer_start_fasting) })
        operation.performClick()
        val pages = bannerPages(timer)
        val before = listOf(R.string.me_diet_plan, R.string.timer_card_track_weight).map { main.getString(it) }
        assertTrue(TimerHost.waitUntil { main.getString(R.string.timer_body_status_1) in titles(pages) && titles(pages).none { it in before } })
        pages.getChildAt(titles(pages).indexOf(main.getString(R.string.timer_body_status_1))).performClick()
        assertEquals(BodyStatusBannerActivity::class.java.name, shadowOf(TimerHost.app).nextStartedActivity?.component?.className)
    }

    /** When the stage's countdown ends, the banner shows the next stage (the stand-in offers a challenge, whose banner comes first). */
    @Test
    fun theBodyStatusBannerMovesToTheNextStageWhenItsCountdownEnds() {
        val user = TimerHost.signUpWithPlan("stage@example.com", 3)
        TimerHost.runningFastSince(16200 - 2, user.id) // 2 s before the second stage
        val (main, timer) = timerTab()
        val pages = bannerPages(timer)
        assertTrue(TimerHost.waitUntil { main.getString(R.string.timer_body_status_1) in titles(pages) })
        assertTrue(TimerHost.waitUntil(40) { main.getString(R.string.timer_body_status_2) in titles(pages) })
    }

    /** An offered challenge's banner comes first: the page the banner shows is the challenge, and a tap on it opens it. */
    @Test
    fun theOfferedChallengeIsTheBannersPageAndATapOpensIt() {
        TimerHost.signUpWithPlan("challenge@example.com", 3)
        val (main, timer) = timerTab()
        val banner = timer.requireView().findViewById<Banner<*, *>>(R.id.banner)
        assertTrue(TimerHost.waitUntil { banner.realCount == 3 })
        TimerHost.waitUntil(1) { false } // lets the posted page change settle
        val page = bannerPages(timer).layoutManager!!.findViewByPosition(banner.currentItem)!!
        assertEquals(main.getString(R.string.time_challenge_tips), page.findViewById<TextView>(R.id.tv_title).text.toString())
        page.performClick()
        assertEquals(SpringChallengeActivity::class.java.name, shadowOf(TimerHost.app).nextStartedActivity?.component?.className)
    }

    /** Once the timer tab is gone, the body status countdown no longer writes into its banner. */
    @Test
    fun theBodyStatusCountdownStopsWhenTheTimerTabIsGone() {
        val user = TimerHost.signUpWithPlan("gone@example.com", 3)
        TimerHost.runningFastSince(600, user.id)
        val (main, timer) = timerTab()
        val pages = bannerPages(timer)
        assertTrue(TimerHost.waitUntil { main.getString(R.string.timer_body_status_1) in titles(pages) })
        val descs = (0 until pages.childCount).map { pages.getChildAt(it).findViewById<TextView>(R.id.tv_desc) }
        main.supportFragmentManager.beginTransaction().remove(timer).commitNow()
        val shown = descs.map { it.text.toString() }
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(shown, descs.map { it.text.toString() })
    }
}
