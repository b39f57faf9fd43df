/*
 * Builds the data for a one-week fasting report and publishes it through LiveData fields that the
 * screen observes. getWeeklyReportData fills every field in one block passed to
 * progressRequest.requestWithProgress: end-of-week weight, completed fasts, start-of-week weight,
 * this week's diet records and the nearest earlier week that has diet records.
 * goToPrimePageForResult runs a second request under its own token, so one prime-page launch is in
 * flight at a time. The sparse array keeps per-step one-time flags for the life of the ViewModel.
 */
package com.miratec.fasting.trends.weeklyreport

import android.os.Bundle
import android.util.SparseBooleanArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.user.UserRepository
import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.PrimeStatusType
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.WeightDao
import com.miratec.database.model.FastingBodyStatusModel
import com.miratec.database.model.FastingModel
import com.miratec.util.time.toIntTimestamp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

// 一周的秒数
private const val ONE_WEEK_SECONDS = 604800

@HiltViewModel
class WeeklyReportViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val fastingInfoDao: FastingInfoDao,
    private val weightDao: WeightDao,
    private val bodyStatusDao: FastingBodyStatusDao
) : ViewModel() {

    var fastingList = MutableLiveData<List<FastingModel>>()
    var weight = MutableLiveData<Int>()
    var lastWeight = MutableLiveData<Int>()
    var dietList = MutableLiveData<List<FastingBodyStatusModel>>()
    var lastDietList = MutableLiveData<List<FastingBodyStatusModel>>()

    /**
     * A bare object whose only role is its identity, which ties isRequesting to the matching
     * requestWithProgress call.
     */
    private val goToPrime = Any()

    // 记录本次会话中所选的step
    private val oneTimePrimeSparseArray = SparseBooleanArray()

    // 获取周报告数据
    fun getWeeklyReportData(timestamp: Long) {
        progressRequest.requestWithProgress(fastingList) {
            // The week's end is passed as the time bound, and the profile weight from
            // userRepository is used when the query returns null.
            val weight = weightDao.selectLatestByTimeRange(
                timestamp.toIntTimestamp() + ONE_WEEK_SECONDS,
                userRepository.getUserId()
            )?.weight
            this@WeeklyReportViewModel.weight.value = weight ?: userRepository.getWeight()
            // Ending the range one second before timestamp + ONE_WEEK_SECONDS keeps a fast that
            // ends exactly at the next week's start out of this week.
            fastingList.value = fastingInfoDao.selectCompleteListByEndTimeRangeType(
                timestamp.toIntTimestamp(),
                timestamp.toIntTimestamp() + ONE_WEEK_SECONDS - 1,
                userRepository.getUserId()
            )
            // Passes the week's start as the bound, so this weight can be set against the
            // end-of-week value; it falls back to the profile weight the same way.
            val lastWeight = weightDao.selectLatestByTimeRange(
                timestamp.toIntTimestamp(),
                userRepository.getUserId()
            )?.weight
            this@WeeklyReportViewModel.lastWeight.value = lastWeight ?: userRepository.getWeight()
            // 饮食分析
            var lastDietList: List<FastingBodyStatusModel>?
            dietList.value = bodyStatusDao.selectListByTimeRangeType(
                timestamp.toIntTimestamp(),
                timestamp.toIntTimestamp() + ONE_WEEK_SECONDS,
                FastingBodyStatus.StatusType.DIET.value,
                userRepository.getUserId()
            )
            var lastTime = timestamp.toIntTimestamp()
            // Without any diet record this is 0, so the search below can step back toward time 0.
            var firstLocalTime =
                bodyStatusDao.selectFirstTimeByType(FastingBodyStatus.StatusType.DIET.value, userRepository.getUserId())?.timestamp ?: 0
            lastDietList = null
            // 逐周向前查找，直到找到饮食记录或早于第一条记录
            while (lastTime > firstLocalTime && lastDietList == null) {
                lastDietList = bodyStatusDao.selectListByTimeRangeType(
                    lastTime - ONE_WEEK_SECONDS,
                    lastTime,
                    FastingBodyStatus.StatusType.DIET.value,
                    userRepository.getUserId()
                )
                lastTime -= ONE_WEEK_SECONDS
            }
            this@WeeklyReportViewModel.lastDietList.value = lastDietList
        }
    }

    fun goToPrimePageForResult(
        source: ClientSaNames.FastingPrimeSource,
        fromAd: Boolean,
        hostActivity: FragmentActivity,
        subscribeCallback: (subscribeStatus: PrimeStatusType) -> Unit
    ) {
        // Returns at once while a launch is still running, so a repeated tap does not open the
        // page twice.
        if (progressRequest.isRequesting(goToPrime)) return
        progressRequest.requestWithProgress(goToPrime) {
            val bundle = Bundle().apply {
                putBoolean("bundle_key_prime_show_ad_entrance", false)
                putBoolean("bundle_key_prime_from_ad", fromAd)
            }
            IPrimeCenter.goToPrimeWithCallback(source, hostActivity, bundle, subscribeCallback)
        }
    }

    // 记录一次性订阅时需要订阅的step
    fun putOneTimePrimeWithStep(timestamp: Long, isOneTime: Boolean) {
        // Keys are the int form of the timestamp, so two timestamps that convert to the same int
        // share one flag.
        oneTimePrimeSparseArray.put(timestamp.toIntTimestamp(), isOneTime)
    }

    // 获取一次性订阅时需要订阅的step
    fun getOneTimePrimeWithStep(timestamp: Long): Boolean {
        // SparseBooleanArray.get returns false for a key that was never put.
        return oneTimePrimeSparseArray.get(timestamp.toIntTimestamp())
    }
}
