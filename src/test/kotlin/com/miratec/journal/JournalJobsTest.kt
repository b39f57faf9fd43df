/*
 * Drives the journal tab of the main screen under Robolectric. Each test runs against a StubServer
 * that AppHost starts before it and stops after it. Each test signs up a user through AppHost,
 * then either stores records straight into the local database through the repository classes or
 * sets a preference. It then opens MainActivity, switches the bottom navigation to the journal tab
 * and polls with AppHost.waitFor until the fragment's screen texts show the expected values. The
 * first test also follows the stored water to the server, and the Share button into
 * JournalShareActivity.
 */
package com.miratec.journal

import android.app.Application
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingWaterInfo
import cn.belvatix.be.model.fasting.Weight
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.util.toOz
import com.miratec.database.RepositoryModule
import com.miratec.fasting.AppHost
import com.miratec.fasting.R
import com.miratec.fasting.Screens
import com.miratec.fasting.coredata.BodyStatusRepositoryImpl
import com.miratec.fasting.coredata.FastingInfoRepositoryImpl
import com.miratec.fasting.coredata.WeightRepositoryImpl
import com.miratec.fasting.coredata.bodystatus.FastingBodyStatusApi
import com.miratec.record.water.WaterSupplyActivity
import com.miratec.fasting.main.MainActivity
import com.miratec.journal.dialog.JournalShareTipsDialog
import com.miratec.journal.main.JournalNewFragment
import com.miratec.journal.main.JournalShareActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserEntryPoint
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The journal tab shows the day's log (water, weight, fasts) read from the local database. */
@RunWith(RobolectricTestRunner::class)
class JournalJobsTest {

