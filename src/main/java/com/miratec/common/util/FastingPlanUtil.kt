/*
 * Maps FastingPlan values to display labels, turns labels back into plans, and gives each plan a
 * fasting duration in seconds, a position value and weekly fasting hours. Custom plans read their
 * fasting and eating seconds from a JSON UserExtendInfo string parsed with Gson. Unparsable or
 * missing info falls back to a 49-hour fast. Plans or labels that no branch handles are reported
 * to Bugly as caught exceptions and replaced by a 16:8 or 24-hour default.
 */
package com.miratec.common.util

import android.content.Context
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.common.R
import com.miratec.util.GsonUtil
import com.tencent.bugly.crashreport.CrashReport
import kotlin.math.roundToInt

/**
 * Daily plans become "fasting:eating" hours, and weekly day plans use a dash. Custom hours come
 * from integer division, so partial hours are dropped: 59400 fasting and 27000 eating seconds give
 * "16:7".
 */
fun convertFastingPlan2Str(context: Context, plan: FastingPlan, userExtendInfo: String? = null): String {
    return when (plan) {
        FastingPlan.PLAN_12_TO_12 -> "12:12"
        FastingPlan.PLAN_14_TO_10 -> "14:10"
        FastingPlan.PLAN_16_TO_8 -> "16:8"
        FastingPlan.PLAN_18_TO_6 -> "18:6"
        FastingPlan.PLAN_20_TO_4 -> "20:4"
        FastingPlan.PLAN_23_TO_1 -> "23:1"

        FastingPlan.PLAN_13_TO_11 -> "13:11"
        FastingPlan.PLAN_15_TO_9 -> "15:9"
        FastingPlan.PLAN_17_TO_7 -> "17:7"
        FastingPlan.PLAN_19_TO_5 -> "19:5"
        FastingPlan.PLAN_21_TO_3 -> "21:3"
        FastingPlan.PLAN_22_TO_2 -> "22:2"

        FastingPlan.PLAN_6_TO_1_DAY -> "6-1"
        FastingPlan.PLAN_5_TO_2_DAY -> "5-2"
        FastingPlan.PLAN_Unlimited -> context.getString(R.string.timer_unlimitedplan)

        FastingPlan.PLAN_Custom -> {
            try {
                // Gson returns null for a null or empty string, so the elvis fallback covers a
                // missing info, while malformed JSON lands in the catch.
                val info = GsonUtil.gson.fromJson(userExtendInfo, UserExtendInfo::class.java)
                info?.let {
                    it.customPlanFastingSeconds.div(60 * 60).toString() + ":" + it.customPlanEatingSeconds.div(60 * 60).toString()
                } ?: "49:12"
            }catch (e: Exception){
                "49:12"
            }
        }

        else -> {
            CrashReport.postCatchedException(Throwable("convertFastingPlan2Str 进入到else FastingPlan = ${plan.name}"))
            "16:8"
        }
    }
}

/**
 * Matches only the fixed labels that convertFastingPlan2Str produces. The unlimited label and
 * custom labels such as "49:12" fall to else and become PLAN_16_TO_8.
 */
fun convertStr2FastingPlan(planStr: String): FastingPlan {
    return when (planStr) {
        "12:12" -> FastingPlan.PLAN_12_TO_12
        "14:10" -> FastingPlan.PLAN_14_TO_10
        "16:8" -> FastingPlan.PLAN_16_TO_8
        "18:6" -> FastingPlan.PLAN_18_TO_6
        "20:4" -> FastingPlan.PLAN_20_TO_4
        "23:1" -> FastingPlan.PLAN_23_TO_1

        "13:11" -> FastingPlan.PLAN_13_TO_11
        "15:9" -> FastingPlan.PLAN_15_TO_9
        "17:7" -> FastingPlan.PLAN_17_TO_7
        "19:5" -> FastingPlan.PLAN_19_TO_5
        "21:3" -> FastingPlan.PLAN_21_TO_3
        "22:2" -> FastingPlan.PLAN_22_TO_2

        "6-1" -> FastingPlan.PLAN_6_TO_1_DAY
        "5-2" -> FastingPlan.PLAN_5_TO_2_DAY

        else -> {
            CrashReport.postCatchedException(Throwable("convertStr2FastingPlan 进入到else planStr = $planStr"))
            FastingPlan.PLAN_16_TO_8
        }
    }
}

/**
 * Returns the fasting window in seconds, which is hours × 3600 (16 × 3600 = 57600). Day plans and
 * unlimited give one day, 86400. Custom returns the stored seconds unrounded, or 176400 when info
 * is unavailable.
 */
