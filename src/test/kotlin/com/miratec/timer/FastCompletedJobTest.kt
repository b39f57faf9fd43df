/*
 * Tests the fast-completed page against a stub server and the local database.
 * completedScreenForAFast inserts a finished 17-hour fast and opens the page by route. The tests
 * then drive Compose clickables by index and a wheel picker, so they depend on the count and order
 * of clickables on the page. Native graphics mode lets the page render into a screenshot.
 */
package com.miratec.timer

import android.Manifest
import android.icu.util.Calendar
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import cn.belvatix.be.model.fasting.FastingMoodInfo
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout
import com.miratec.fasting.Screens
import com.miratec.database.RepositoryModule
import com.miratec.database.model.FastingModel
import com.miratec.timer.pages.FastingCompleteActivity
import com.miratec.timer.pages.FstCompletedShareActivity
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File
import stubserver.StubServer
import com.miratec.fasting.AppHost

/** After a fast ends, the mood, its tags and the end time edited on the completed screen are saved with the fast, which can be shared. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1000dp") // a phone's width, and the page's height to show it whole
class FastCompletedJobTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use asks RepositoryModule for the database of the current app instead of
     * holding one across tests.
     */
    private val db get() = RepositoryModule.provideAppDatabase(TimerHost.app)

    @Before
    fun start() { server = TimerHost.startWithServer() }

    @After
    fun stop() = AppHost.stop(server)

    /** A fast of 17 hours that ended over an hour ago, and the completed screen opened for it as the timer does. */
    private fun completedScreenForAFast(uid: Int): Pair<FastingCompleteActivity, Int> {
        // Integer division truncates now to a whole hour, then one hour is taken off. For example,
        // 10:25 becomes 10:00 and then 09:00, so the fast ended over an hour ago.
        val end = System.currentTimeMillis().toIntTimestamp() / 3600 * 3600 - 3600
        val start = end - 17 * 3600
        // The fourth argument is start plus 16 hours against a 17-hour fast. 17/16 = 1.0625 is why
        // the page shows 106%.
        runBlocking { db.fastingInfoDao().insert(FastingModel(uid, start, end, start + 16 * 3600, start, 3, 1, false)) }
        val page = TimerHost.startRoute<FastingCompleteActivity>("/timer/FastingCompleted") { it.putExtra("content", end) }
        // At least 11 Compose clickables means the faces, icons and save button that the tests
        // click by index have been composed.
        assertTrue(TimerHost.waitUntil { composeClickables(page.window.decorView).size >= 11 })
        return page to end
    }

    /**
     * Turns a seconds timestamp into milliseconds and reads its minute in the default time zone.
     */
    private fun minuteOf(timestamp: Int) = Calendar.getInstance().apply { timeInMillis = timestamp * 1000L }[Calendar.MINUTE]

    @Test
    fun aGoodMoodWithATagAndAnEditedEndIsSavedAndTheFastShared() {
        val user = TimerHost.signUpWithPlan("m@example.com", 3)
        val (page, end) = completedScreenForAFast(user.id)
        val root = page.window.decorView
        // The end wheel, open from the start, moved by a user to another minute of the same hour.
        val minute = allViews(allViews(root).filterIsInstance<DatimeWheelLayout>().single().timeWheelLayout).filterIsInstance<NumberPicker>()[1]
        // setValueInternal is private, so it is called through reflection. Passing true notifies
        // the value listener as a user scroll would. The target is 30, or 15 when the end already
        // falls on minute 30, so the minute always changes.
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(minute, if (minuteOf(end) == 30) 15 else 30, true)
        val clicks = composeClickables(root)
        clicks[clicks.size - 3].click() // the fourth of the five faces (the save button comes last): Good
        // A condition that never holds lets the clock run the full second before the tag is looked
        // for.
        TimerHost.waitUntil(1) { false }
        assertTrue(TimerScreens.clickText(root, page.getString(R.string.timer_end_title_mood8))) // Proud
        TimerHost.waitUntil(4) { false } // the confetti has played
        Screens.png(page, File("target/screens/fast-completed.png"))

        shadowOf(TimerHost.app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        composeClickables(root)[2].click() // the share icon, after the page and the close icon
        TimerHost.waitUntil(1) { false }
        val shareIntent = shadowOf(TimerHost.app).nextStartedActivity
        assertEquals(FstCompletedShareActivity::class.java.name, shareIntent.component?.className)
        val shared = GsonUtil.gson.fromJson(shareIntent.getStringExtra("content"), FastingModel::class.java)
        assertEquals(if (minuteOf(end) == 30) 15 else 30, minuteOf(shared.endTimestamp))  // the edited end is shared
        // Building the share activity from the same intent shows it starts from this content
        // without finishing at once.
        assertFalse(Robolectric.buildActivity(FstCompletedShareActivity::class.java, shareIntent).setup().get().isFinishing)

        assertTrue(TimerScreens.clickText(root, page.getString(R.string.common_button_save)))
        assertTrue(TimerHost.waitUntil { page.isFinishing })
        // single() fails if the save duplicated or dropped the fast. A positive serverId means it
        // reached the server.
        val fast = runBlocking { db.fastingInfoDao().getAll(user.id) }.single()
        assertTrue(fast.serverId > 0)
        assertEquals(if (minuteOf(end) == 30) 15 else 30, minuteOf(fast.endTimestamp))
        val mood = runBlocking { db.moodDao().selectByFastingId(0, user.id) }
        assertEquals(FastingMoodInfo.Mood.Good.value, mood?.mood)
        assertEquals("[${FastingMoodInfo.Mood.Proud.value}]", mood?.moodTags)
    }

    /**
     * Flattens the view tree depth-first, with each parent before its children. The minute wheel
     * is therefore the second NumberPicker in that order.
     */
    private fun allViews(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun savingWithoutAMoodStoresNoMoodButStillUploadsTheFast() {
        val user = TimerHost.signUpWithPlan("n@example.com", 3)
        val (page, _) = completedScreenForAFast(user.id)
        assertTrue(TimerHost.waitUntil { "106%" in Screens.texts(page) }) // 17 h fasted of the plan's 16
        assertTrue(TimerScreens.clickText(page.window.decorView, page.getString(R.string.common_button_save)))
        assertTrue(TimerHost.waitUntil { page.isFinishing })
        assertTrue(runBlocking { db.fastingInfoDao().getAll(user.id) }.single().serverId > 0)
        assertEquals(null, runBlocking { db.moodDao().selectByFastingId(0, user.id) })
    }
}
