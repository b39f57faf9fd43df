/*
 * Debounces view clicks: `click` installs a listener that runs the block only when at least `time`
 * milliseconds have passed since the last accepted click, but it reports every click, including
 * suppressed ones, to Sensors Data tracking. The private tag-backed properties keep a similar
 * timestamp and delay on the view itself.
 */
package com.miratec.util.view

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

fun <T : View> T.click(time: Long = 600, block: (T) -> Unit) {
    setOnClickListener(
        object : View.OnClickListener {
            // Each listener keeps its own timestamp. Starting at 0 lets the first click always
            // pass.
            var lastClickTime = 0L
            override fun onClick(v: View) {
                val currentTimeMillis = System.currentTimeMillis()
                // With time 600, clicks at 1000 and 1400 run the block once, since 400 < 600. The
                // timestamp stays at 1000, so a click at 1600 passes.
                if (currentTimeMillis - lastClickTime >= time) {
                    lastClickTime = currentTimeMillis
                    block(this@click)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    )
}
private var <T : View> T.lastClickTime: Long
    set(value) = setTag(id + 1, value)
    get() = if (getTag(id + 1) != null) getTag(id + 1) as Long else 0

private var <T : View> T.delayTime: Long
    set(value) = setTag(id, value)
    get() = if (getTag(id) != null) getTag(id) as Long else 600

private val <T : View> T.clickEnable: Boolean
    get() {
        val currentClickTime = System.currentTimeMillis()
        // Reading this also stamps the time even when it returns false, so rapid taps keep pushing
        // the window forward.
        val ret = currentClickTime - lastClickTime >= delayTime
        lastClickTime = currentClickTime
        return ret
    }
