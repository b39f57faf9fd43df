/*
 * Checks the insights tab and the all-courses page against the courses the stub server serves.
 * Each test signs up a user with a plan. It then either opens the main screen on the insights tab
 * and polls the tab's views for course texts, or fetches one course's lessons through
 * InsightsRepository and passes them as JSON to the all-courses page. Taps go through Screens.tap.
 * Whether an activity was started, or which dialog is shown, tells whether a lesson opened or the
 * unlock offer appeared instead.
 */
package com.miratec.fasting.insights

import android.app.Application
import android.os.SystemClock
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
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.miratec.common.CommonNetworkInitializer
import com.miratec.fasting.AppHost
import com.miratec.fasting.R
import com.miratec.fasting.Screens
import com.miratec.fasting.insights.all.AllCourseActivity
import com.miratec.fasting.insights.dialog.InsightsUnlockDialog
import com.miratec.fasting.insights.network.InsightsRepository
import com.miratec.fasting.insights.player.PlayTextWebActivity
import com.miratec.fasting.main.MainActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import stubserver.StubServer

/** The insights tab and the all-courses page list the courses served by the API server, and open a lesson. */
@RunWith(RobolectricTestRunner::class)
class InsightsJobsTest {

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
     * The router only records a started intent, so MainActivity is built from that intent and
     * receives the router's extras. Selecting a bottom-navigation item moves the pager once the
     * looper runs.
     */
    private fun openTab(tab: Int): androidx.fragment.app.Fragment {
        ARouter.getInstance().build("/app/MainActivity").navigation(app)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bnv_main).selectedItemId = tab
        ShadowLooper.idleMainLooper()
        val pager = main.findViewById<ViewPager2>(R.id.vp_main)
        // The returned fragment is the adapter's entry at the pager's current index, which is the
        // tab that was just selected.
        return (pager.adapter as MainActivity.BasePagerAdapter).fragmentList[pager.currentItem]
    }

    private fun openAllCourses(courseId: Int, title: String): AllCourseActivity {
        // The lessons are fetched first and passed as a JSON extra together with the module title,
        // so the page lists what the server returned for course 101.
        val lessons = runBlocking { InsightsRepository(app, UserProviderHelper.getUserRepo()).getCourseDetail(courseId) }
        ARouter.getInstance().build("/insight/AllCourseActivity")
            .withString("course_module_title_key", title)
            .withString("BUNDLE_EXTRA_KEY", GsonUtil.gson.toJson(lessons))
            .navigation(app)
        return Robolectric.buildActivity(AllCourseActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun insightsTabListsTheServersCoursesAndLessons() {
        signUpWithPlan("insights@example.com")
        val insights = openTab(R.id.tab_insights)
        var texts = emptyList<String>()
        // The assignment inside the condition keeps the texts from the last poll, so the
        // assertions below read the same snapshot that showed the course title.
        waitFor("the courses") { texts = Screens.texts(insights.requireView()); texts.contains("Fasting basics") }
        assertTrue(texts.containsAll(listOf("Eating window", "Fasting in five minutes", "The first 12 hours", "Protein first")))
        // A missing "Reload" text confirms the load succeeded, since that error view is the only
        // place the text appears.
        assertFalse(texts.contains("Reload"))    // the error view shows only when the courses can't load
    }

    @Test
    fun allCoursesPageListsAModulesLessonsAndOpensAFreeOne() {
        signUpWithPlan("lessons@example.com")
        val page = openAllCourses(101, "Fasting basics")
        assertTrue(Screens.texts(page).containsAll(listOf("The first 12 hours", "Switching to fat", "Breaking a fast well")))
        // This lesson opens for an unpaid user, so the tap starts the player rather than the
        // unlock dialog.
        Screens.tap(page, "The first 12 hours")
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PlayTextWebActivity::class.java.name, next.component?.className)
        // The URL of the started player carries the lesson id in its path, followed by a query
        // string.
        assertTrue(next.getStringExtra("webViewUrl")!!.contains("/course/lesson/1011?"))
    }

    @Test
    fun anUnpaidUserTappingAPrimeLessonIsOfferedTheUnlockInstead() {
        signUpWithPlan("unpaid@example.com")
        val page = openAllCourses(101, "Fasting basics")
        Screens.tap(page, "Breaking a fast well")
        // No activity was started. The prime lesson left the unpaid user on the same page, with
        // the unlock dialog among its fragments.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(page.supportFragmentManager.fragments.any { it is InsightsUnlockDialog })
    }
}
