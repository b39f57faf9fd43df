/*
 * Checks the trends tab and the weekly report against fasts and weights written straight into the
 * app's local database through its repository implementations. Prime status is fetched from the
 * stub server. Each test signs up a user with a plan, makes the user prime if needed, and stores
 * records placed relative to the current week. It then opens the tab or the report, polls its
 * views until the figures appear, clicks chart columns and buttons, and reads the resulting texts
 * and visibility. Fast times are in seconds, while weights and week boundaries are in
 * milliseconds, converted with toIntTimestamp.
 */
package com.miratec.fasting.trends

import android.app.Application
import android.graphics.Rect
import android.os.SystemClock
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.Weight
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miratec.common.CommonNetworkInitializer
import com.miratec.database.RepositoryModule
import com.miratec.fasting.AppHost
import com.miratec.fasting.R
import com.miratec.fasting.Screens
import com.miratec.fasting.coredata.FastingInfoRepositoryImpl
import com.miratec.fasting.coredata.WeightRepositoryImpl
import com.miratec.fasting.main.MainActivity
import com.miratec.fasting.trends.weeklyreport.WeeklyReportActivity
import com.miratec.fasting.trends.widgets.TrendsBodyStatusCard
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.prime.ui.PrimeNormalActivity
import com.miratec.user.di.UserEntryPoint
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import dagger.hilt.android.EntryPointAccessors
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

