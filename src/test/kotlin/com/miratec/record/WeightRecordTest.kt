/*
 * Checks weight records end to end under Robolectric, using helpers from RecordTestSupport against
 * a StubServer started before each test and stopped by AppHost after it. One test enters a weight
 * through the history screen's dialog. It waits for the weight to be stored, marked uploaded and
 * listed. The other test rewrites the database file so that it reports schema version 1, then
 * reads a stored weight back through the DAO.
 */
package com.miratec.record

import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.miratec.database.model.WeightModel
import com.miratec.fasting.Screens
import com.miratec.record.RecordTestSupport.app
import com.miratec.record.RecordTestSupport.clickText
import com.miratec.record.RecordTestSupport.db
import com.miratec.record.RecordTestSupport.dialogOf
import com.miratec.record.RecordTestSupport.open
import com.miratec.record.RecordTestSupport.signUp
import com.miratec.record.RecordTestSupport.startWithServer
import com.miratec.record.RecordTestSupport.view
import com.miratec.record.RecordTestSupport.waitFor
import com.miratec.record.weight.UpdateWeightDialog
import com.miratec.record.weight.WeightHistoryListActivity
import com.miratec.widgets.wheel.WheelView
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

/** A weight entered from the weight history is stored, sent to the server and listed. */
@RunWith(RobolectricTestRunner::class)
class WeightRecordTest {
    private lateinit var server: StubServer

    @Before
    fun start() { server = startWithServer() }

    @After
    fun stop() = AppHost.stop(server)

    @Test
    fun aWeightEnteredInTheHistoryIsStoredUploadedAndListed() {
        val user = signUp("wei@example.com")
        val history = open(WeightHistoryListActivity::class.java)
        clickText(history, history.getString(R.string.trends_weight_performance_update_weight, 0))
        val dialog = dialogOf(history, UpdateWeightDialog::class.java)
        dialog.view<WheelView>(R.id.wheel_first).setSelection(71)   // 72 kg
        dialog.view<WheelView>(R.id.wheel_second).setSelection(5)   // .5
        dialog.view<View>(R.id.ll_save).performClick()

        // Polls the database until there is exactly one row and it is flagged as uploaded. waitFor
        // returns the last value read, so rows is that list.
        val rows = waitFor({ runBlocking { db().weightDao().getAll(user.id) } }) { it.size == 1 && it[0].isUploaded }
        // Weight is kept in hundredths of a kilogram: wheel positions 71 and 5 give 72.5 kg,
        // stored as 7250.
        assertEquals(7250, rows[0].weight)
        assertTrue("sent to the server", rows[0].isUploaded)
        // shown is the last text snapshot, which the assert prints if no entry starts with 72.5.
        val shown = waitFor({ Screens.texts(history) }) { t -> t.any { it.startsWith("72.5") } }
        assertTrue(shown.toString(), shown.any { it.startsWith("72.5") })
    }

    /** fasting.db as schema version 1 left it: version 4's tables less the three that the migrations to 3 and 4 add. */
    @Test
    fun aWeightStoredAtSchemaVersion1IsReadAfterTheAppIsUpdated() {
        // db() creates the file at the current schema with one row for user 5. It is closed so
        // that the raw open below works on the file alone.
        runBlocking { db().apply { weightDao().insert(WeightModel(userId = 5, weight = 7000, timestamp = 1, createTime = 1)) } }.close()
        // Opened with plain SQLiteDatabase, so tables can be dropped and the stored version
        // rewritten without going through the app's database layer.
        SQLiteDatabase.openDatabase(app.getDatabasePath("fasting.db").path, null, 0).apply {
            listOf("user_preference", "ActivityInfoLocalModel", "DietInfoLocalModel").forEach { execSQL("DROP TABLE $it") }
            // The version is written into the file, so the next db() finds a version 1 file. It
            // must upgrade that file while keeping the weight table's row.
            version = 1
        }.close()
        assertEquals(listOf(7000), runBlocking { db().weightDao().getAll(5) }.map { it.weight })
    }
}
