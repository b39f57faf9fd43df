/*
 * Tests for the water screens, the daily cup counter and the goal setting. Before starts the app
 * without a server and stores user 7 and ounces in MMKV. storedWater reads that user's WATER
 * body-status rows straight from Room. The cup tests tap plus or minus and poll the row's JSON
 * detail for the amount. The goal test starts a StubServer itself, types into the Compose goal
 * dialog and checks the value that lands in the user's extend info on the server.
 */
package com.miratec.record

import android.view.View
import android.widget.TextView
import cn.belvatix.be.model.User
import cn.belvatix.be.model.fasting.FastingBodyStatus
import com.miratec.fasting.AppHost
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.record.RecordTestSupport.db
import com.miratec.record.RecordTestSupport.open
import com.miratec.record.RecordTestSupport.waitFor
import com.miratec.record.water.WaterGoalDialog
import com.miratec.record.water.WaterSettingActivity
import com.miratec.record.water.WaterSupplyActivity
import com.miratec.user.di.UserProviderHelper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.snapshots.Snapshot
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import cn.belvatix.be.model.UserExtendInfo
import com.miratec.util.GsonUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cups added on the water screen are stored as the day's water body status (kept locally, uploaded later). */
@RunWith(RobolectricTestRunner::class)
class WaterRecordTest {

    @Before
    fun start() {
        AppHost.start()
        // The stored user has id 7, the same id storedWater queries with.
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(User().apply { id = 7; fastingPlan = 3 }))
        DefaultMMKVManager.INSTANCE.put("water_unit", true)   // oz: the first cup is 3 oz
    }

    /**
     * Returns every WATER body-status row of user 7; each test expects at most one, the day's row.
     */
    private fun storedWater() = runBlocking { db().bodyStatusDao().getAllBodyStatusModel(FastingBodyStatus.StatusType.WATER.value, 7) }

    @Test
    fun addingTwoCupsStoresTheDaysWater() {
        val screen = open(WaterSupplyActivity::class.java)
        val plus = screen.findViewById<View>(R.id.plus)
        plus.performClick()
        // Waits for the first cup to be stored as amount 300 before the second tap, so the second
        // tap updates the same row.
        waitFor({ storedWater() }) { it.singleOrNull()?.detail?.contains("\"amount\":300") == true }
        Thread.sleep(650)   // the app drops taps closer than 600 ms
        plus.performClick()

        // With 3 oz a cup, two taps make 6 oz, stored as amount 600 (100 times the ounces shown),
        // and the row count must still be 1.
        val rows = waitFor({ storedWater() }) { it.singleOrNull()?.detail?.contains("\"amount\":600") == true }
        assertEquals(1, rows.size)
        assertTrue(rows[0].detail, rows[0].detail.contains("\"amount\":600"))
        assertFalse("not yet uploaded", rows[0].isUploaded)
        // The total reads "6 " plus the ounce unit string.
        assertEquals("6 " + screen.getString(R.string.general_oz), screen.findViewById<TextView>(R.id.tv_total).text.toString())
    }

    @Test
    fun theDaysWaterIsShownAgainAndCannotGoBelowZero() {
        val first = open(WaterSupplyActivity::class.java)
        first.findViewById<View>(R.id.plus).performClick()
        waitFor({ storedWater() }) { it.isNotEmpty() }

        // A new screen must read the stored day back, so the total starts at 3 oz before any tap.
        val again = open(WaterSupplyActivity::class.java)
        val total = waitFor({ again.findViewById<TextView>(R.id.tv_total).text.toString() }) { it.startsWith("3 ") }
        assertEquals("3 " + again.getString(R.string.general_oz), total)
        val minus = again.findViewById<View>(R.id.minus)
        assertTrue(minus.isEnabled)
        minus.performClick()
        // One minus from 3 oz brings the stored amount to 0, and the button is then disabled so
        // the amount goes no lower.
        waitFor({ storedWater() }) { it.single().detail.contains("\"amount\":0") }
        assertFalse("minus is off at zero", minus.isEnabled)
    }

    @Test
    fun aGoalOf2000MlIsShownAndSavedInHundredthsOfAnOunce() {
        // This test needs a server for sign-up and the goal upload. The finally block stops it
        // even when an assertion fails.
        val server = RecordTestSupport.startWithServer()
        try {
            val uid = AppHost.signUpWithPlan("goal@example.com").id
            DefaultMMKVManager.INSTANCE.put("water_unit", false)   // ml
            val setting = open(WaterSettingActivity::class.java)
            setting.findViewById<View>(R.id.ll_goal).performClick()
            val dialog = RecordTestSupport.dialogOf(setting, WaterGoalDialog::class.java)
            // Collects, depth first through the views, the Compose nodes that accept SetText, that
            // is the dialog's text fields.
            fun fields(v: View): List<SemanticsNode> = (if (v is ViewRootForTest) v.semanticsOwner.getAllSemanticsNodes(true).filter { it.config.contains(SemanticsActions.SetText) } else emptyList()) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { fields(g.getChildAt(it)) } } ?: emptyList())
            // Types "2000" into the first text field of the goal dialog's window.
            fields(dialog.requireDialog().window!!.decorView).first().config[SemanticsActions.SetText].action!!(AnnotatedString("2000"))
            Snapshot.sendApplyNotifications(); ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)   // the frame before a user's tap
            // clickText reaches the dialog's save button because it also searches dialog-fragment
            // windows.
            RecordTestSupport.clickText(setting, setting.getString(R.string.common_button_save))
            // The dialog removes itself after saving, and the screen then shows the new goal in
            // ml.
            waitFor({ dialog.isAdded }) { !it }
            assertEquals("2000ml", setting.findViewById<TextView>(R.id.tv_goal_num).text.toString())

            // Saving the settings sends the goal to the server. The loop reads it back through the
            // user repository until the extend info holds a non-zero fastingWaterGoal.
            setting.findViewById<View>(R.id.save).performClick()
            val users = UserProviderHelper.getUserRepo()
            val goal = waitFor({ GsonUtil.gson.fromJson(runBlocking { users.getUserDetailInfoFromService(uid) }.userAppInfo.extendInfo, UserExtendInfo::class.java).fastingWaterGoal }) { it != 0 }
            assertEquals(6764, goal)   // 2000 ml in hundredths of an ounce, as the water page's goal dialog stores it
        } finally { AppHost.stop(server) }
    }
}
