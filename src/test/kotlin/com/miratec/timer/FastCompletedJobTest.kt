package com.miratec.timer

import cn.belvatix.be.model.fasting.FastingMoodInfo
import com.miratec.database.RepositoryModule
import com.miratec.database.model.FastingModel
import com.miratec.timer.pages.FastingCompleteActivity
import com.miratec.util.time.toIntTimestamp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** J10: after a fast ends, the mood picked on the completed screen is saved with the fast. */
@RunWith(RobolectricTestRunner::class)
class FastCompletedJobTest {
    private lateinit var server: StubServer
    private val db get() = RepositoryModule.provideAppDatabase(TimerHost.app)

    @Before
    fun start() { server = TimerHost.startWithServer() }

    @After
    fun stop() = server.stop()

    /** A fast of 17 hours that ended a minute ago, and the completed screen opened for it as the timer does. */
    private fun completedScreenForAFast(uid: Int): FastingCompleteActivity {
        val end = System.currentTimeMillis().toIntTimestamp() - 60
        val start = end - 17 * 3600
        runBlocking { db.fastingInfoDao().insert(FastingModel(uid, start, end, start + 16 * 3600, start, 3, 1, false)) }
        val page = TimerHost.startRoute<FastingCompleteActivity>("/timer/FastingCompleted") { it.putExtra("content", end) }
        assertTrue(TimerHost.waitUntil { composeClickables(page.window.decorView).size >= 7 })
        return page
    }

    @Test
    fun aGoodMoodIsSavedAndTheFastUploaded() {
        val user = TimerHost.signUpWithPlan("m@example.com", 3)
        val page = completedScreenForAFast(user.id)
        val root = page.window.decorView
        val clicks = composeClickables(root)
        clicks[4].click() // the fourth face: Good
        TimerHost.waitUntil(1) { false }
        assertTrue(TimerScreens.clickText(root, page.getString(R.string.common_button_save)))
        assertTrue(TimerHost.waitUntil { page.isFinishing })

        val fast = runBlocking { db.fastingInfoDao().getAll(user.id) }.single()
        assertTrue(fast.serverId > 0)
        val mood = runBlocking { db.moodDao().selectByFastingId(0, user.id) }
        assertEquals(FastingMoodInfo.Mood.Good.value, mood?.mood)
    }

    @Test
    fun savingWithoutAMoodStoresNoMoodButStillUploadsTheFast() {
        val user = TimerHost.signUpWithPlan("n@example.com", 3)
        val page = completedScreenForAFast(user.id)
        assertTrue(TimerScreens.clickText(page.window.decorView, page.getString(R.string.common_button_save)))
        assertTrue(TimerHost.waitUntil { page.isFinishing })
        assertTrue(runBlocking { db.fastingInfoDao().getAll(user.id) }.single().serverId > 0)
        assertEquals(null, runBlocking { db.moodDao().selectByFastingId(0, user.id) })
    }
}
