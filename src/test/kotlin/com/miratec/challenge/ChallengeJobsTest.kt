/*
 * Runs the challenge screens end to end against a stub server, with a new server and a freshly
 * signed-up user before every test and the server stopped after it. A screen is reached through
 * its router path: the intent the router starts is taken from the shadow application's queue and
 * built into a real activity. JobHost.waitFor then draws frames until the server's data shows on
 * screen. The first test goes from the list to the spring challenge, joins it, and reads the
 * challenge again through the repository to check that the server kept the join. The second test
 * checks that an ended challenge only shows a toast.
 */
package com.miratec.challenge

import com.miratec.fasting.AppHost
import android.app.Activity
import android.app.Application
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.FastingChallenge
import androidx.lifecycle.ViewModelProvider
import androidx.compose.runtime.snapshots.Snapshot
import com.miratec.challenge.network.ChallengeRepository
import com.alibaba.android.arouter.launcher.ARouter
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.common.CommonNetworkInitializer
import com.miratec.fasting.Screens
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/** A signed-in user opens the challenge list by its route, opens the spring challenge and joins it. */
@RunWith(RobolectricTestRunner::class)
class ChallengeJobsTest {

    private lateinit var server: StubServer
    /**
     * A getter, so each use returns the application of the current Robolectric run rather than one
     * kept from an earlier test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun startServer() {
        // Runs before every test, so each test starts with its own server and the user signed up
        // on the next line.
        server = AppHost.startWithServer()
        AppHost.signUp("cha@example.com")
    }

    @After
    fun stopServer() = AppHost.stop(server)

    /**
     * Navigates by path, pops the intent the router started from the shadow application and builds
     * that activity through create, start and resume. If the path started nothing, the intent is
     * null and the next line throws.
     */
    private fun <T : Activity> open(route: String): T {
        ARouter.getInstance().build(route).navigation(app)
        val intent = shadowOf(app).nextStartedActivity
        // The cast is unchecked, so a path that opens some other activity fails only where the
        // result is used as T.
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }


    @Test
    fun challengeListShowsTheServersChallengesAndTheSpringChallengeIsJoined() {
        val list = open<ChallengeListActivity>("/challenge/ChallengeListActivity")
        // The list loads from the server in the background, so this keeps drawing frames until the
        // spring challenge's title is among the screen's texts.
        JobHost.waitFor("the challenge list", list) { Screens.texts(list).contains("Spring fasting challenge") }

        Screens.tap(list.window.decorView, "Spring fasting challenge")
        // The tap starts the detail page from the list activity, so the intent is read from that
        // activity's shadow, not the application's.
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(SpringChallengeActivity::class.java.name, intent.component!!.className)
        val spring = Robolectric.buildActivity(SpringChallengeActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(spring)[SpringChallengeViewModel::class.java]
        // Waits for both the data and the end of the refresh, so the status and join count read
        // below come after loading has finished.
        JobHost.waitFor("the spring challenge", spring) { vm.data.value != null && !vm.isRefreshing.value }
        assertEquals(FastingChallenge.Status.DEFAULT.value, vm.data.value!!.status)
        assertTrue(Screens.texts(spring).contains(app.getString(R.string.challenge_how_it_work3))) // the steps to the reward
        // Kept so the join can be checked as a plus-one: a count of 5 here must read 6 after the
        // join.
        val joinedBefore = vm.data.value!!.joinCount

        Screens.tap(spring.window.decorView, app.getString(R.string.challenge_button_join))
        // The join opens the page for the challenge's id, which joins it; it then offers to start a fast.
        val joined = Robolectric.buildActivity(SpringChallengeActivity::class.java, shadowOf(spring).nextStartedActivity).setup().get()
        val joinedVm = ViewModelProvider(joined)[SpringChallengeViewModel::class.java]
        // The start-fasting text appears only after the joined page has loaded its data, so it
        // marks the join as done.
        JobHost.waitFor("the join", joined) { Screens.texts(joined).contains(app.getString(R.string.timer_start_fasting)) }
        assertEquals(FastingChallenge.Status.Activity.value, joinedVm.data.value!!.status)
        assertEquals(joinedBefore + 1, joinedVm.data.value!!.joinCount)
        // The server keeps the join: a fresh list shows the user in the running challenge.
        val again = runBlocking { ChallengeRepository(app, UserProviderHelper.getUserRepo()).getSpringChallenge() }
        assertEquals(FastingChallenge.Status.Activity.value, again!!.status)
    }

    @Test
    fun anEndedChallengeOnlyShowsAToastAndOpensNothing() {
        val list = open<ChallengeListActivity>("/challenge/ChallengeListActivity")
        // Both titles come in the same list, so waiting for one of them is enough before checking
        // the other.
        JobHost.waitFor("the challenge list", list) { Screens.texts(list).contains("New year fasting challenge") }
        assertTrue(Screens.texts(list).contains("Spring fasting challenge"))

        Screens.tap(list.window.decorView, "New year fasting challenge")
        // The toast is shown on the tap itself, with no waiting, and the next line checks that
        // nothing was started after it.
        assertEquals(app.getString(R.string.challenge_expired_toast), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(list).nextStartedActivity)
    }
}
