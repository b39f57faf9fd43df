/*
 * Holds the Me tab's unread-message flag and achievement card as LiveData, both written on the
 * main thread from viewModelScope. getUnreadMessage skips the request for guests and otherwise
 * copies the repository's answer into the flag. loadAchievement sums the user's local fasting
 * records on the IO dispatcher, then, back on the main thread, picks the next hours tier, counts
 * and orders the achievements and publishes them all as one MeAchievementState.
 */
package com.miratec.me.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.archivement.ArchivementInfo
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.database.dao.FastingInfoDao
import com.miratec.me.network.MeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * What the achievement card of the Me tab shows: earned badge count, total fasted seconds, the
 * hour goal of the next fasting-hours badge and the badge images of the latest achievements.
 */
data class MeAchievementState(
    val count: Int = 0,
    val totalFasting: Int = 0,
    val nextHour: Int = HOURS_LIST.first(),
    val recent: List<Int> = emptyList()
)

/**
 * Tiers of the fasting-hours badge (the achievement module's hours list).
 */
internal val HOURS_LIST = listOf(24, 48, 72, 96, 120, 144, 168, 192, 216, 240)

/**
 * How many of the newest achievements the card shows.
 */
private const val RECENT_SIZE = 3

@HiltViewModel
class MeFragmentViewModel @Inject constructor(
    private val meRepository: MeRepository,
    private val userRepository: UserRepository,
    private val fastingInfoDao: FastingInfoDao
) : ViewModel() {

    /**
     * Starts false and stays at its last value when a request fails.
     */
    val hasUnreadMessage = MutableLiveData(false)

    val achievement = MutableLiveData(MeAchievementState())

    /**
     * 是否有未读消息
     */
    fun getUnreadMessage() {
        // Guests have no server messages, so no request is sent for them.
        if (userRepository.isGuest()) {
            hasUnreadMessage.value = false
            return
        }
        viewModelScope.launch {
            try {
                // A thrown request error is only printed, so the previous flag value remains.
                hasUnreadMessage.value = meRepository.getUnreadMessageCount().isBooleanResponse
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 成就卡片：badges come from the stored achievement list, fasted time from the local records.
     */
    fun loadAchievement(list: List<ArchivementInfo>?) {
        viewModelScope.launch {
            // Adds end minus start over every stored record of the current user; an empty history
            // gives 0.
            val totalFasting = withContext(Dispatchers.IO) {
                fastingInfoDao.getAllHistory(userRepository.userId)
                    .sumOf { it.endTimestamp - it.startTimestamp }
            }
            // Integer division floors: 90,000 seconds gives 25 hours, so the next tier is 48; at
            // 240 hours or more no tier is greater and 240 is kept.
            val hours = totalFasting / 3600
            // The first tier not yet reached; once all are reached the last one stays shown.
            val nextHour = HOURS_LIST.firstOrNull { it > hours } ?: HOURS_LIST.last()
            // The sum of the numbers the provider returns for the list; 0 when it returns null.
            val count = IAchievementProvider.queryAchievementListCount(list)?.sum() ?: 0
            // Newest first by timestamp; entries with no image or image 0 are dropped before the
            // first three are kept, and a null list gives an empty row.
            val recent = list.orEmpty()
                .sortedByDescending { it.timestamp }
                .mapNotNull { IAchievementProvider.getAchievementRes(it) }
                .filter { it != 0 }
                .take(RECENT_SIZE)
            // One assignment, so observers never see a count from one load with images from
            // another.
            achievement.value = MeAchievementState(count, totalFasting, nextHour, recent)
        }
    }
}
