/*
 * Works out which fasting and weight achievements a user has newly earned, turns a stored
 * achievement list into per-category tier counts, and maps achievements to badge drawables and a
 * dialog route. The query methods get DAOs and repositories from the Hilt singleton component
 * through the Context saved by init, so init must run before them. Both queries read the already
 * awarded list from the achievement_list state. The fasting query reduces that list to a
 * seven-slot count list, indexed by the companion constants, and awards only tiers past those
 * counts. New awards come back as ArchivementInfo entries with JSON detail, or as null when
 * nothing new was earned.
 */
package com.miratec.achievement.arouter

import android.content.Context
import cn.belvatix.be.model.FastingChallenge
import cn.belvatix.be.model.archivement.Archivement
import cn.belvatix.be.model.archivement.ArchivementDetailInfo
import cn.belvatix.be.model.archivement.ArchivementInfo
import cn.belvatix.be.model.fasting.FastingPlan
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.achievement.R
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.util.calcBmi
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.WeightDao
import com.miratec.database.model.FastingModel
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.max

class AchievementProviderImpl @Inject constructor(
) : IAchievementProvider {
    /**
     * Set only by init. Reading it before init, in either query or in getAchievementRes, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    override fun init(context: Context) {
        this.context = context
    }

    /**
     * Lets this class, which is built by constructor injection with no parameters, fetch
     * singleton-scoped DAOs and repositories from the application component at call time through
     * EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryEntryPoint {
        /// achievement
        fun weightDao(): WeightDao
        fun fastingInfoDao(): FastingInfoDao
        ///common
        fun userRepository(): UserRepository
        fun userBindingRepository(): UserBindingRepository
    }

    /**
     * Checks the spring challenge first and then five tiered fasting categories against the full
     * fasting history. For each category it appends every tier that has been reached but is not
     * yet counted. The result is null when no entry was added.
     */
    override suspend fun queryFastingAchievement(): List<ArchivementInfo>? {
        val achievementRepository =
            EntryPointAccessors.fromApplication(context, RepositoryEntryPoint::class.java)
        val userRepository = achievementRepository.userRepository()
        val userBindingRepository = achievementRepository.userBindingRepository()
        val fastingRepository = achievementRepository.fastingInfoDao()
        val list = fastingRepository.let {
            // Awarded achievements are kept as a JSON array string under the achievement_list key.
            // They are parsed here only to learn which tiers are already counted.
            val listStr = userBindingRepository.getStringState("achievement_list")
            GsonUtil.fromJsonArray(listStr, ArchivementInfo::class.java)
        }
        // Ascending tier thresholds. A value's position in its list equals the tier count that
        // queryAchievementListCount yields for it, so count N means the first N tiers are done.
        // times_list is in weeks, hours_list in total hours, longestHours_list in hours of the
        // single longest fast, day_list in streak days, and successTimes_list in completed fasts.
        val times_list = listOf(1, 2, 3, 4, 5, 10, 15, 20, 25, 50, 75, 100)
        val hours_list = listOf(24, 48, 72, 96, 120, 144, 168, 192, 216, 240)
        val longestHours_list = listOf(12, 14, 16, 18, 20, 22, 24, 26, 28, 30, 32)
        val day_list = listOf(2, 5, 7, 10, 15, 20, 25, 30, 35, 40)
        val successTimes_list = listOf(3, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50)

        // Falls back to seven zeros, one per companion slot, so every index used below exists.
        val archivementCount = IAchievementProvider.queryAchievementListCount(list) ?: listOf(0, 0, 0, 0, 0, 0, 0)
        val result = mutableListOf<ArchivementInfo>()
        var checkSpringChallenge = false
        // The challenge is only evaluated while no SpringChallenge entry has been counted, so it
        // can be awarded at most once through this path.
        if (archivementCount[SPRING_CHALLENGE] == 0) {
            // check spring challenge
            val springChallengeStr = userBindingRepository.getStringState("spring_challenge")
            if (springChallengeStr != null) {
                val springChallenge =
                    GsonUtil.gson.fromJson(springChallengeStr, FastingChallenge::class.java)
                if (springChallenge != null) {
                    if (springChallenge.status == FastingChallenge.Status.Activity.value) {
                        val startChallengeTime = springChallenge.startChallengeTime
                        // The window ends at the earlier of now and the challenge end. Timestamps
                        // here are int values that the 8 * 60 * 60 filter treats as seconds.
                        var endTime = System.currentTimeMillis().toIntTimestamp()
                        if (endTime > springChallenge.endChallengeTime) {
                            endTime = springChallenge.endChallengeTime
                        }
                        // Only fasts of at least eight hours count. They are sorted by end time so
                        // that fasts ending on the same day sit next to each other, which
                        // checkSpringChallenge depends on.
                        val fastingList = fastingRepository.selectCompleteListByEndTimeRangeType(
                            startChallengeTime,
                            endTime,
                            userRepository.userId
                        )?.filter {
                            //get eight hour fasting
                            it.endTimestamp - it.startTimestamp >= 8 * 60 * 60
                        }?.sortedBy {
                            //sort list by end time
                            it.endTimestamp
                        }
                        checkSpringChallenge = checkSpringChallenge(
                            fastingList,
                            springChallenge.arriveCount
                        )
                    } else if (springChallenge.status == FastingChallenge.Status.Succsess.value) {
                        checkSpringChallenge = true
                    }
                }
            }
        }
        if (checkSpringChallenge) {
            val archivementInfo = ArchivementInfo()
            archivementInfo.userId = userRepository.userId
            archivementInfo.timestamp = System.currentTimeMillis().toIntTimestamp()
            archivementInfo.archivement = Archivement.SpringChallenge.value
            result.add(archivementInfo)
        }

        // The fasting history is read only while at least one category still has tiers left. The
        // extra 1 on times_list.size is there because the TROPHIES_WEEKS slot also counts the
        // first-fasting entry, so it is full at 13.
        if (!(archivementCount[TROPHIES_WEEKS] >= times_list.size + 1 &&
                    archivementCount[FASTING_HOURS] >= hours_list.size &&
                    archivementCount[FASTING_LONGEST_HOURS] >= longestHours_list.size &&
                    archivementCount[FASTING_CONSECUTIVE_DAYS] >= day_list.size &&
                    archivementCount[SUCCESSFULLY_FASTING] >= successTimes_list.size)
        ) {
            //calculate fasting archivement
            val dataList = fastingRepository.getAllHistory(userRepository.userId)
                ?.sortedBy { it.startTimestamp }
            if (!dataList.isNullOrEmpty()) {
                if (archivementCount[SUCCESSFULLY_FASTING] < successTimes_list.size) {
                    val achievementIndex = archivementCount[SUCCESSFULLY_FASTING]
                    // A fast counts as successful when its plan is not PLAN_Unlimited and it ended
                    // at or after its expected end.
                    val fastingCount = dataList.count {
                        it.currentPlan != FastingPlan.PLAN_Unlimited.value && it.endTimestamp >= it.expectedEndTimestamp
                    }
                    // Starting at the counted tier index skips tiers already awarded, and every
                    // newly reached tier is added in one pass. For example, count 2 (3 and 5
                    // awarded) with 22 successes adds 10, 15 and 20.
                    successTimes_list.forEachIndexed { index, number ->
                        if (index >= achievementIndex && fastingCount >= number) {
                            val archivementDetailInfo = ArchivementDetailInfo()
                            archivementDetailInfo.completedFastingTimes = number
                            val archivementInfo = ArchivementInfo()
                            archivementInfo.userId = userRepository.userId
                            archivementInfo.timestamp = System.currentTimeMillis().toIntTimestamp()
                            archivementInfo.archivement =
                                Archivement.SuccessfullyCompletedFasts.value
                            archivementInfo.archivementDetail =
                                GsonUtil.gson.toJson(archivementDetailInfo)
                            result.add(archivementInfo)
                        }
                    }
                }
                if (archivementCount[FASTING_CONSECUTIVE_DAYS] < day_list.size) {
                    val achievementIndex = archivementCount[FASTING_CONSECUTIVE_DAYS]
                    // Longest streak of days over the sorted history. A new streak tier is added
                    // only if that streak reaches its threshold.
                    val days = checkUninterruptedFastingDays(dataList)
                    day_list.forEachIndexed { index, number ->
                        if (index >= achievementIndex && days >= number) {
                            val archivementDetailInfo = ArchivementDetailInfo()
                            archivementDetailInfo.uninterruptedDays = number
                            val archivementInfo = ArchivementInfo()
                            archivementInfo.userId = userRepository.userId
                            archivementInfo.timestamp = System.currentTimeMillis().toIntTimestamp()
                            archivementInfo.archivement = Archivement.UninterruptedFastingDays.value
                            archivementInfo.archivementDetail =
                                GsonUtil.gson.toJson(archivementDetailInfo)
                            result.add(archivementInfo)
                        }
                    }
                }
                if (archivementCount[FASTING_LONGEST_HOURS] < longestHours_list.size) {
                    val achievementIndex = archivementCount[FASTING_LONGEST_HOURS]
                    // maxOf cannot fail here because dataList is non-empty. Integer division
                    // floors the hours, so a 13.9-hour fast counts as 13 and reaches only the
                    // 12-hour tier.
                    val hours =
                        dataList.maxOf { it.endTimestamp - it.startTimestamp } / 3600
                    longestHours_list.forEachIndexed { index, number ->
                        if (index >= achievementIndex && hours >= number) {
                            val archivementDetailInfo = ArchivementDetailInfo()
                            archivementDetailInfo.longestFastingHour = number
                            val archivementInfo = ArchivementInfo()
                            archivementInfo.userId = userRepository.userId
                            archivementInfo.timestamp = System.currentTimeMillis().toIntTimestamp()
                            archivementInfo.archivement = Archivement.LongestSingleFast.value
                            archivementInfo.archivementDetail =
                                GsonUtil.gson.toJson(archivementDetailInfo)
                            result.add(archivementInfo)
                        }
                    }
                }
                // The total-time sums feed two categories, hours and weeks, so they are computed
                // when either one still has tiers left.
                if (archivementCount[TROPHIES_WEEKS] < times_list.size + 1 || archivementCount[FASTING_HOURS] < hours_list.size) {
                    var totalFastingTimes = 0
                    dataList.forEach {
                        totalFastingTimes += (it.endTimestamp - it.startTimestamp)
                    }
                    val fastingTimes = totalFastingTimes
                    // Seconds are floored to whole minutes, then divided into days and rounded up.
                    // For example, 100000 s gives 1666 min, 1.157 days, ceil 2 days, 0 weeks.
                    val totalFastingDays = ceil(totalFastingTimes / 60 / 1440f).toInt()
                    if (archivementCount[FASTING_HOURS] < hours_list.size) {
                        val hours = fastingTimes / 3600
                        val achievementIndex = archivementCount[FASTING_HOURS]
                        hours_list.forEachIndexed { index, number ->
                            if (index >= achievementIndex && hours >= number) {
                                val archivementDetailInfo = ArchivementDetailInfo()
                                archivementDetailInfo.fastingHours = number

                                val archivementInfo = ArchivementInfo()
                                archivementInfo.userId = userRepository.userId
                                archivementInfo.timestamp =
                                    System.currentTimeMillis().toIntTimestamp()
                                archivementInfo.archivement = Archivement.FastingTimeInHours.value
                                archivementInfo.archivementDetail =
                                    GsonUtil.gson.toJson(archivementDetailInfo)
                                result.add(archivementInfo)
                            }
                        }
                    }

                    val achievementIndex = archivementCount[TROPHIES_WEEKS]

                    // FinishFirstFasting is added whenever the slot is still zero and the history
                    // has at least one record of any kind.
                    if (achievementIndex == 0) {
                        val archivementInfo = ArchivementInfo()
                        archivementInfo.userId = userRepository.userId
                        archivementInfo.timestamp = System.currentTimeMillis().toIntTimestamp()
                        archivementInfo.archivement = Archivement.FinishFirstFasting.value
                        result.add(archivementInfo)
                    }

                    if (achievementIndex < times_list.size + 1) {
                        val weeks = totalFastingDays / 7
                        times_list.forEachIndexed { index, number ->
                            if (index >= achievementIndex - 1 && weeks >= number) {
                                val archivementDetailInfo = ArchivementDetailInfo()
                                archivementDetailInfo.trophiesWeeks = number

                                val archivementInfo = ArchivementInfo()
                                archivementInfo.userId = userRepository.userId
                                archivementInfo.timestamp =
                                    System.currentTimeMillis().toIntTimestamp()
                                archivementInfo.archivement = Archivement.FinishFastingCount.value
                                archivementInfo.archivementDetail =
                                    GsonUtil.gson.toJson(archivementDetailInfo)
                                result.add(archivementInfo)
                            }
                        }
                    }
                }
            }
        }

        return if (result.isNullOrEmpty()) {
            null
        } else {
            result
        }
    }

    /**
     * Returns the longest run of days covered by back-to-back fasts in a list sorted by start,
     * measuring gaps and spans with TimeUtil.daysBetween. A gap of 2 or more starts a new run. A
     * gap of 1 adds the gap day plus the span. A smaller gap adds only the span. For example,
     * first span 1 gives 2, then gap 0 and span 1 gives 3, gap 1 and span 0 gives 4, and gap 3
     * resets to 1, so the result is 4.
     */
    private fun checkUninterruptedFastingDays(list: List<FastingModel>?): Int {
        if (list.isNullOrEmpty()) {
            return 0
        }
        var maxDays = 0
        var newStart = 0
        val size = list.size
        for (i in 0 until size) {
            // The first fast opens a run of its span plus one, counting its start day.
            newStart = if (i == 0) {
                TimeUtil.daysBetween(
                    list[i].startTimestamp.toLongTimestamp(),
                    list[i].endTimestamp.toLongTimestamp()
                ) + 1
            } else {
                val diffDays = TimeUtil.daysBetween(
                    list[i - 1].endTimestamp.toLongTimestamp(),
                    list[i].startTimestamp.toLongTimestamp()
                )
                val fastingDays = TimeUtil.daysBetween(
                    list[i].startTimestamp.toLongTimestamp(),
                    list[i].endTimestamp.toLongTimestamp()
                )
                if (diffDays >= 2) {
                    fastingDays + 1
                } else if (diffDays == 1) {
                    newStart + 1 + fastingDays
                } else {
                    newStart + fastingDays
                }
            }
            // The best run is tracked as it goes, because a later reset must not lose an earlier
            // longer streak.
            maxDays = max(maxDays, newStart)
        }
        return maxDays
    }


    /**
     * Counts distinct days by the start of day of each fast's end time and returns true as soon as
     * the count equals day. The check against lastDay only merges neighbours, so the list must be
     * sorted by end time. A day below 1 can never match and gives false.
     */
    private fun checkSpringChallenge(list: List<FastingModel>?, day: Int): Boolean {
        if (list.isNullOrEmpty()) {
            return false
        }
        var countDay = 0
        var lastDay = 0
        val size = list.size
        for (i in 0 until size) {
            val newDay =
                TimeUtil.getDateBeginTimeInMillis(list[i].endTimestamp.toLongTimestamp())
                    .toIntTimestamp()
            if (newDay != lastDay) {
                lastDay = newDay
                countDay++
                if (countDay == day) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Awards HaveLostWeight and HaveReachedIdealBMI at most once each, from the first weight
     * record that qualifies. Each record is checked in the order getAll returns it.
     */
    override suspend fun queryWeightAchievement(): List<ArchivementInfo>? {
        val achievementRepository =
            EntryPointAccessors.fromApplication(context, RepositoryEntryPoint::class.java)
        val userRepository = achievementRepository.userRepository()
        val userBindingRepository = achievementRepository.userBindingRepository()
        val weightRepository = achievementRepository.weightDao()
        val list = userBindingRepository.getStringState("achievement_list")
            .let {
                GsonUtil.fromJsonArray(it, ArchivementInfo::class.java)
            }

        var haveLostWeight = false
        var reachedIdealBMI = false
        list?.forEach {
            if (it.archivement == Archivement.HaveLostWeight.value) {
                haveLostWeight = true
            }
            if (it.archivement == Archivement.HaveReachedIdealBMI.value) {
                reachedIdealBMI = true
            }
        }
        // When both are already awarded, the method returns before touching the weight table.
        if (haveLostWeight && reachedIdealBMI) {
            return null
        }
        val userId = userRepository.userId
        val weightDataList = weightRepository.getAll(userId)
        val result = mutableListOf<ArchivementInfo>()
        weightDataList?.forEach {
            if (it != null) {
                //check lost weight
                if (haveLostWeight == false && it.weight < (userRepository.userModel?.weight ?: 0)) {
                    val archivementDetailInfo = ArchivementDetailInfo()
                    archivementDetailInfo.lostWeight =
                        (userRepository.userModel?.weight ?: 0) - it.weight

                    val archivementInfo = ArchivementInfo()
                    archivementInfo.userId = userRepository.userId
                    archivementInfo.timestamp = System.currentTimeMillis().toIntTimestamp()
                    archivementInfo.archivement = Archivement.HaveLostWeight.value
                    archivementInfo.archivementDetail = GsonUtil.gson.toJson(archivementDetailInfo)
                    result.add(archivementInfo)
                    haveLostWeight = true
                }
                //check BMI
                val high = userRepository.userModel?.fastingHeight
                // BMI is skipped when the profile height is missing or zero, so calcBmi is never
                // given a zero height.
                if (reachedIdealBMI == false && high != null && high != 0) {
                    val bmi = calcBmi(it.weight, high)
                    // The ideal range is 18.5 inclusive to 24.9 exclusive. As with weight loss,
                    // only the first matching record adds an entry.
                    if (18.5 <= bmi && bmi < 24.9) {
                        val archivementInfo = ArchivementInfo()
                        archivementInfo.userId = userRepository.userId
                        archivementInfo.timestamp = System.currentTimeMillis().toIntTimestamp()
                        archivementInfo.archivement = Archivement.HaveReachedIdealBMI.value
                        result.add(archivementInfo)
                        reachedIdealBMI = true
                    }
                }
            }
        }

        return if (result.isNullOrEmpty()) {
            null
        } else {
            result
        }
    }

    /**
     * The list is passed to the dialog activity as one JSON string extra named list, and ARouter
     * resolves the route and starts the activity.
     */
    override fun openAchievementDialog(data: List<ArchivementInfo>) {
        ARouter.getInstance().build("/achievement/AchievementDialogActivity")
            .withString("list", GsonUtil.gson.toJson(data)).navigation()

    }

    /**
     * Builds the seven-slot count list, indexed by the companion constants, that the fasting query
     * uses to skip awarded tiers. SpringChallenge is a 0/1 flag. BMI_AND_WEIGHT and the
     * first-fasting part of TROPHIES_WEEKS count entries. The tiered kinds keep only their highest
     * value, which is then turned into a tier position. A null list also ends as all zeros,
     * because every helper returns 0 for 0.
     */
    override fun queryAchievementListCount(list: List<ArchivementInfo>?): List<Int> {
        val counts = mutableListOf(0, 0, 0, 0, 0, 0, 0)
        if (list?.isEmpty() == true) return counts

        var maxTrophiesWeeks = 0
        var maxFastingHours = 0
        var maxLongestFastingHours = 0
        var maxUninterruptedFastingDays = 0
        var maxSuccessfullyFasting = 0

        list?.forEach {
            val archivementType = it.archivement
            when {
                archivementType == Archivement.SpringChallenge.value -> {
                    counts[SPRING_CHALLENGE] = 1
                }

                (archivementType == Archivement.HaveLostWeight.value ||
                        archivementType == Archivement.HaveReachedIdealBMI.value) -> {
                    counts[BMI_AND_WEIGHT]++
                }

                (archivementType == Archivement.FirstFasting.value ||
                        archivementType == Archivement.FinishFirstFasting.value) -> {
                    counts[TROPHIES_WEEKS]++
                }

                archivementType == Archivement.FinishFastingCount.value ||
                        archivementType == Archivement.FastingTimeInHours.value ||
                        archivementType == Archivement.LongestSingleFast.value ||
                        archivementType == Archivement.UninterruptedFastingDays.value ||
                        archivementType == Archivement.SuccessfullyCompletedFasts.value -> {
                    // Only the first positive field in the chain below is read for each entry, so
                    // each detail is treated as belonging to a single kind. getAchievementRes uses
                    // the same order.
                    val archivementDetail = GsonUtil.gson.fromJson(
                        it.archivementDetail,
                        ArchivementDetailInfo::class.java
                    )
                    if (archivementDetail != null) {
                        // keep the highest value reached for each kind
                        if (archivementDetail.trophiesWeeks > 0 && maxTrophiesWeeks < archivementDetail.trophiesWeeks) {
                            maxTrophiesWeeks = archivementDetail.trophiesWeeks
                        } else if (archivementDetail.fastingHours > 0 && maxFastingHours < archivementDetail.fastingHours) {
                            maxFastingHours = archivementDetail.fastingHours
                        } else if (archivementDetail.longestFastingHour > 0 && maxLongestFastingHours < archivementDetail.longestFastingHour) {
                            maxLongestFastingHours = archivementDetail.longestFastingHour
                        } else if (archivementDetail.uninterruptedDays > 0 && maxUninterruptedFastingDays < archivementDetail.uninterruptedDays) {
                            maxUninterruptedFastingDays = archivementDetail.uninterruptedDays
                        } else if (archivementDetail.completedFastingTimes > 0 && maxSuccessfullyFasting < archivementDetail.completedFastingTimes) {
                            maxSuccessfullyFasting = archivementDetail.completedFastingTimes
                        }
                    }
                }
            }
        }
        // The addition keeps the first-fasting entries already counted in this slot, and the week
        // tiers are added on top of them.
        counts[TROPHIES_WEEKS] += getTrophiesWeeksCount(maxTrophiesWeeks)
        counts[FASTING_HOURS] = getFastingHoursCount(maxFastingHours)
        counts[FASTING_LONGEST_HOURS] = getLongestFastingHoursCount(maxLongestFastingHours)
        counts[FASTING_CONSECUTIVE_DAYS] =
            getUninterruptedFastingDaysCount(maxUninterruptedFastingDays)
        counts[SUCCESSFULLY_FASTING] = getSuccessfullyFastingCount(maxSuccessfullyFasting)

        return counts
    }

    /**
     * Converts a times_list value into its 1-based tier position. Weeks 1 to 5 map to themselves,
     * 10 to 25 map to 6 to 9 through week / 5 + 4, and 50, 75 and 100 map to 10 to 12 through week
     * / 25 + 8. Values between tiers, such as 6 to 9, give 0.
     */
    private fun getTrophiesWeeksCount(week: Int): Int {
        if (1 <= week && week < 6) {
            return week
        } else if (10 <= week && week < 26) {
            return week / 5 + 4
        } else if (50 <= week && week < 101) {
            return week / 25 + 8
        } else {
            return 0
        }
    }

    /**
     * hours_list steps by 24 from 24, so 24 gives 1 and 240 gives 10.
     */
    private fun getFastingHoursCount(hour: Int): Int {
        return hour / 24
    }

    /**
     * longestHours_list steps by 2 from 12, so 12 gives 1 and 32 gives 11. Anything under 12 is 0.
     */
    private fun getLongestFastingHoursCount(hour: Int): Int {
        return if (hour < 12) {
            0
        } else hour / 2 - 5
    }

    /**
     * Maps day_list values to tier positions. 2, 5 and 7 give 1 to 3 through day / 2, and 10 to 40
     * give 4 to 10 through day / 5 + 2. Days 8 and 9, and values over 40, give 0.
     */
    private fun getUninterruptedFastingDaysCount(day: Int): Int {
        if (2 <= day && day < 8) {
            return day / 2
        } else if (10 <= day && day < 41) {
            return day / 5 + 2
        } else {
            return 0
        }
    }

    /**
     * successTimes_list is 3 and then multiples of 5, so 3 gives 1, 5 gives 2, 10 gives 3 and 50
     * gives 11. Anything under 3 is 0.
     */
    private fun getSuccessfullyFastingCount(time: Int): Int {
        return if (time < 3) {
            0
        } else time / 5 + 1
    }

    /**
     * Returns a fixed drawable for the single-award kinds. For tiered kinds it builds a drawable
     * name from the detail's first positive field, for example trophiesWeeks 3 becomes
     * fasting_3_week_badge, and looks it up in the app package. getIdentifier returns 0 when no
     * drawable has that name. Unknown kinds, or details with no positive field, give null.
     */
    override fun getAchievementRes(data: ArchivementInfo?): Int? {
        if (data == null) return null
        val type = data.archivement
        when {
            (type == Archivement.SpringChallenge.value) -> {
                return R.drawable.fasting_spring_challenge_badge
            }

            type == Archivement.HaveLostWeight.value -> {
                return R.drawable.fasting_lose_weight_badge
            }

            (type == Archivement.HaveReachedIdealBMI.value) -> {
                return R.drawable.fasting_bmi_badge
            }

            (type == Archivement.FirstFasting.value ||
                    type == Archivement.FinishFirstFasting.value) -> {
                return R.drawable.first_fasting_badge
            }

            type == Archivement.FinishFastingCount.value ||
                    type == Archivement.FastingTimeInHours.value ||
                    type == Archivement.LongestSingleFast.value ||
                    type == Archivement.UninterruptedFastingDays.value ||
                    type == Archivement.SuccessfullyCompletedFasts.value -> {
                val archivementDetail = GsonUtil.gson.fromJson(
                    data.archivementDetail,
                    ArchivementDetailInfo::class.java
                )
                if (archivementDetail != null) {
                    if (archivementDetail.trophiesWeeks > 0) {
                        return context.resources?.getIdentifier(
                            "fasting_${archivementDetail.trophiesWeeks}_week_badge",
                            "drawable",
                            context.packageName
                        )
                    } else if (archivementDetail.fastingHours > 0) {
                        return context.resources?.getIdentifier(
                            "fasting_${archivementDetail.fastingHours}_hours_badge",
                            "drawable",
                            context.packageName
                        )
                    } else if (archivementDetail.longestFastingHour > 0) {
                        return context.resources?.getIdentifier(
                            "fasting_longest_${archivementDetail.longestFastingHour}_hours_badge",
                            "drawable",
                            context.packageName
                        )
                    } else if (archivementDetail.uninterruptedDays > 0) {
                        return context.resources?.getIdentifier(
                            "fasting_${archivementDetail.uninterruptedDays}_days_badge",
                            "drawable",
                            context.packageName
                        )
                    } else if (archivementDetail.completedFastingTimes > 0) {
                        return context.resources?.getIdentifier(
                            "fasting_completed_${archivementDetail.completedFastingTimes}_times_badge",
                            "drawable",
                            context.packageName
                        )
                    }
                }
            }
        }
        return null
    }

    /**
     * Slot indexes into the seven-element count list shared by queryAchievementListCount and
     * queryFastingAchievement. Both sides must agree on these positions.
     */
    private companion object {
        const val BMI_AND_WEIGHT = 5
        const val SUCCESSFULLY_FASTING = 4
        const val FASTING_CONSECUTIVE_DAYS = 3
        const val FASTING_LONGEST_HOURS = 2
        const val FASTING_HOURS = 1
        const val TROPHIES_WEEKS = 0
        const val SPRING_CHALLENGE = 6
    }
}
