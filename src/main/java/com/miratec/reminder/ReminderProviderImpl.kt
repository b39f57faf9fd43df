/*
 * Implements IReminderProvider by reading the user's stored extend info and fasting plan from
 * repositories reached through a Hilt entry point, then handing scheduling or cancelling to
 * ReminderHelper. init must run first, because every other method resolves its repositories from
 * the context it stores. Each open method returns without scheduling when the extend info JSON is
 * absent or the matching setting is off. Fasting reminders are also skipped for the unlimited
 * plan. Close methods pass straight through to ReminderHelper with the binding repository.
 */
package com.miratec.reminder

import android.content.Context
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IReminderProvider
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

class ReminderProviderImpl @Inject constructor() : IReminderProvider {

    /**
     * Lateinit, so calling any provider method before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun init(context: Context) {
        this.context = context
    }

    // context is only set in init, so the entry point is resolved on each access
    private val appEntryPoint: RepositoryEntryPoint
        get() = EntryPointAccessors.fromApplication(
            context,
            RepositoryEntryPoint::class.java
        )

    /**
     * nextStartTime is used only for custom plans, where 0 means use the user's preferred start
     * time; other plans ignore it.
     */
    override fun openStartFastingReminder(nextStartTime: Int) {
        val userRepository = appEntryPoint.userRepository()
        val userBindingRepository = appEntryPoint.userBindingRepository()
        // Gson returns null for a null or empty extend info string, which ends the call with
        // nothing scheduled.
        val userExtendInfo =
            GsonUtil.gson.fromJson(
                userRepository.getUserAppInfo()?.extendInfo,
                UserExtendInfo::class.java
            ) ?: return
        // A missing user model falls back to plan value 0 before the lookup.
        val plan = FastingPlan.fromValue(userRepository.getUserModel()?.fastingPlan ?: 0)
        // A start remind offset of 0 is treated as the reminder being switched off.
        if (userExtendInfo.fastingRemindStartTime == 0 || plan == FastingPlan.PLAN_Unlimited) {
            return
        }
        // Custom plans pass the chosen start time and an empty day string.
        if (plan == FastingPlan.PLAN_Custom) {
            ReminderHelper.openStartFastingReminder(
                userBindingRepository,
                if (nextStartTime == 0) userExtendInfo.preferFastingStartTime else nextStartTime,
                userExtendInfo.fastingRemindStartTime, "", context
            )
        } else {
            // 5:2 and 6:1 plans remind only on the user's preferred start days; every other plan
            // uses all days 1 through 7.
            val days =
                if (userRepository.getFastingPlan() == FastingPlan.PLAN_5_TO_2_DAY.value || userRepository.getFastingPlan() == FastingPlan.PLAN_6_TO_1_DAY.value) {
                    userExtendInfo.preferFastingStartDay
                } else {
                    mutableListOf(1, 2, 3, 4, 5, 6, 7)
                }
            // Start time as seconds of the day. For 5:2 and 6:1 plans it is fixed at 9 * 3600 =
            // 32400, whatever the preference. Otherwise it comes from the preferred hour and
            // minute; for example, [20, 30] gives 20*3600 + 30*60 = 73800.
            val startSec =
                TimeUtil.getHourAndMinute(userExtendInfo.preferFastingStartTime)
                    .let { if (userRepository.getFastingPlan() == FastingPlan.PLAN_5_TO_2_DAY.value || userRepository.getFastingPlan() == FastingPlan.PLAN_6_TO_1_DAY.value) 9 * 3600 else it[0] * 3600 + it[1] * 60 }
            // Days reach the helper as a JSON array string, for example "[1,2,3,4,5,6,7]".
            ReminderHelper.openStartFastingReminder(
                userBindingRepository,
                startSec,
                userExtendInfo.fastingRemindStartTime,
                GsonUtil.gson.toJson(days),
                context
            )
        }
    }

    override fun closeStartFastingReminder() {
        val userBindingRepository = appEntryPoint.userBindingRepository()
        ReminderHelper.closeStartFastingReminder(userBindingRepository, context)
    }

