/*
 * Tests for editing and deleting past fasts, run through the app's real screens against a
 * StubServer. Each test signs up a fresh user and writes fasts straight into the local database
 * with pastFast. It then opens EditFastingRecordActivity with that fast as JSON, or opens
 * FastingHistoryListActivity, and drives the views or Compose nodes. Results are read back by
 * polling the database, a toast or the started intent with waitFor, because saving and uploading
 * run off the main thread.
 */
package com.miratec.record

import android.view.View
import android.widget.EditText
import cn.belvatix.be.model.fasting.FastingInfo
import cn.belvatix.be.model.fasting.FastingMoodInfo
import com.miratec.database.model.FastingModel
import com.miratec.record.RecordTestSupport.clickText
import com.miratec.record.RecordTestSupport.db
import com.miratec.record.RecordTestSupport.app
import com.miratec.record.RecordTestSupport.open
import com.miratec.record.RecordTestSupport.start
import org.robolectric.Shadows.shadowOf
import com.miratec.record.RecordTestSupport.signUp
import com.miratec.record.RecordTestSupport.startWithServer
import com.miratec.record.RecordTestSupport.waitFor
import com.miratec.record.fasting.EditFastingRecordActivity
import com.miratec.record.fasting.FastingHistoryListActivity
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import android.content.DialogInterface
import org.robolectric.shadows.ShadowDialog
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.miratec.common.dialog.appdialog.DeleteConfirmDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import com.miratec.fasting.AppHost

