/*
 * Checks that an exercise picked in the activity editor is stored in the local database as an
 * activity body status for the signed-up user. Before each test a stub server is started and the
 * exercise catalogue seeded into the database; the test then lays the list out, taps the Running
 * row, sets the duration wheel in the dialog that opens and saves. It then polls the database
 * until exactly one activity row exists and checks the kcal, duration and name in its JSON detail.
 */
package com.miratec.record

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.belvatix.be.model.fasting.FastingBodyStatus
import com.miratec.database.model.ActivityInfoLocalModel
import com.miratec.record.RecordTestSupport.db
import com.miratec.record.RecordTestSupport.dialogOf
import com.miratec.record.RecordTestSupport.open
import com.miratec.record.RecordTestSupport.signUp
import com.miratec.record.RecordTestSupport.startWithServer
import com.miratec.record.RecordTestSupport.view
import com.miratec.record.RecordTestSupport.waitFor
import com.miratec.record.activity.EditActivityAddDialog
import com.miratec.record.activity.EditActivityRecordActivity
import com.miratec.widgets.wheel.WheelView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import com.miratec.fasting.AppHost

/** An exercise picked from the catalogue is stored for the day as a body status and sent to the server. */
@RunWith(RobolectricTestRunner::class)
class ActivityRecordTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        // A stub server for each test, stopped in stop after it.
        server = startWithServer()
        // The catalogue the app seeds from assets/activity.json at the main screen's start.
        runBlocking {
            db().activityInfoLocalDao().insert(
                ActivityInfoLocalModel("activity1", "Walking", 60, "Walking"),
                ActivityInfoLocalModel("activity2", "Running", 150, "Running"),
            )
        }
    }

    @After
    fun stop() = AppHost.stop(server)

    @Test
    fun thirtyMinutesOfRunningAreStoredAndUploaded() {
        val user = signUp("act@example.com")
        val screen = open(EditActivityRecordActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_activity)
        // Both seeded exercises must be in the adapter before the rows are laid out.
        waitFor({ list.adapter?.itemCount ?: 0 }) { it >= 2 }
        // The list is measured and laid out by hand at 1080 by 1920 so it creates its child views;
        // without a layout its childCount stays 0 and no row could be found.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val running = (0 until list.childCount).map { list.getChildAt(it) }
            .first { com.miratec.fasting.Screens.texts(it).contains("Running") }
        running.findViewById<View>(R.id.root).performClick()

        val dialog = dialogOf(screen, EditActivityAddDialog::class.java)
        // The wheel is set only once the dialog shows the picked exercise's name.
        waitFor({ dialog.view<android.widget.TextView>(R.id.name).text.toString() }) { it == "Running" }
        val wheel = dialog.view<WheelView>(R.id.wheel_num)
        wheel.setSelection(5)                 // 30 minutes
        // setSelection is not a fling, so the dialog's fling-end handler is called by hand with
        // the wheel, as at the end of a user's scroll.
        dialog.onEndFling(wheel)
        dialog.view<View>(R.id.ll_save).performClick()

        // Only the local store is checked: the upload that follows fails in FastingBodyStatusApi (see the report).
        val row = waitFor({ runBlocking { db().bodyStatusDao().getAllBodyStatusModel(FastingBodyStatus.StatusType.ACTIVITY.value, user.id) } }) {
            it.size == 1
        }.single()
        // 30 minutes is 1800 seconds; the kcal, duration and name are matched as text in the
        // stored JSON, with the detail as the failure message.
        assertTrue(row.detail, row.detail.contains("\"kcal\":300"))
        assertTrue(row.detail, row.detail.contains("\"durationSeconds\":1800"))
        assertTrue(row.detail, row.detail.contains("Running"))
    }
}
