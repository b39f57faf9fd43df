/*
 * Checks the main screen of a signed-up user with a plan. Its pager holds five tab fragments in
 * bottom-navigation order, selecting a tab moves the pager, and a prime flag set on the stub
 * server reaches the local repository. A second test opens the main screen with a weekly-report
 * reminder's extras and checks that the screen starts the weekly report. Both tests build
 * MainActivity from the intent the router started, so the activity gets the router's extras.
 */
package com.miratec.fasting.main

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserExtendInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.util.makeArgs
import com.miratec.fasting.AppHost
import com.miratec.fasting.R
import com.miratec.fasting.trends.weeklyreport.WeeklyReportActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** The main screen of a signed-in user with a plan shows its five tabs and syncs the user's state from the server. */
@RunWith(RobolectricTestRunner::class)
class MainShellJobsTest {

    private lateinit var server: StubServer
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
     * setup drives the activity through create, start and resume, so whatever the screen does
     * while starting has happened when this returns.
     */
    private fun open(intent: Intent): MainActivity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun mainScreenShowsFiveTabsSwitchesThemAndSyncsThePrimeStatus() {
        val user = signUpWithPlan("main@example.com")
        // The flag is set on the server before the screen opens, so the sync that the screen
        // starts reads prime.
        server.setPrime(user.id, true)
        ARouter.getInstance().build("/app/MainActivity").navigation(app)
        val main = open(shadowOf(app).nextStartedActivity)

        val pager = main.findViewById<ViewPager2>(R.id.vp_main)
        val tabs = (pager.adapter as MainActivity.BasePagerAdapter).fragmentList.map { it.javaClass.simpleName }
        // The order matters: a tab's pager index is its position in this list.
        assertEquals(listOf("TimerFragment", "JournalNewFragment", "InsightsFragment", "TrendsFragment", "MeFragment"), tabs)
        main.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = R.id.tab_trends
        // tab_trends selects the fourth fragment, which is index 3.
        assertEquals(3, pager.currentItem)
        // The sync finishes asynchronously. waitFor keeps the main looper running until the
        // repository reports prime, or throws after 10 s.
        waitFor("the prime status from the server") { UserProviderHelper.getUserRepo().isPrime() }
    }

    @Test
    fun aWeeklyReportReminderTapOpensTheWeeklyReportOverTheMainScreen() {
        signUpWithPlan("reminder@example.com")
        // What NotificationHandleActivity opens for the link of the weekly report's reminder (ReminderWorker, id 9).
        val args = Bundle().makeArgs {
            // All three extras, the id included, are put as strings.
            putString("goToHomeTab", "tab_timer")
            putString("fromReminder", "true")
            putString("extraReminderId", "9")
        }
        ARouter.getInstance().build("/app/MainActivity").with(args).navigation(app)
        val main = open(shadowOf(app).nextStartedActivity)
        // Read from the main activity's own started intents: the weekly report is started during
        // setup, with no further looper run.
        assertEquals(WeeklyReportActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }
}
