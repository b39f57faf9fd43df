/*
 * Tests for reminders queued through IReminderProvider against a StubServer. Settings are written
 * to the user's app info on the server first, and then the provider is asked to queue a reminder.
 * WorkManager's unique work, named "reminderData_" plus the reminder's id, shows whether anything
 * was queued. JobHost.waitFor polls until the worker has posted its notification, and the
 * notification's intent is replayed through NotificationHandleActivity to check where a tap leads.
 */
package com.miratec.reminder

import com.miratec.fasting.AppHost
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import cn.belvatix.be.auth.PasswordUtils
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserExtendInfo
import com.belvatix.android.common_network.RetrofitManager
import com.miratec.challenge.JobHost
import com.miratec.common.CommonNetworkInitializer
import com.miratec.common.arouter.IReminderProvider
import com.miratec.common.notification.NotificationHandleActivity
import com.miratec.common.util.getStringArg
import com.miratec.fasting.main.MainActivity
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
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

/** A reminder set through the reminder provider is queued in WorkManager, posts its notification, and the tap opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class ReminderJobsTest {

    private lateinit var server: StubServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Unique work name of the water reminder, and the name waterWorkState asks WorkManager about.
     */
    private val waterWork = "reminderData_${ReminderConst.ReminderDataId.WATER.value}"

    @Before
    fun signUp() {
        server = AppHost.startWithServer()
        AppHost.signUp("rem@example.com")
    }

    @After
    fun stopServer() = AppHost.stop(server)

    /** The user's reminder settings, stored on the server and in the app as the settings screen does. */
    private fun waterReminderEvery(seconds: Int, on: Boolean) = runBlocking {
        val users = UserProviderHelper.getUserRepo()
        val extend = UserExtendInfo().apply { isWaterReminder = on; waterSupplyRemindInterval = seconds }
        // Writes isWaterReminder and the interval in seconds to the extend info on the server, and
        // fails the test if the server refuses.
        assertTrue(users.updateUserAppInfo(users.userId, UserAppInfo().apply { extendInfo = GsonUtil.gson.toJson(extend) }))
    }

    /**
     * null when no work of that name exists; otherwise the state of the only entry.
     */
    private fun waterWorkState() = WorkManager.getInstance(app).getWorkInfosForUniqueWork(waterWork).get().singleOrNull()?.state

    @Test
    fun aWaterReminderPostsANotificationWhoseTapOpensTheJournalTab() {
        waterReminderEvery(3600, on = true)
        // The last drink was 59 min 57 s ago: the next reminder is due in 3 s.
        IReminderProvider.openWaterReminder(System.currentTimeMillis().toIntTimestamp() - 3597)
        assertEquals(WorkInfo.State.ENQUEUED, waterWorkState())

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        JobHost.waitFor("the reminder notification", null) { notifications.allNotifications.isNotEmpty() }
        val posted = notifications.allNotifications.single()
        // The posted text must be the push_drinkwater_test1 string.
        assertEquals(app.getString(R.string.push_drinkwater_test1), shadowOf(posted).contentText)
        // The water reminder queued its next round.
        JobHost.waitFor("the next round", null) { waterWorkState() == WorkInfo.State.ENQUEUED }

        val tap = shadowOf(posted.contentIntent).savedIntent
        // The tap goes to NotificationHandleActivity first, which finishes itself and starts
        // MainActivity.
        assertEquals(NotificationHandleActivity::class.java.name, tap.component!!.className)
        val handler = Robolectric.buildActivity(NotificationHandleActivity::class.java, tap).setup().get()
        assertTrue(handler.isFinishing)
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The link's values, read as MainActivity reads its arguments.
        val args = main.extras!!
        // getStringArg reads the extras, so the tab and the reminder flag both arrive as strings.
        assertEquals("tab_journal", args.getStringArg("goToHomeTab"))
        assertEquals("true", args.getStringArg(ReminderConst.FROM_REMINDER))
    }

    @Test
    fun aFastPlannedToStartAt2330QueuesItsOneHourReminder() {
        val users = UserProviderHelper.getUserRepo()
        // The stored user gets fasting plan 3 before the reminder is asked for.
        runBlocking { users.updateUser(users.getUserModel()!!.apply { fastingPlan = 3 }) }
        // Today at 23:30; the seconds and milliseconds stay those of the current time.
        val start = java.util.Calendar.getInstance().apply { set(java.util.Calendar.HOUR_OF_DAY, 23); set(java.util.Calendar.MINUTE, 30) }
        val extend = UserExtendInfo().apply { preferFastingStartTime = start.timeInMillis.toIntTimestamp(); fastingRemindStartTime = 1800 }
        runBlocking { assertTrue(users.updateUserAppInfo(users.userId, UserAppInfo().apply { extendInfo = GsonUtil.gson.toJson(extend) })) }
        IReminderProvider.openStartFastingReminder()
        val oneHour = "reminderData_${ReminderConst.ReminderDataId.START_FASTING_ONE_HOUR.value}"
        // The provider must queue the unique work for the START_FASTING_ONE_HOUR reminder.
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfosForUniqueWork(oneHour).get().singleOrNull()?.state)
    }

    @Test
    fun aWaterReminderTurnedOffInTheSettingsQueuesNothing() {
        waterReminderEvery(3600, on = false)
        // With the reminder off, even a drink timed now queues no work, so WorkManager reports
        // nothing under the name.
        IReminderProvider.openWaterReminder(System.currentTimeMillis().toIntTimestamp())
        assertEquals(null, waterWorkState())
    }
}