    /**
     * Replaced before each test by startServer and handed to AppHost.stop after it.
     */
    private lateinit var server: StubServer
    /**
     * A getter, so ApplicationProvider is asked on every use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        server = AppHost.startWithServer()
    }

    @After
    fun stopServer() = AppHost.stop(server)

    private fun signUpWithPlan(email: String): User = AppHost.signUpWithPlan(email)

    private fun waitFor(what: String, cond: () -> Boolean) = AppHost.waitFor(what, cond)

    /**
     * Under Robolectric the ARouter navigation does not run MainActivity. It records the start
     * intent on the application's shadow, which is taken back and built into a set-up activity.
     * Selecting the journal tab and idling the main looper lets ViewPager2 move there. The
     * fragment at the pager's current item is then cast, and the cast throws ClassCastException if
     * the switch did not land on a JournalNewFragment.
     */
    private fun openJournalTab(): JournalNewFragment {
        ARouter.getInstance().build("/app/MainActivity").navigation(app)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.tab_journal
        ShadowLooper.idleMainLooper()
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)
        return (pager.adapter as MainActivity.BasePagerAdapter).fragmentList[pager.currentItem] as JournalNewFragment
    }

    @Test
    fun journalTabShowsTodaysWaterWeightAndFast() {
        val user = signUpWithPlan("journal@example.com")
        val users = UserProviderHelper.getUserRepo()
        val binding = EntryPointAccessors.fromApplication(app, UserEntryPoint::class.java).getUserBinding()
        val db = RepositoryModule.provideAppDatabase(app)
        // One instant in milliseconds for all three records. The fast uses it through
        // toIntTimestamp, and the offsets of 600 and 3600 below treat that result as seconds.
        val now = System.currentTimeMillis()
        runBlocking {
            BodyStatusRepositoryImpl(app, db.bodyStatusDao(), db.moodDao(), users, binding).saveBodyStatus(
                FastingBodyStatus.StatusType.WATER, listOf(FastingWaterInfo().apply { amount = 500.toOz(); version = "1" }), now)
            // Weight is kept in hundredths of a kilogram: 6540 is the 65.4kg asserted below.
            WeightRepositoryImpl(app, db.weightDao(), users, binding).saveWeight(6540, now, now, Weight.Flag.FROM_MANUAL)
            // The fast ends ten minutes before now and starts 16 * 3600 seconds earlier, so the
            // tab shows 16hours 0minutes.
            val end = now.toIntTimestamp() - 600
            FastingInfoRepositoryImpl(app, db.fastingInfoDao(), users, binding).saveFastingInfo(end - 16 * 3600, end, end, 16, 0)
        }
        val journal = openJournalTab()
        var texts = emptyList<String>()
        // texts keeps the last snapshot read, so the asserts and the later tap on the water line
        // all use the screen that satisfied the wait.
        waitFor("the day's log") { texts = Screens.texts(journal.requireView()); texts.any { it.startsWith("500/") } }
        assertTrue(texts.contains("65.4kg"))
        assertTrue(texts.contains("16hours 0minutes"))

        Screens.tap(journal.requireActivity(), "Share")
        val share = shadowOf(app).nextStartedActivity
        assertEquals(JournalShareActivity::class.java.name, share.component?.className)
        // The share page gets the fragment's selected day as the long extra timeInMills.
        assertEquals(journal.selectTimestamp.value, share.extras!!.getLong("timeInMills"))
        // The water kept locally reaches the server when the tab shows, and again after cups are added on the water page.
        val api = RetrofitManager.getRetrofit<FastingBodyStatusApi>(app, FastingBodyStatusApi::class.java)
        // Asks the server for this user's water records, passing a point one hour after now and 2
        // * 86400, two days in seconds. singleOrNull gives null unless exactly one record comes
        // back, and that record's detail is the JSON text searched below.
        fun waterOnServer() = runBlocking { api.syncBodyStatusByType(user.id, FastingBodyStatus.StatusType.WATER.value, now.toIntTimestamp() + 3600, 2 * 86400) }.singleOrNull()?.detail
        waitFor("the day's water on the server") { waterOnServer()?.contains("\"amount\":${500.toOz()}") == true }
        // Tapping the water line starts WaterSupplyActivity, whose intent is built into a real
        // activity. One tap on plus followed by going back changes the day's amount.
        Screens.tap(journal.requireActivity(), texts.first { it.startsWith("500/") })
        val water = Robolectric.buildActivity(WaterSupplyActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        water.findViewById<android.view.View>(com.miratec.record.R.id.plus).performClick()
        ShadowLooper.idleMainLooper()
        water.onBackPressedDispatcher.onBackPressed()
        // Done once the server's record no longer holds the amount of 500. A missing record makes
        // the comparison null == false, which is false, so the wait goes on.
        waitFor("the added cup on the server") { waterOnServer()?.contains("\"amount\":${500.toOz()}") == false }

        // The share page turns its content view into the shared image: it holds the day's fast.
        val page = Robolectric.buildActivity(JournalShareActivity::class.java, share).setup().get()
        // A drawable in qrcode is taken as the sign that the page has finished building its
        // content.
        waitFor("the shared image") { page.findViewById<ImageView>(R.id.qrcode).drawable != null }
        val image = page.findViewById<View>(R.id.cl_content)
        // Width and height above 1 show that cl_content was measured and laid out.
        assertTrue(image.width > 1 && image.height > 1)
        // The share page writes the same fast as 16 h 0 min, a different format from the tab's.
        assertTrue(Screens.texts(image).contains("16 h 0 min"))
    }

    @Test
    fun aPastDayShowsItsFastThatEndsTheNextMorning() {
        signUpWithPlan("overnight@example.com")
        val binding = EntryPointAccessors.fromApplication(app, UserEntryPoint::class.java).getUserBinding()
        val journal = openJournalTab()
        // Two calendar days before the tab's todayTimestamp, so the fast lies on a past day.
        val day = java.util.Calendar.getInstance().apply { timeInMillis = journal.todayTimestamp; add(java.util.Calendar.DATE, -2) }.timeInMillis
        // Twenty hours into that day, in seconds.
        val start = day.toIntTimestamp() + 20 * 3600
        runBlocking {
            // The tab is expected to show 12 hours, the span between the first two times. It
            // should not show the 16 hours up to the third time.
            FastingInfoRepositoryImpl(app, RepositoryModule.provideAppDatabase(app).fastingInfoDao(), UserProviderHelper.getUserRepo(), binding)
                .saveFastingInfo(start, start + 12 * 3600, start + 16 * 3600, 16, 0)
        }
        // The fast is stored after the tab opened, so the test relies on this day switch to bring
        // it onto the screen.
        journal.selectCalendarTime(day)
        // 20:00 to 08:00 the next morning, counted once
        waitFor("the day's fast") { Screens.texts(journal.requireView()).contains("12hours 0minutes") }
    }

    @Test
    fun primeCardInPoundsGivesTheGoalToOneDecimal() {
        signUpWithPlan("lbs@example.com")
        // Set before the tab opens, so the prime card is built with this setting; the wait below
        // expects pounds.
        DefaultMMKVManager.INSTANCE.put("sign_in_unit_type", true)
        // The goal is shown to one decimal: 143.30048 becomes 143.3.
        val journal = openJournalTab()
        // the plan's goal of 65 kg is 143.30048 lb
        waitFor("the prime card") { Screens.texts(journal.requireView()).contains("Reach 143.3 lbs in about 2 month(s)") }
    }

    @Test
    fun sharingADayWhoseFastIsNotOverAsksFirst() {
        signUpWithPlan("share@example.com")
        val journal = openJournalTab()
        // Share is waited for rather than any record, since this test stores nothing for the day.
        waitFor("the day's log") { Screens.texts(journal.requireView()).contains("Share") }
        Screens.tap(journal.requireActivity(), "Share")
        // No activity was started: tapping Share did not open the share page.
        assertNull(shadowOf(app).nextStartedActivity)
        // The question is expected as a JournalShareTipsDialog among the fragment's child
        // fragments.
        assertTrue(journal.childFragmentManager.fragments.any { it is JournalShareTipsDialog })
    }
}