    /**
     * Uses the same gate as the start reminder (start offset set, plan not unlimited) but passes
     * only the caller's startTime, not the offset.
     */
    override fun openStartFasting12HourReminder(startTime: Int) {
        val userRepository = appEntryPoint.userRepository()
        val userBindingRepository = appEntryPoint.userBindingRepository()
        val userExtendInfo =
            GsonUtil.gson.fromJson(
                userRepository.getUserAppInfo()?.extendInfo,
                UserExtendInfo::class.java
            ) ?: return
        val plan = FastingPlan.fromValue(userRepository.getUserModel()?.fastingPlan ?: 0)
        if (userExtendInfo.fastingRemindStartTime == 0 || plan == FastingPlan.PLAN_Unlimited) {
            return
        }

        ReminderHelper.openStartFasting12HourReminder(
            userBindingRepository,
            startTime,
            context
        )
    }

    override fun closeStartFasting12HourReminder() {
        val userBindingRepository = appEntryPoint.userBindingRepository()
        ReminderHelper.closeStartFasting12HourReminder(userBindingRepository, context)
    }

    /**
     * Gated on the end offset instead of the start offset; the offset is passed first, then the
     * caller's endTime.
     */
    override fun openEndFastingReminder(endTime: Int) {
        val userRepository = appEntryPoint.userRepository()
        val userBindingRepository = appEntryPoint.userBindingRepository()
        val userExtendInfo =
            GsonUtil.gson.fromJson(
                userRepository.getUserAppInfo()?.extendInfo,
                UserExtendInfo::class.java
            ) ?: return
        val plan = FastingPlan.fromValue(userRepository.getUserModel()?.fastingPlan ?: 0)
        if (userExtendInfo.fastingRemindEndTime == 0 || plan == FastingPlan.PLAN_Unlimited) {
            return
        }
        ReminderHelper.openEndFastingReminder(
            userBindingRepository,
            userExtendInfo.fastingRemindEndTime,
            endTime,
            context
        )
    }

    override fun closeEndFastingReminder() {
        val userBindingRepository = appEntryPoint.userBindingRepository()
        ReminderHelper.closeEndFastingReminder(userBindingRepository, context)
    }

    /**
     * Scheduled only when the water switch in extend info is on; the interval comes from extend
     * info and the first time from the caller.
     */
    override fun openWaterReminder(startTime: Int) {
        val userRepository = appEntryPoint.userRepository()
        val userBindingRepository = appEntryPoint.userBindingRepository()
        val userExtendInfo =
            GsonUtil.gson.fromJson(
                userRepository.getUserAppInfo()?.extendInfo,
                UserExtendInfo::class.java
            ) ?: return
        if (!userExtendInfo.isWaterReminder) {
            return
        }
        ReminderHelper.openWaterReminder(
            userBindingRepository,
            userExtendInfo.waterSupplyRemindInterval,
            startTime,
            context
        )
    }

    override fun closeWaterReminder() {
        val userBindingRepository = appEntryPoint.userBindingRepository()
        ReminderHelper.closeWaterReminder(userBindingRepository, context)
    }

    /**
     * After the local switch check, the interval and weekdays come from extend info, with the days
     * serialized to JSON.
     */
    override fun openWeightReminder() {
        val userRepository = appEntryPoint.userRepository()
        val userBindingRepository = appEntryPoint.userBindingRepository()
        // 判断本地体重提醒开关是否开启
        val weightReminderOpen = userBindingRepository.getBooleanState("reminder_weight_open", false)
        if (!weightReminderOpen) {
            return
        }
        val userExtendInfo =
            GsonUtil.gson.fromJson(
                userRepository.getUserAppInfo()?.extendInfo,
                UserExtendInfo::class.java
            ) ?: return
        ReminderHelper.openWeightReminder(
            userBindingRepository,
            userExtendInfo.weightUpdateRemindInterval,
            GsonUtil.gson.toJson(userExtendInfo.weightUpdateRemindDays),
            context
        )
    }

    override fun closeWeightReminder() {
        val userBindingRepository = appEntryPoint.userBindingRepository()
        ReminderHelper.closeWeightReminder(userBindingRepository, context)
    }

    /**
     * Weekly report depends on no user setting here, so it is opened without any check.
     */
    override fun openWeeklyReportReminder() {
        val userBindingRepository = appEntryPoint.userBindingRepository()
        ReminderHelper.openWeeklyReportReminder(userBindingRepository, context)
    }

    override fun closeWeeklyReportReminder() {
        val userBindingRepository = appEntryPoint.userBindingRepository()
        ReminderHelper.closeWeeklyReportReminder(userBindingRepository, context)
    }

    /**
     * Lets this class reach the singleton repositories from a context instead of having them
     * injected.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryEntryPoint {
        fun userRepository(): UserRepository
        fun userBindingRepository(): UserBindingRepository
    }
}