fun getFastingPlanInterval(plan: FastingPlan, userExtendInfo: String? = null): Int {
    return when (plan) {
        FastingPlan.PLAN_12_TO_12 -> 43200
        FastingPlan.PLAN_14_TO_10 -> 50400
        FastingPlan.PLAN_16_TO_8 -> 57600
        FastingPlan.PLAN_18_TO_6 -> 64800
        FastingPlan.PLAN_20_TO_4 -> 72000
        FastingPlan.PLAN_23_TO_1 -> 82800

        FastingPlan.PLAN_13_TO_11 -> 46800
        FastingPlan.PLAN_15_TO_9 -> 54000
        FastingPlan.PLAN_17_TO_7 -> 61200
        FastingPlan.PLAN_19_TO_5 -> 68400
        FastingPlan.PLAN_21_TO_3 -> 75600
        FastingPlan.PLAN_22_TO_2 -> 79200

        FastingPlan.PLAN_6_TO_1_DAY, FastingPlan.PLAN_5_TO_2_DAY, FastingPlan.PLAN_Unlimited -> 60 * 60 * 24
        FastingPlan.PLAN_Custom -> {
            try {
                val info = GsonUtil.gson.fromJson(userExtendInfo, UserExtendInfo::class.java)
                info?.customPlanFastingSeconds ?: (60 * 60 * 49)
            }catch (e: Exception){
                60 * 60 * 49
            }
        }

        else -> {
            CrashReport.postCatchedException(Throwable("getFastingPlanInterval 进入到else FastingPlan = ${plan.name}"))
            60 * 60 * 24
        }
    }
}

// Position is 50 * 24 divided by the fasting hours
fun getFirePosition(plan: FastingPlan, userExtendInfo: String? = null): Int {
    // Examples: 16 h gives 1200 / 16 = 75, 14 h gives 85.7 → 86, and 23 h gives 52.2 → 52. Custom
    // uses 50 × 86400 / fasting seconds, so 57600 s also gives 75, and the 49-hour fallback gives
    // 24.5 → 24.
    return when (plan) {
        FastingPlan.PLAN_12_TO_12 -> (50f * 24f / 12f).roundToInt()
        FastingPlan.PLAN_14_TO_10 -> (50f * 24f / 14f).roundToInt()
        FastingPlan.PLAN_16_TO_8 -> (50f * 24f / 16f).roundToInt()
        FastingPlan.PLAN_18_TO_6 -> (50f * 24f / 18f).roundToInt()
        FastingPlan.PLAN_20_TO_4 -> (50f * 24f / 20f).roundToInt()
        FastingPlan.PLAN_23_TO_1 -> (50f * 24f / 23f).roundToInt()

        FastingPlan.PLAN_13_TO_11 -> (50f * 24f / 13f).roundToInt()
        FastingPlan.PLAN_15_TO_9 -> (50f * 24f / 15f).roundToInt()
        FastingPlan.PLAN_17_TO_7 -> (50f * 24f / 17f).roundToInt()
        FastingPlan.PLAN_19_TO_5 -> (50f * 24f / 19f).roundToInt()
        FastingPlan.PLAN_21_TO_3 -> (50f * 24f / 21f).roundToInt()
        FastingPlan.PLAN_22_TO_2 -> (50f * 24f / 22f).roundToInt()

        // 50 equals the 24-hour result, 1200 / 24.
        FastingPlan.PLAN_6_TO_1_DAY, FastingPlan.PLAN_5_TO_2_DAY, FastingPlan.PLAN_Unlimited -> 50

        FastingPlan.PLAN_Custom -> {
            try {
                val info = GsonUtil.gson.fromJson(userExtendInfo, UserExtendInfo::class.java)
                // A customPlanFastingSeconds of zero divides to positive infinity, which
                // roundToInt turns into Int.MAX_VALUE instead of throwing.
                info?.let {
                    (50f * 60f * 60f * 24f / it.customPlanFastingSeconds).roundToInt()
                } ?: (50f * 24f / 49f).roundToInt()
            }catch (e: Exception){
                (50f * 24f / 49f).roundToInt()
            }
        }

        else -> {
            CrashReport.postCatchedException(Throwable("getFirePosition 进入到else FastingPlan = ${plan.name}"))
            50
        }
    }
}

/**
 * Returns the fasting hours of the fixed daily plans. Day plans, unlimited and custom all give 0.
 */
private fun getFastingPlanHours(plan: FastingPlan): Int {
    return when (plan) {
        FastingPlan.PLAN_12_TO_12 -> 12
        FastingPlan.PLAN_14_TO_10 -> 14
        FastingPlan.PLAN_16_TO_8 -> 16
        FastingPlan.PLAN_18_TO_6 -> 18
        FastingPlan.PLAN_20_TO_4 -> 20
        FastingPlan.PLAN_23_TO_1 -> 23

        FastingPlan.PLAN_13_TO_11 -> 13
        FastingPlan.PLAN_15_TO_9 -> 15
        FastingPlan.PLAN_17_TO_7 -> 17
        FastingPlan.PLAN_19_TO_5 -> 19
        FastingPlan.PLAN_21_TO_3 -> 21
        FastingPlan.PLAN_22_TO_2 -> 22

        else -> 0
    }
}

/**
 * Daily plans multiply by seven days, so 16:8 gives 112. 6-1 and 5-2 count one and two full
 * 24-hour days. Custom and unlimited give 0 through getFastingPlanHours.
 */
fun getFastingPlanHourTimeByWeek(plan: FastingPlan): Int {
    return if (plan == FastingPlan.PLAN_6_TO_1_DAY) {
        24
    } else if (plan == FastingPlan.PLAN_5_TO_2_DAY) {
        48
    } else {
        getFastingPlanHours(plan) * 7
    }
}