/** Past fasts listed in the fasting history, opened for editing or picked and deleted there; a past fast opened from the journal is edited or deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FastingHistoryEditTest {
    private lateinit var server: StubServer
    /**
     * Id of the user signed up in start; pastFast and every database query are keyed by it.
     */
    private var uid = 0

    @Before
    fun start() {
        server = startWithServer()
        // The address carries System.nanoTime(), so each test signs up under an address no earlier
        // run has used.
        uid = signUp("fast${System.nanoTime()}@example.com").id
    }

    @After
    fun stop() = AppHost.stop(server)

    /**
     * Builds a MANUAL fast that lasts hours hours and ends hoursAgo hours before now, in whole
     * seconds. For hoursAgo = 30 and hours = 16 it runs from now − 165600 s to now − 108000 s. The
     * row id that insert returns is written back into m.id, so the JSON sent to the editor and the
     * later id checks refer to the stored row.
     */
    private fun pastFast(hoursAgo: Int, hours: Int): FastingModel = runBlocking {
        val end = System.currentTimeMillis().toIntTimestamp() - hoursAgo * 3600
        val m = FastingModel(uid, end - hours * 3600, end, end, end, 3, FastingInfo.Type.MANUAL.value)
        m.id = db().fastingInfoDao().insert(m).toInt()
        m
    }

    /** The journal opens a record as JSON in "content". */
    private fun openEdit(m: FastingModel) =
        open(EditFastingRecordActivity::class.java) { it.withString("content", GsonUtil.gson.toJson(m)) }

    @Test
    fun editingAFastSavesItsMoodAndNoteAndUploadsIt() {
        val fast = pastFast(hoursAgo = 30, hours = 16)
        val screen = openEdit(fast)
        screen.findViewById<View>(R.id.iv_good).performClick()
        screen.findViewById<EditText>(R.id.et).setText("felt light")
        screen.findViewById<View>(R.id.btn_save).performClick()

        // Polls until the user's only fast has a server id above zero, which means the upload
        // finished; single() throws if the save left more than one row.
        val saved = waitFor({ runBlocking { db().fastingInfoDao().getAll(uid) } }) { it.single().serverId > 0 }.single()
        assertTrue("uploaded: server id", saved.serverId > 0)
        // The mood row is looked up by the fast's server id, not its local id, so this check can
        // only pass after the upload.
        val mood = waitFor({ runBlocking { db().moodDao().selectByFastingId(saved.serverId, uid) } }) { it != null }
        assertNotNull(mood)
        assertEquals(FastingMoodInfo.Mood.Good.value, mood!!.mood)
        assertEquals("felt light", mood.custom)
    }

    @Test
    fun aFastThatOverlapsAnotherIsRefused() {
        val outer = pastFast(hoursAgo = 30, hours = 16)
        // The outer fast runs from 46 h to 30 h ago and this one from 38 h to 34 h ago, so saving
        // the outer fast again has to meet the overlap rule.
        pastFast(hoursAgo = 34, hours = 4)   // starts and ends inside the first one
        val screen = openEdit(outer)
        screen.findViewById<View>(R.id.btn_save).performClick()

        // The refusal arrives as a toast. The screen must stay open and no row may reach the
        // server, so every serverId stays 0.
        waitFor({ ShadowToast.getTextOfLatestToast() }) { it != null }
        assertEquals(screen.getString(R.string.trends_fasting_weight_data_list_add_toast3), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
        assertTrue(runBlocking { db().fastingInfoDao().getAll(uid) }.all { it.serverId == 0 })
    }

    @Test
    fun deletingAFastAfterConfirmingRemovesIt() {
        val fast = pastFast(hoursAgo = 30, hours = 16)
        val screen = openEdit(fast)
        screen.findViewById<View>(R.id.delete).performClick()
        // The delete button shows a DeleteConfirmDialog. Its window must exist before clickText
        // can search it, because clickText only reaches dialogs of DialogFragments the activity
        // holds.
        waitFor({ screen.supportFragmentManager.fragments.filterIsInstance<DeleteConfirmDialog>().firstOrNull()?.dialog }) { it != null }
        clickText(screen, screen.getString(com.miratec.common.R.string.take_rest_choice_yes))

        // Polls until no fast is left for the user, then checks that the editor closed itself.
        val left = waitFor({ runBlocking { db().fastingInfoDao().getAll(uid) } }) { it.isEmpty() }
        assertTrue(left.isEmpty())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theHistoryListsFastsByMonthOpensOneForEditingAndDeletesThePickedOne() {
        // The old fast starts about 40 days 14 h ago and the recent one about 2 days 16 h ago. The
        // two starts are more than 31 days apart, so they always fall in different calendar
        // months.
        val old = pastFast(hoursAgo = 24 * 40, hours = 14)
        val recent = pastFast(hoursAgo = 24 * 2, hours = 16)
        val history = open(FastingHistoryListActivity::class.java)
        val oldMonth = TimeUtil.getMonthYear(old.startTimestamp.toLongTimestamp())
        val recentStart = TimeUtil.getMonthDayTimeLocal(history, recent.startTimestamp.toLongTimestamp())!!
        val oldStart = TimeUtil.getMonthDayTimeLocal(history, old.startTimestamp.toLongTimestamp())!!
        // Waits until the old month's heading and both start times are on screen, since the list
        // is loaded asynchronously.
        val shown = waitFor({ com.miratec.fasting.Screens.texts(history) }) { oldMonth in it && recentStart in it && oldStart in it }
        assertTrue(shown.toString(), oldStart in shown && history.getString(R.string.fasting_records_btn) in shown)
        // Also writes a screenshot of the list to target/screens/fasting-history.png.
        com.miratec.fasting.Screens.png(history, java.io.File("target/screens/fasting-history.png"))

        clickText(history, recentStart)                                                   // a row opens its fast for editing
        // The tapped row must have started EditFastingRecordActivity; start fails through its
        // require check if another activity was started. The fast travels as JSON under "content",
        // and its id must be the recent fast's id.
        val edit = start(EditFastingRecordActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals(recent.id, GsonUtil.gson.fromJson(edit.intent.getStringExtra("content"), FastingModel::class.java).id)

        clickText(history, history.getString(R.string.trends_fasting_add_record, 0))   // into delete mode
        // clickText compares whole texts of merged nodes, so the old fast's clickable row must
        // carry the month-year text among its texts.
        clickText(history, oldMonth)                                                      // pick the old fast's row
        // The delete button's label is formatted with the picked count, here 1. It opens an
        // AlertDialog whose positive button confirms the deletion.
        clickText(history, history.getString(R.string.history_delete_button, 1))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Polls until one fast is left, then checks that it is the recent one.
        val left = waitFor({ runBlocking { db().fastingInfoDao().getAll(uid) } }) { it.size == 1 }
        assertEquals(listOf(recent.id), left.map { it.id })
    }
}
