package com.miratec.timer

import android.content.Context

import cn.belvatix.be.model.fasting.FastingPlan

import com.miratec.util.time.TimeUtil

/**
 * Formats a plan's start time. Day-based plans, Custom and Unlimited use the raw timestamp; other
 * plans pass it through TimeUtil.getOffsetTime unless offset is false.
 */
fun showStartText(
    context: Context,
    timeStamp: Long,
    todayRange: LongRange,
    fastingPlan: FastingPlan,
    offset: Boolean = true
): String {
    return when (fastingPlan) {
        FastingPlan.PLAN_6_TO_1_DAY,
        FastingPlan.PLAN_5_TO_2_DAY,
        FastingPlan.PLAN_Custom,
        FastingPlan.PLAN_Unlimited -> showSpecificTime(context, timeStamp, todayRange)

        else -> showSpecificTime(context, if (offset) TimeUtil.getOffsetTime(timeStamp) else timeStamp, todayRange)
    }
}

/**
 * End time is start plus planInterval; for hour-based plans the offset is applied to the start
 * before adding the interval.
 */
fun showEndText(
    context: Context,
    timeStamp: Long,
    planInterval: Long,
    todayRange: LongRange,
    fastingPlan: FastingPlan,
    offset: Boolean = true
): String {
    return when (fastingPlan) {
        FastingPlan.PLAN_6_TO_1_DAY,
        FastingPlan.PLAN_5_TO_2_DAY,
        FastingPlan.PLAN_Custom -> showSpecificTime(context, timeStamp + planInterval, todayRange)

        // Unlimited has no end, so a fixed label replaces the time.
        FastingPlan.PLAN_Unlimited -> context.getString(R.string.timer_unlimited)
        else -> {
            if (offset) showSpecificTime(context, TimeUtil.getOffsetTime(timeStamp) + planInterval, todayRange)
            else showSpecificTime(context, timeStamp + planInterval, todayRange)
        }
    }
}

// 是否是明天，后天就显示日期
fun showSpecificTime(
    context: Context,
    timeStamp: Long,
    todayRange: LongRange,
    tomorrowRange: LongRange = todayRange,
    showTodayAndTomorrow: Boolean = false
): String {
    // With the default tomorrowRange equal to todayRange, only today or a no-year date can be
    // shown.
    return if (timeStamp in todayRange) {
        if (showTodayAndTomorrow) {
            // Today prefix only when showTodayAndTomorrow is set; otherwise just the time.
            context.getString(R.string.timer_edit_fasting_start_today) + "," + TimeUtil.showTimeInToday(
                context,
                timeStamp
            )
        } else {
            TimeUtil.showTimeInToday(context, timeStamp)
        }
    } else if (timeStamp in tomorrowRange && showTodayAndTomorrow) {
        // Tomorrow label needs both the range match and the flag.
        context.getString(R.string.timer_tomorrow) + "," + TimeUtil.showTimeInToday(context, timeStamp)
    } else {
        // Anything outside the ranges falls back to a date without year.
        TimeUtil.showTimeNoYear(context, timeStamp)
    }
}
