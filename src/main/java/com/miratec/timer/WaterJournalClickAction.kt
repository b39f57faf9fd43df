/*
 * Tap action for the water ring. It opens the water journal screen through ARouter, then logs the
 * click as a "Water" ring tap.
 */
package com.miratec.timer

import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.sensor.SensorsUtil

object WaterJournalClickAction:() -> Unit {

    override fun invoke() {
        ARouter.getInstance().build("/record/JournalWaterSupply").navigation()
        SensorsUtil.traceEvent(
            "ClickDataRing",
            "type" to "Water"
        )
    }

}
