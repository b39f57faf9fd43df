/*
 * Converts a body-fat rate into a horizontal pixel offset on a bar split into four equal segments,
 * slim, normal, overweight and obese. The segment thresholds are chosen by the sex and age from
 * the view model. The rate is clamped to 8–40, and its place inside its segment is interpolated
 * linearly. The class also sends an analytics event for a click type.
 */
package com.miratec.me.mealquestion

import android.content.res.Resources
import com.miratec.sensor.SensorsUtil

class QuestionResultHelper {

    fun processBfrSexAge(viewModel: QuestionResultViewModel, bfr: Float, totalWidth: Int): Float {

        // Sex 0 uses 16/22/30 under age 30 and 19/24/30 otherwise. Any other value uses 10/20/26
        // or 11/20/27.
        return when (viewModel.getSex()) {
            0 -> {
                if (viewModel.getAge() < 30) {
                    return processBfrPosition(bfr, totalWidth, 16f, 22f, 30f)
                } else {
                    return processBfrPosition(bfr, totalWidth, 19f, 24f, 30f)
                }
            }

            else -> {
                if (viewModel.getAge() < 30) {
                    processBfrPosition(bfr, totalWidth, 10f, 20f, 26f)
                } else {
                    processBfrPosition(bfr, totalWidth, 11f, 20f, 27f)
                }
            }
        }
    }

    private fun processBfrPosition(
        bfr: Float,
        totalWidth: Int,
        slimMax: Float,
        normalMax: Float,
        overweightMax: Float,
    ): Float {
        var pos = 0f
        // A fixed 7.5dp (150dp / 20) is taken off the total before splitting it into segments.
        val width = 150f * Resources.getSystem().displayMetrics.density / 20
        var bfrT = bfr
        if (bfrT > 40) {
            bfrT = 40f
        } else if (bfrT < 8) {
            bfrT = 8f
        }

        // For example, totalWidth 1000 at density 2 gives width 15 and onePartWidth 246.25.
        val onePartWidth = (totalWidth - width) / 4
        // A boundary value belongs to the lower segment. For example, bfr equal to slimMax ends at
        // the first segment's right edge.
        if (8f <= bfrT && bfrT <= slimMax) {
            //第一段 //消瘦
            val rate = (bfrT - 8) / (slimMax - 8)
            pos = onePartWidth * rate
        } else if (bfrT > slimMax && bfrT <= normalMax) {
            //第二段  //正常
            val rate = (bfrT - slimMax) / (normalMax - slimMax)
            // With thresholds 16/22/30 and bfr 19, rate = 3/6 = 0.5, so pos = 246.25 + 123.125 + 5
            // = 374.375. Segments two to four are shifted by an extra 2.5dp.
            pos = onePartWidth + onePartWidth * rate + Resources.getSystem().displayMetrics.density * 2.5f

        } else if (bfrT > normalMax && bfrT <= overweightMax) {
            //第三段  //偏胖
            val rate = (bfrT - normalMax) / (overweightMax - normalMax)
            pos = onePartWidth * 2 + onePartWidth * rate + Resources.getSystem().displayMetrics.density * 2.5f
        } else if (bfrT > overweightMax) {
            //第四段  //肥胖
            val rate = (bfrT - overweightMax) / (40 - overweightMax)
            // A clamped bfr of 40 gives rate 1, so pos = 4 * onePartWidth + 2.5dp.
            pos = onePartWidth * 3 + onePartWidth * rate + Resources.getSystem().displayMetrics.density * 2.5f
        }
        return pos

    }

    fun sendClickMealPlanEvent(type: String) {
        // Records a ClickPersonalizedMealPlanDetail event carrying the given type.
        SensorsUtil.traceEvent("ClickPersonalizedMealPlanDetail",
            "type" to type)
    }

}