/** The trends tab and the weekly report compute their figures from the fasts stored in the local database. */
@RunWith(RobolectricTestRunner::class)
class TrendsJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        server = AppHost.startWithServer()
    }

    @After
    fun stopServer() = AppHost.stop(server)

    private fun signUpWithPlan(email: String): User = AppHost.signUpWithPlan(email)

    /** The user's subscription paid on the server, and the app's stored prime status read from it. */
    private fun makePrime(user: User) {
        server.setPrime(user.id, true)
        // The prime status is fetched back from the server and saved, so the local status is prime
        // before any screen opens, with no wait.
        runBlocking { UserProviderHelper.getUserRepo().run { savePrimeStatus(getPrimeStatusFromServer(user.id)) } }
    }

    private fun waitFor(what: String, cond: () -> Boolean) = AppHost.waitFor(what, cond)

    /** Fasts of the given hours, one a day, the last ending at [lastEnd] (seconds). */
    private fun storeFasts(lastEnd: Int, vararg hours: Int) = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        val binding = EntryPointAccessors.fromApplication(app, UserEntryPoint::class.java).getUserBinding()
        // The repository uses the app's own database and the binding from the Hilt entry point, so
        // the screens read exactly what is written here.
        val fasts = FastingInfoRepositoryImpl(app, RepositoryModule.provideAppDatabase(app).fastingInfoDao(), users, binding)
        var end = lastEnd
        for (h in hours) {
            // Each fast starts h hours before its end. With lastEnd E and hours 16 and 13, the
            // first fast runs from E-57600 to E and the second from E-86400-46800 to E-86400.
            fasts.saveFastingInfo(end - h * 3600, end, end, 16, 0)
            // Each earlier fast ends 24 h before the one after it, so the hours fall on
            // consecutive days.
            end -= 24 * 3600
        }
    }

    private fun fastsOfLastWeek() {
        // 604800000 ms is seven days, so this is the start of last week, converted to seconds.
        val lastWeek = (TimeUtil.getWeekBeginTimeInMillis(System.currentTimeMillis()) - 604800000L).toIntTimestamp()
        // The last fast ends 3 days and 10 h into last week and the other a day earlier, so both
        // lie in that week. That gives 16 h + 13 h = 29 h over 2 fasts, the figures the report
        // tests wait for.
        storeFasts(lastWeek + 3 * 86400 + 10 * 3600, 16, 13)
    }

    private fun openWeeklyReport(): WeeklyReportActivity {
        ARouter.getInstance().build("/trends/WeeklyReportActivity").navigation(app)
        return Robolectric.buildActivity(WeeklyReportActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    private fun openTab(tab: Int): androidx.fragment.app.Fragment {
        ARouter.getInstance().build("/app/MainActivity").navigation(app)
        // MainActivity is built from the intent the router recorded. The fragment returned is the
        // adapter's entry at the pager index the selected tab moved to.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = tab
        ShadowLooper.idleMainLooper()
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)
        return (pager.adapter as MainActivity.BasePagerAdapter).fragmentList[pager.currentItem]
    }

    @Test
    fun trendsTabShowsTotalAverageAndLongestFast() {
        signUpWithPlan("trends@example.com")
        // The last fast ended 10 minutes ago. The fasts of 16 h and 13 h give a total of 2, an
        // average of (16 + 13) / 2 = 14.5h and a longest of 16h.
        storeFasts(System.currentTimeMillis().toIntTimestamp() - 600, 16, 13)
        val trends = openTab(R.id.tab_trends)
        var texts = emptyList<String>()
        waitFor("the fasting figures") { texts = Screens.texts(trends.requireView()); texts.contains("14.5h") }
        assertTrue(texts.contains("2"))      // total fasts
        assertTrue(texts.contains("16h"))    // longest fast
        // Tapping a bar with a fast swaps the chart's banner for that bar's highlight; a second tap swaps back.
        val card = trends.requireView().findViewById<View>(R.id.fasting_statistic_card)
        val highlight = card.findViewById<View>(R.id.high_light_line)
        val banner = card.findViewById<View>(R.id.tv_average)
        assertFalse(highlight.isShown)
        // The chart's ViewPager2 holds a RecyclerView whose first child is the page on screen.
        // btn1 to btn7 are that page's seven columns.
        val page = (card.findViewById<ViewPager2>(R.id.chart).getChildAt(0) as RecyclerView).getChildAt(0)
        val bar = listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7)
            .map { page.findViewById<View>(it) }.first { it.performClick(); highlight.isShown }
        assertFalse(banner.isShown)
        // A second click on the same column brings the banner back.
        bar.performClick()
        assertTrue(banner.isShown && !highlight.isShown)
        // The charts are in the tab's scroll view: scrolled to its end, the last card is on screen.
        trends.requireView().findViewById<ScrollView>(R.id.scrollView).run { scrollTo(0, getChildAt(0).height) }
        // getLocalVisibleRect returns true only when some part of the card lies inside the visible
        // area.
        assertTrue(trends.requireView().findViewById<View>(R.id.correlation_card).getLocalVisibleRect(Rect()))
    }

    /** The trends tab scrolled to the body-status card, as a user scrolls to it. */
    private fun bodyStatusCard(): View {
        val tab = openTab(R.id.tab_trends).requireView()
        val card = tab.findViewById<View>(R.id.body_status_card)
        // Scrolling to the card's top position brings its buttons on screen, which the tests below
        // check before clicking.
        tab.findViewById<ScrollView>(R.id.scrollView).scrollTo(0, card.top)
        return card
    }

    @Test
    fun freeUserUnlocksTheBodyStatusCardOnThePrimePage() {
        signUpWithPlan("unlock@example.com")
        val card = bodyStatusCard()
        val unlock = card.findViewById<View>(R.id.btn_unlock)
        // getGlobalVisibleRect is false for a view outside the window, so this shows the scroll
        // brought the button on screen.
        assertTrue(unlock.getGlobalVisibleRect(Rect()))
        assertTrue(Screens.texts(unlock).contains("Unlock now"))
        unlock.performClick()
        var intent: android.content.Intent? = null
        // The prime page starts after the click, so the started intent is polled. Taking it also
        // removes it from the queue.
        waitFor("the prime page") { intent = shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(PrimeNormalActivity::class.java.name, intent!!.component!!.className)
        // The page is built from the captured intent and must still be running after setup.
        assertFalse(Robolectric.buildActivity(PrimeNormalActivity::class.java, intent).setup().get().isFinishing)
    }

    @Test
    fun primeUserSwitchesTheBodyStatusCardToFatBurning() {
        val user = signUpWithPlan("stages@example.com")
        makePrime(user)
        // A 20 h fast yesterday, 02:00 to 22:00: 2.5 h of ketosis, then 8 h of fat burning.
        val today = java.util.Calendar.getInstance().apply {
            set(java.util.Calendar.HOUR_OF_DAY, 0); set(java.util.Calendar.MINUTE, 0); set(java.util.Calendar.SECOND, 0)
        }
        storeFasts(today.timeInMillis.toIntTimestamp() - 2 * 3600, 20)
        val card = bodyStatusCard()
        val ketosis = card.findViewById<View>(R.id.btn_ketosis)
        val fatBurning = card.findViewById<View>(R.id.btn_fat_burning)
        val average = card.findViewById<TextView>(R.id.tv_average)
        // The unit words come from resources, so the expected texts follow the active locale.
        val (h, min) = app.getString(R.string.common_unit_hour) to app.getString(R.string.common_unit_minute)
        assertTrue(fatBurning.getGlobalVisibleRect(Rect()) && Screens.texts(card).contains("Fat burning"))
        val chart = card.findViewById<ViewPager2>(R.id.chart)
        // The card's data list fills asynchronously. The cast relies on the view with this id
        // being a TrendsBodyStatusCard.
        waitFor("the body status") { (card as TrendsBodyStatusCard).datas.isNotEmpty() }
        // On the first day of a week, yesterday is on the week before: the user swipes back to it.
        if (today.get(java.util.Calendar.DAY_OF_WEEK) == today.firstDayOfWeek) chart.setCurrentItem(chart.currentItem - 1, false)
        // Ketosis is selected at first, so the average shows the ketosis time of yesterday's fast.
        waitFor("yesterday's ketosis") { average.text.toString() == "2 $h 30 $min" }
        assertTrue(ketosis.isSelected && !fatBurning.isSelected)
        fatBurning.performClick()
        assertTrue(fatBurning.isSelected && !ketosis.isSelected)
        // The text changes during the click itself, so no wait is needed.
        assertEquals("8 $h 0 $min", average.text.toString())
    }

    /** A prime user with 72.6 kg stored last Thursday and 71.4 kg today. */
    private fun primeUserWithWeightsOfTwoWeeks(email: String) {
        val user = signUpWithPlan(email)
        makePrime(user)
        val users = UserProviderHelper.getUserRepo()
        val binding = EntryPointAccessors.fromApplication(app, UserEntryPoint::class.java).getUserBinding()
        val weights = WeightRepositoryImpl(app, RepositoryModule.provideAppDatabase(app).weightDao(), users, binding)
        val now = System.currentTimeMillis()
        // Three days before this week's start lies in the previous week, which is chart page 0;
        // today's weight is on page 1.
        val lastThursday = TimeUtil.getWeekBeginTimeInMillis(now) - 3 * 86400000L
        runBlocking {
            // Weights are stored in hundredths of a kilogram, so 7260 and 7140 show as 72.6kg and
            // 71.4kg.
            weights.saveWeight(7260, lastThursday, lastThursday, Weight.Flag.FROM_MANUAL)
            weights.saveWeight(7140, now, now, Weight.Flag.FROM_MANUAL)
        }
    }

    /** The weights [card]'s chart shows on the given page (0 the oldest), each point tapped in turn. */
    private fun tappedWeights(card: View, page: Int): List<String> {
        val chart = card.findViewById<ViewPager2>(R.id.chart)
        // The page switches at once, but its view is bound later, so the view holder is polled.
        chart.setCurrentItem(page, false)
        var points: View? = null
        // findViewHolderForAdapterPosition returns null until that position has been bound.
        waitFor("page $page") { points = (chart.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)?.itemView; points != null }
        val highlight = card.findViewById<View>(R.id.high_light)
        return listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7).mapNotNull {
            points!!.findViewById<View>(it).performClick()
            // A value counts only if the highlight is shown after its column's click. Columns
            // without a weight add nothing, so a week holding one weight yields one value.
            card.findViewById<TextView>(R.id.tv_line_value).text.toString().takeIf { highlight.isShown }
        }
    }

    @Test
    fun weightsOfTwoWeeksShowOnTheWeightAndCorrelationCards() {
        primeUserWithWeightsOfTwoWeeks("weights@example.com")
        val tab = openTab(R.id.tab_trends).requireView()
        val weightCard = tab.findViewById<View>(R.id.weight_progress_card)
        val correlation = tab.findViewById<View>(R.id.correlation_card)
        val average = correlation.findViewById<TextView>(R.id.tv_average)
        // The correlation card opens on the newest week, whose average is today's 71.4kg.
        waitFor("the correlation weights") { average.text.toString() == "71.4kg" }
        // Page 1 is this week, with today's weight. Page 0 is last week, with the 72.6kg stored
        // three days before this week began.
        assertEquals(listOf("71.4kg"), tappedWeights(weightCard, 1))
        assertEquals(listOf("72.6kg"), tappedWeights(weightCard, 0))
        correlation.findViewById<ViewPager2>(R.id.chart).setCurrentItem(0, false)
        // Changing the correlation page updates its average at once.
        assertEquals("72.6kg", average.text.toString())
    }

    @Test
    fun primeUserSwitchesTheCorrelationCardOnTheNewestAndAnOlderPage() {
        primeUserWithWeightsOfTwoWeeks("switch@example.com")
        // A fast on the week before last: the fasting series has three weeks, water and activity two.
        storeFasts((TimeUtil.getWeekBeginTimeInMillis(System.currentTimeMillis()) - 10 * 86400000L).toIntTimestamp(), 16)
        val card = openTab(R.id.tab_trends).requireView().findViewById<View>(R.id.correlation_card)
        val chart = card.findViewById<ViewPager2>(R.id.chart)
        val average = card.findViewById<TextView>(R.id.tv_average)
        // The adapter's count follows the selected fasting series and reaches 3 once the older
        // fast is loaded.
        waitFor("the fasting series") { chart.adapter!!.itemCount == 3 }
        // The chart opens on its last page, the newest week.
        assertEquals(2, chart.currentItem)
        card.findViewById<View>(R.id.btn_water).performClick()
        // Switching to the two-week water series moves the chart to that series' newest page,
        // index 1. The average still shows today's weight.
        assertEquals(1 to "71.4kg", chart.currentItem to average.text.toString())
        chart.setCurrentItem(0, false)
        // Starting from page 0 shows that a switch moves to the newest page rather than keeping
        // the current index.
        card.findViewById<View>(R.id.btn_activity).performClick()
        assertEquals(1 to "71.4kg", chart.currentItem to average.text.toString())
        chart.setCurrentItem(0, false)
        card.findViewById<View>(R.id.btn_fasting).performClick()
        // Back on the three-week fasting series, the newest page is index 2.
        assertEquals(2 to "71.4kg", chart.currentItem to average.text.toString())
    }

    @Test
    fun primeUserWithNoRecordsTapsTheEmptyCorrelationChart() {
        makePrime(signUpWithPlan("nodata@example.com"))
        val card = openTab(R.id.tab_trends).requireView().findViewById<View>(R.id.correlation_card)
        val chart = card.findViewById<ViewPager2>(R.id.chart)
        var page: View? = null
        // With no records the adapter still has a page at position 0, which is polled until it is
        // bound.
        waitFor("the empty correlation page") { page = (chart.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView; page != null }
        // The placeholder page has no points: a tapped column shows no highlight (it threw an index error).
        listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7).forEach { page!!.findViewById<View>(it).performClick() }
        // The highlight stays hidden after every column has been clicked.
        assertFalse(card.findViewById<View>(R.id.high_light).isShown)
    }

    @Test
    fun weeklyReportOfAPrimeUserSumsLastWeeksFasts() {
        val user = signUpWithPlan("weekly@example.com")
        makePrime(user)
        fastsOfLastWeek()
        val report = openWeeklyReport()
        var texts = emptyList<String>()
        // Waits for 29 h, the sum of last week's 16 h and 13 h fasts.
        waitFor("the week's figures") { texts = Screens.texts(report); texts.contains("29 h") }
        assertTrue(texts.contains("2 times"))
        assertFalse(texts.contains("Unlock now"))
        // The week before holds no fast: its report shows that, and none of last week's figures.
        report.findViewById<View>(R.id.weekSelectedView).findViewById<View>(R.id.iv_back).performClick()
        waitFor("the empty week") { texts = Screens.texts(report); texts.contains("No fasts in this week: a report needs at least 1 fast") }
        assertFalse(texts.contains("29 h"))
    }

    @Test
    fun weeklyReportOfAUserAlreadyAtGoalWeightShowsNoWeightProgress() {
        val user = signUpWithPlan("goal@example.com")
        // 6500 equals the target weight the plan set, so this user is at goal before the report
        // opens.
        runBlocking { UserProviderHelper.getUserRepo().updateUser(user.apply { weight = 6500 }) }
        makePrime(user)
        fastsOfLastWeek()
        val report = openWeeklyReport()
        var texts = emptyList<String>()
        waitFor("the week's figures") { texts = Screens.texts(report); texts.contains("29 h") }
        // With no progress left to make, the report's weight progress reads 0%.
        assertTrue(texts.contains("0%"))
    }

    @Test
    fun weeklyReportOfAnUnpaidUserShowsOnlyTheDemo() {
        signUpWithPlan("free@example.com")
        fastsOfLastWeek()
        val report = openWeeklyReport()
        // Only one looper pass runs before the texts are read, because the unpaid view is checked
        // without waiting for any figures.
        ShadowLooper.idleMainLooper()
        val texts = Screens.texts(report)
        assertFalse(texts.contains("29 h"))
        assertTrue(texts.contains("Unlock now"))
    }
}
