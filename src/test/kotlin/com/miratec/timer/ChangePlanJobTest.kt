/*
 * Drives the change-plan page against a stub server for a user signed up on the 16:8 plan. The
 * user picks either the first beginner card or the unlimited option and saves the dialog that
 * opens. The test then reads the user back through the repository. pickTheTwelveHourPlan holds the
 * path shared by both 12-hour tests and returns the server's detail, so a caller can check further
 * fields. Each test owns a fresh server from start to stop.
 */
package com.miratec.timer

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.timer.pages.ChangeFastingPlanActivity
import com.miratec.timer.views.DayPlanTimeDialog
import com.miratec.timer.views.UnlimitedPlanTimeDialog
import org.robolectric.Shadows.shadowOf
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import com.miratec.fasting.AppHost

/** A plan picked on the change-plan page is stored on the server and the page closes. */
@RunWith(RobolectricTestRunner::class)
class ChangePlanJobTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = TimerHost.startWithServer() }

    @After
    fun stop() = AppHost.stop(server)

    @Test
    fun pickingTheTwelveHourPlanStoresItOnTheServer() {
        // preferStart gives the user a stored preferred start, so the decoded extend info must
        // still hold a positive one after the save.
        val onServer = pickTheTwelveHourPlan(TimerHost.signUpWithPlan("p@example.com", FastingPlan.PLAN_16_TO_8.value, preferStart = 1_700_000_000))
        // extendInfo is a JSON string, so it is decoded with the app's Gson into UserExtendInfo.
        val ext = GsonUtil.gson.fromJson(onServer.userAppInfo.extendInfo, UserExtendInfo::class.java)
        assertTrue(ext.preferFastingStartTime > 0)
    }

    /** A user with no stored extend info: the plan's dialog opens and the plan is saved. */
    @Test
    fun aUserWithoutExtendInfoPicksTheTwelveHourPlan() {
        pickTheTwelveHourPlan(TimerHost.signUpWithPlan("n@example.com", FastingPlan.PLAN_16_TO_8.value, withExtendInfo = false))
    }

    /** Picks the 12-hour card and saves its dialog: the page closes and the server holds the plan; returns the server's answer. */
    private fun pickTheTwelveHourPlan(user: User) = run {
        val page = TimerHost.startRoute<ChangeFastingPlanActivity>("/timer/ChangeFastingPlanActivity")
        val beginners = page.findViewById<RecyclerView>(R.id.rv_beginners)
        // The list fills only after the page loads. Position 0 is taken as the 12-hour card, which
        // the plan check below confirms.
        assertTrue(TimerHost.waitUntil { beginners.findViewHolderForAdapterPosition(0) != null })
        beginners.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.root).performClick()

        var dialog: DayPlanTimeDialog? = null
        // The assignment inside the lambda keeps the last lookup. When the wait ends, dialog is
        // non-null and its view has been created.
        assertTrue(TimerHost.waitUntil { dialog = page.supportFragmentManager.fragments.filterIsInstance<DayPlanTimeDialog>().firstOrNull(); dialog?.view != null })
        dialog!!.requireView().findViewById<TextView>(R.id.tv_save).performClick()
        assertTrue(TimerHost.waitUntil { page.isFinishing })

        // runBlocking calls the suspend repository method from the test thread and waits for the
        // user's detail.
        val onServer = runBlocking { UserProviderHelper.getUserRepo().getUserDetailInfoFromService(user.id) }
        assertEquals(FastingPlan.PLAN_12_TO_12.value, onServer.user.fastingPlan)
        onServer
    }

    @Test
    fun theUnlimitedPlanIsNotSavedForAUserWithoutPrime() {
        val user = TimerHost.signUpWithPlan("u@example.com", FastingPlan.PLAN_16_TO_8.value)
        val page = TimerHost.startRoute<ChangeFastingPlanActivity>("/timer/ChangeFastingPlanActivity")
        page.findViewById<android.view.View>(R.id.fl_unlimited).performClick()
        var dialog: UnlimitedPlanTimeDialog? = null
        assertTrue(TimerHost.waitUntil { dialog = page.supportFragmentManager.fragments.filterIsInstance<UnlimitedPlanTimeDialog>().firstOrNull(); dialog?.view != null })
        dialog!!.requireView().findViewById<android.view.View>(R.id.save).performClick()

        // Without prime, the save starts an activity from a prime package. peekNextStartedActivity
        // leaves that intent queued for the next line to take.
        assertTrue(TimerHost.waitUntil { shadowOf(TimerHost.app).peekNextStartedActivity() != null })
        assertTrue(shadowOf(TimerHost.app).nextStartedActivity.component!!.className.startsWith("com.miratec.prime"))
        val onServer = runBlocking { UserProviderHelper.getUserRepo().getUserDetailInfoFromService(user.id) }
        // The plan is still the 16:8 one the user signed up with.
        assertEquals(FastingPlan.PLAN_16_TO_8.value, onServer.user.fastingPlan)
    }
}
