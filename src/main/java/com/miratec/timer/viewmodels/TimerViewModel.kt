/*
 * Backs the fasting timer screen. It holds the fasting record in progress and the chosen plan, and
 * writes records to the local DAO with an expected end of start plus the plan interval. It uploads
 * a record and merges the server reply back into the database. Through LiveData it also exposes
 * user updates, once-a-day flags kept as millisecond timestamps, today's water and kcal, a
 * recommended course, a challenge banner and recipes. Set currentFastingPlan before inserting or
 * refreshing a record, and set currentFastingInfo before the update calls, because both are read
 * rather than passed in.
 */
package com.miratec.timer.viewmodels

import android.icu.util.Calendar
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.User
import cn.belvatix.be.model.UserAppInfo
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.model.fasting.diet.FastingDietPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.drake.channel.sendTag
import com.miratec.base.coredata.FastingInfoRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.challenge.network.ChallengeRepository
import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.PrimeStatusType
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.common.util.toWater
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.model.FastingModel
import com.miratec.fasting.coredata.util.toDietInfo
import com.miratec.fasting.coredata.util.toWaterInfo
import com.miratec.prime.repository.PrimeRepository
import com.miratec.recipes.repository.RecipeRepository
import com.miratec.timer.api.TimerRepository
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class TimerViewModel @Inject constructor(private val userRepository: UserRepository, 
                                         private val userBindingRepository: UserBindingRepository,
                                         private val fstRepo: FastingInfoRepository,
                                         private val timerRepository: TimerRepository,
                                         private val primeRepository: PrimeRepository,
                                         private val challengeRepository: ChallengeRepository,
                                         private val dao: FastingInfoDao,
                                         private val bodyStatusDao: FastingBodyStatusDao,
                                         private val recipeRepository: RecipeRepository
    )
    : ViewModel() {

    private val TAG = "TimerViewModel"

    val userExtInfo: LiveData<UserExtendInfo> get() = _userExtInfo

    private val _updateUserSuccess = MutableLiveData<Boolean>()

    val updateUserSuccess: LiveData<Boolean> = _updateUserSuccess

    private val _updateUserAppInfoSuccess = MutableLiveData<Boolean>()

    val updateUserAppInfoSuccess: LiveData<Boolean> = _updateUserAppInfoSuccess

    private val _uploadFstInfoResult = MutableLiveData<Boolean>()

    val uploadFstInfoResult: LiveData<Boolean> = _uploadFstInfoResult

    /**
     * Shared request key for both prime navigation methods, so while one navigation is in flight,
     * isRequesting makes either method return early.
     */
    private val goToPrime = Any()


    /**
     * Record that updateFastingInfo, refreshFastingInfoPlan and isFasting act on; when it is null
     * they return null or false and touch nothing.
     */
    var currentFastingInfo: FastingModel? = null

    var lastFastingInfo: FastingModel? = null

    /**
     * The getter checks isInitialized on this field, so reading the plan before it is set gives
     * UNKNOWN instead of throwing.
     */
    private lateinit var _currentFastingPlan: FastingPlan

    // Falls back to UNKNOWN while no plan has been set yet
    var currentFastingPlan: FastingPlan
        get() = if (::_currentFastingPlan.isInitialized) _currentFastingPlan else FastingPlan.UNKNOWN
        set(fastingPlan) {
            _currentFastingPlan = fastingPlan
        }

    private var _userExtInfo = MutableLiveData<UserExtendInfo>()

    private var _hasBrowsed = MutableLiveData<Boolean>()

    private var _hasClickedBanner = MutableLiveData<Boolean>()

    val hasBrowsed: LiveData<Boolean> get() = _hasBrowsed

    val hasClickedBanner: LiveData<Boolean> get() = _hasClickedBanner

    fun setUserExtInfo(userExtendInfo: UserExtendInfo) {
        _userExtInfo.value = userExtendInfo
    }

    fun getUserExtInfo(): UserExtendInfo {
        // The default object is built fresh on each call and is never stored in _userExtInfo.
        return userExtInfo.value ?: UserExtendInfo()
    }

    fun queryLatestInfoFlow(): Flow<FastingModel?> {
        // userId is read once, when the flow is created, so the flow keeps following that user.
        return dao.queryLatestInfo(userRepository.userId)
    }

    suspend fun queryLastFastingInfo(): FastingModel? {
        return dao.queryLastFastingInfo(userRepository.userId)
    }

    /**
     * currentFastingPlan should be set first; an unset plan reads as UNKNOWN.
     */
    suspend fun insertFastingInfo(
        startTime: Int = System.currentTimeMillis().toIntTimestamp()
    ): FastingModel {
        // The expected end is the start plus the interval for the current plan. For example, a
        // start of 1000 and an interval of 57600 give 58600.
        val newFstInfo = FastingModel(
            userRepository.userId,
            startTime,
            0,
            startTime + getFastingPlanInterval(currentFastingPlan, userRepository.userAppInfo?.extendInfo),
            startTime,
            currentFastingPlan.value,
            1,
            false
        )
        // The row id returned by the insert is copied into the model. The same instance is
        // returned, and currentFastingInfo is not set here.
        newFstInfo.id = dao.insert(newFstInfo).toInt()
        return newFstInfo
    }

    /**
     * A null argument leaves its field unchanged. A new start recomputes the expected end from the
     * current plan, but a new end does not. The current record is changed in place and then
     * written to the DAO.
     */
    suspend fun updateFastingInfo(startTime: Int? = null, endTime: Int? = null): FastingModel? {
        return currentFastingInfo?.let { fi ->
            startTime?.let {
                fi.startTimestamp = it
                fi.expectedEndTimestamp = it + getFastingPlanInterval(currentFastingPlan, userRepository.userAppInfo?.extendInfo)
            }
            endTime?.let {
                fi.endTimestamp = it
            }
            dao.update(fi)
            return fi
        }
    }

    /**
     * Keeps the start time, switches the record to the current plan and recomputes the expected
     * end from the existing start.
     */
    suspend fun refreshFastingInfoPlan(): FastingModel? {
        return currentFastingInfo?.let { fi ->
            fi.currentPlan = currentFastingPlan.value
            fi.expectedEndTimestamp = fi.startTimestamp + getFastingPlanInterval(currentFastingPlan, userRepository.userAppInfo?.extendInfo)
            dao.update(fi)
            return fi
        }
    }

    fun updateUser(user: User) {
        // The LiveData doubles as the request key, and true is posted only after the repository
        // call returns.
        progressRequest.requestWithProgress(updateUserSuccess, false, { true }) {
            userRepository.updateUser(user)
            _updateUserSuccess.value = true
        }
    }

    fun updateUserAppInfo(userAppInfo: UserAppInfo) {
        progressRequest.requestWithProgress(updateUserAppInfoSuccess, false, { true }) {
            userRepository.updateUserAppInfo(userRepository.userId, userAppInfo)
            _updateUserAppInfoSuccess.value = true
        }
    }

    fun queryHasBrowsedQuotes() {
        // The stored value is the millisecond time of the last browse, and the default 0 yields
        // false. The comparison is strict, so a value equal to the day start counts as not today.
        val last = userBindingRepository.getLongState("has_browsed_quotes", 0L)
        // today is lazy and fixed at its first access, so this ViewModel keeps comparing against
        // that same day start.
        _hasBrowsed.value = last > today
    }

    fun queryHasClickedBannerToday() {
        val last = userBindingRepository.getLongState("has_clicked_first_banner", 0L)
        _hasClickedBanner.value = last > today
    }

    fun updateBannerState() {
        // Saves the current millisecond time, which is later than today, so
        // queryHasClickedBannerToday reports true for the rest of the day.
        userBindingRepository.saveState("has_clicked_first_banner", System.currentTimeMillis())
        _hasClickedBanner.value = true
    }

    fun uploadFastingInfoToServer(fastingModel: FastingModel) {
        progressRequest.requestWithProgress(uploadFstInfoResult) {
            // The model is converted using the user's registered timezone.
            val serverFasting = fstRepo.uploadFastingInfo(fastingModel.createServerFasting(userRepository.registerTimezone))
            // A null reply leaves uploadFstInfoResult and the database unchanged.
            if (serverFasting != null) {
                _uploadFstInfoResult.value = true
                // Merges the server copy with the local model, then writes the result locally and
                // broadcasts the update_fasting tag.
                val localUpdate = FastingModel.syncModel(serverFasting, fastingModel, userRepository.registerTimezone)

                dao.update(localUpdate)
                sendTag("update_fasting")
            }
        }
    }

    fun isFasting(): Boolean {
        // A missing record maps to -1, so only a record whose end is exactly 0 counts as fasting.
        return (currentFastingInfo?.endTimestamp ?: -1) == 0
    }

    //recommend course for timer
    private var _recommendCourse = MutableLiveData<List<CourseDetail>>()
    val recommendCourse: LiveData<List<CourseDetail>> get() = _recommendCourse

    val today by lazy {
        TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
    }

    /**
     * Start of today plus one calendar day, which is the start of tomorrow. Calendar handles month
     * and year rollover.
     */
    val todayEnd by lazy {
        Calendar.getInstance().apply {
            timeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            add(Calendar.DATE, 1)
        }.timeInMillis
    }

    /**
     * Start of the day after tomorrow, counting two calendar days from today's start.
     */
    val tomorrowEnd by lazy {
        Calendar.getInstance().apply {
            timeInMillis = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            add(Calendar.DATE, 2)
        }.timeInMillis
    }

    fun getRecommendCourse() {
        progressRequest.requestWithNoProgress(recommendCourse) {
            val list = timerRepository.getRecommendCourse()
            if (list.isEmpty()) {
                _recommendCourse.value = emptyList()
            } else {
                // Only the first recommended course is used. Its details replace the published
                // list.
                list[0].id.let { courseId ->
                    _recommendCourse.value = timerRepository.getCourseDetail(courseId)
                }
            }
        }
    }

    fun showSO() {
        // Prime users never see the offer.
        if (userRepository.isPrime()) return
        progressRequest.requestWithNoProgress(Object()) {
            val last = userBindingRepository.getLongState("show_so_time", 0L)
            val todayStart = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            // The saved value is a day start, so any later call on the same day hits this check.
            // That allows at most one offer per day.
            if (last >= todayStart) return@requestWithNoProgress
            val saPlan = primeRepository.getSubscriptionActivityPlanInfo(userRepository.userId)
            if (saPlan.isActivityFlag && saPlan.subscriptionActivityPlan != null) {
                goToPrimePage(ClientSaNames.FastingPrimeSource.Timer)
                // The time is saved only when an activity plan exists, so a day without one checks
                // again on the next call.
                userBindingRepository.saveState("show_so_time", todayStart)
            }
        }
    }

    fun goToPrimePage(primeSource: ClientSaNames.FastingPrimeSource) {
        // Skips the launch while another prime navigation is still running on the same key.
        if (progressRequest.isRequesting(goToPrime)) return
        progressRequest.requestWithProgress(goToPrime) {
            IPrimeCenter.goToPrimePage(primeSource)
        }
    }

    fun goToPrimePageForResult(
        source: ClientSaNames.FastingPrimeSource,
        extraParma: Bundle? = null,
        hostFragment: Fragment,
        callback: (PrimeStatusType) -> Unit
    ) {
        if (progressRequest.isRequesting(goToPrime)) return
        progressRequest.requestWithProgress(goToPrime) {
            // The callback is handed to IPrimeCenter along with the host fragment and extras, and
            // receives the resulting PrimeStatusType.
            IPrimeCenter.goToPrimeWithCallback(source, hostFragment, extraParma, callback)
        }
    }

    val waterCurr: MutableLiveData<Int> = MutableLiveData(0)
    fun getWaterData() {
        progressRequest.requestWithProgress(Object()) {
            // The day range is in int seconds: today's start, up to but not including start plus
            // 86400.
            val today_date = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            val timestamp = today_date.toIntTimestamp()
            val fBodyStatus = bodyStatusDao.selectByTimeRangeType(
                timestamp,
                timestamp + 86400,
                FastingBodyStatus.StatusType.WATER.value,
                userRepository.userId
            )
            // Converts the stored amount with toWater, flagging whether the record has a version.
            // A missing record gives 0.
            val water = fBodyStatus?.toWaterInfo()?.run {
                this.amount.toWater(this.version != null)
            } ?: 0
            waterCurr.value = water
        }
    }
    val kcalEaten = MutableLiveData(0)
    fun getLifeData() {
        progressRequest.requestWithProgress(Object()) {
            val today_date = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            val timestamp = today_date.toIntTimestamp()
            val fBodyStatus = bodyStatusDao.selectByTimeRangeType(
                timestamp,
                timestamp + 86400,
                FastingBodyStatus.StatusType.DIET.value,
                userRepository.userId
            )
            // Sums kcal over every diet entry of today's record. A missing record gives 0. This
            // method uses postValue, while getWaterData sets value.
            val kcal = fBodyStatus?.toDietInfo()?.let {
                it.sumOf { dietInfo ->
                    dietInfo.kcal
                }
            } ?: 0
            kcalEaten.postValue(kcal)
        }

    }
    var challengeBanner: MutableLiveData<Boolean> = MutableLiveData()
    fun checkShowChallengeBanner() {
        progressRequest.requestWithNoProgress(challengeBanner) {
            val springChallenge = challengeRepository.getSpringChallenge()
            // The banner shows while the later of expiredTimestamp and endChallengeTime is at or
            // after now. For example, values 100 and 200 with now 150 give 200 >= 150, which is
            // true.
            challengeBanner.value = if (springChallenge != null) {
                (springChallenge.expiredTimestamp.coerceAtLeast(springChallenge.endChallengeTime) >= System.currentTimeMillis().toIntTimestamp())
            } else {
                false
            }
            // The challenge is saved as JSON even when it is null, in which case Gson writes the
            // text null.
            userBindingRepository.saveState("spring_challenge", GsonUtil.gson.toJson(springChallenge))
        }
    }

    var timerRecipe = MutableLiveData<List<FastingDietPlan>>()
    fun getTimerRecipe() {
        progressRequest.requestWithNoProgress(timerRecipe) {
            // Asks the recipe repository for the TODAY_RECOMMEND type with fixed arguments and
            // publishes whatever list comes back.
            timerRecipe.value = recipeRepository.getRecipes(0, 0, FastingDietPlan.Type.TODAY_RECOMMEND.value, 0, 5)
        }
    }
}
