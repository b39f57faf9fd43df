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
import com.miratec.record.water.WaterSupplyActivity
import com.miratec.util.GsonUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J15: cups added on the water screen are stored as the day's water body status (kept locally, uploaded later). */
@RunWith(RobolectricTestRunner::class)
class WaterRecordTest {

    @Before
    fun start() {
        AppHost.start()
        DefaultMMKVManager.INSTANCE.put("user_info", GsonUtil.gson.toJson(User().apply { id = 7; fastingPlan = 3 }))
        DefaultMMKVManager.INSTANCE.put("water_unit", true)   // oz: the first cup is 3 oz
    }

    private fun storedWater() = runBlocking { db().bodyStatusDao().getAllBodyStatusModel(FastingBodyStatus.StatusType.WATER.value, 7) }

    @Test
    fun addingTwoCupsStoresTheDaysWater() {
        val screen = open(WaterSupplyActivity::class.java)
        val plus = screen.findViewById<View>(R.id.plus)
        plus.performClick()
        waitFor({ storedWater() }) { it.singleOrNull()?.detail?.contains("\"amount\":300") == true }
        Thread.sleep(650)   // the app drops taps closer than 600 ms
        plus.performClick()

        val rows = waitFor({ storedWater() }) { it.singleOrNull()?.detail?.contains("\"amount\":600") == true }
        assertEquals(1, rows.size)
        assertTrue(rows[0].detail, rows[0].detail.contains("\"amount\":600"))
        assertFalse("not yet uploaded", rows[0].isUploaded)
        assertEquals("6 " + screen.getString(R.string.general_oz), screen.findViewById<TextView>(R.id.tv_total).text.toString())
    }

    @Test
    fun theDaysWaterIsShownAgainAndCannotGoBelowZero() {
        val first = open(WaterSupplyActivity::class.java)
        first.findViewById<View>(R.id.plus).performClick()
        waitFor({ storedWater() }) { it.isNotEmpty() }

        val again = open(WaterSupplyActivity::class.java)
        val total = waitFor({ again.findViewById<TextView>(R.id.tv_total).text.toString() }) { it.startsWith("3 ") }
        assertEquals("3 " + again.getString(R.string.general_oz), total)
        val minus = again.findViewById<View>(R.id.minus)
        assertTrue(minus.isEnabled)
        minus.performClick()
        waitFor({ storedWater() }) { it.single().detail.contains("\"amount\":0") }
        assertFalse("minus is off at zero", minus.isEnabled)
    }
}
