/*
 * Holds the main screen's start-up work, such as syncing the user profile and membership status,
 * seeding or re-localizing the local activity table, syncing water and calorie settings,
 * achievements, A/B flags and the update check. Most methods hand a suspend block to
 * progressRequest and publish results through LiveData fields that the screen observes.
 * syncCoreUserData is the only path that sets the two private flags behind coreDataReady. Many
 * steps read the user app info, change one field and write it back with updateUserAppInfo. Local
 * results are kept in the MMKV store or in userBindingRepository states under string keys.
 */
package com.miratec.fasting.main

import android.content.Context
import android.icu.util.Calendar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.S3Info
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.archivement.Archivement
import cn.belvatix.be.model.archivement.ArchivementInfo
import com.drake.channel.sendTag
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.miratec.achievement.network.AchievementRepository
import com.miratec.base.platform.IPlatformRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.arouter.IAchievementProvider
import com.miratec.common.util.calcBmi
import com.miratec.common.util.mlTo100Oz
import com.miratec.common.util.ozToML
import com.miratec.database.dao.ActivityInfoLocalDao
import com.miratec.database.dao.DietInfoLocalDao
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.model.ActivityInfoJsonModel
import com.miratec.database.model.ActivityInfoLocalModel
import com.miratec.fasting.R
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.other.api.OtherRepository
import com.miratec.sensor.suspendPropertyAsyncFetchABTest
import com.miratec.sensor.suspendPropertyFastFetchABTest
import com.miratec.util.CommonUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.concurrent.atomic.AtomicReference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Its dependencies come from Hilt. platformRepository is nullable, and when it is null checkUpdate
 * does nothing.
 */
@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userBindingRepository: UserBindingRepository,
    private val dietInfoLocalDao: DietInfoLocalDao,
    private val activityInfoLocalDao: ActivityInfoLocalDao,
    private val fastingInfoDao: FastingInfoDao,
    private val otherRepo: OtherRepository,
    private val achievementRepository: AchievementRepository,
    private val platformRepository: IPlatformRepository?,
) : ViewModel() {

    // 核心数据初始化完成（用户信息 + 会员状态）
    private val _coreDataReady = MutableLiveData<Boolean>()
    /**
     * It becomes true only after both the prime-status refresh and the user-info sync have
     * succeeded in this ViewModel instance.
     */
    val coreDataReady: LiveData<Boolean> = _coreDataReady

    /**
     * Neither flag is ever reset in this class, so once both are true, later syncs keep posting
     * true.
     */
    private var primeStatusRefreshed = false
    private var userStatusRefreshed = false

    /**
     * These fields are public and mutable, and each one is written by exactly one method below:
     * saveUserExtendInfo, getEndTime and checkTrendsWeeklyRedDot.
     */
    val success = MutableLiveData<Boolean>()
    val endTime = MutableLiveData<Int>()
    val showWeeklyDot = MutableLiveData<Boolean>()

    /**
     * It is called after each flag changes and posts false while only one of them is set, so
     * observers must wait for a true value.
     */
    private fun checkCoreDataReady() {
        _coreDataReady.value = primeStatusRefreshed && userStatusRefreshed
    }

    /**
     * 同步核心用户数据
     * 包括：Prime 会员状态、用户详细信息
     */
    fun syncCoreUserData() {
        // Both steps run in sequence inside one block. If the server returns no prime status, only
        // userStatusRefreshed is set, and coreDataReady posts false.
        progressRequest.requestWithProgress(Any()) {
            // 先刷新会员状态，再同步用户信息
            refreshPrimeStatus()
            syncUserInfo()
        }
    }

    /**
     * The result of getUserDetailInfoFromService is not used here; the step only triggers the
     * fetch before the local app info is read and pushed back.
     */
    private suspend fun syncUserInfo(){
        // 1. 获取用户ID
        val userId = userRepository.getUserId()

        // 2. 获取服务端用户详细信息
        userRepository.getUserDetailInfoFromService(userId)

        // 3. 获取客户端用户应用信息
        val clientUserInfo = userRepository.getUserAppInfo()

        // 4. 如果客户端用户信息不为空，更新用户信息
        clientUserInfo?.let {
            // The user id is read again here instead of reusing userId.
            userRepository.updateUserAppInfo(userRepository.getUserId(), it)
        }
        userStatusRefreshed = true
        checkCoreDataReady()

    }

    /**
     * A null server response is ignored: nothing is saved, and the flag stays false.
     */
    private suspend fun refreshPrimeStatus() {
        val userId = userRepository.getUserId()
        val primeStatusFromServer = userRepository.getPrimeStatusFromServer(userId)
        primeStatusFromServer?.let {
            userRepository.savePrimeStatus(it)
            primeStatusRefreshed = true
            checkCoreDataReady()
        }
    }

    /**
     * The stored token is written into the app info only when it is non-empty and differs from
     * jiguangRegId, so repeated calls with the same token make no update request.
     */
    fun updateJGToken() {
        progressRequest.requestWithNoProgress(Any()) {
            val jg_push_token = DefaultMMKVManager.INSTANCE.getString("jg_push_token")
            if (!jg_push_token.isNullOrEmpty()) {
                userRepository.getUserAppInfo()?.let {
                    if (jg_push_token != it.jiguangRegId) {
                        it.jiguangRegId = jg_push_token
                        userRepository.updateUserAppInfo(userRepository.getUserId(), it)
                    }
                }
            }
        }
    }

    /**
     * It runs on the IO dispatcher and deletes every diet row on every call. The "activity1" row
     * is used as a marker: if it exists, rows are only re-localized; otherwise the table is filled
     * from the asset file.
     */
    fun initDietAndActivityDao(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            dietInfoLocalDao.deleteAll()
            if (activityInfoLocalDao.queryByKey("activity1") != null) {
                val firstActivite =
                    activityInfoLocalDao.queryByKey("activity1")
                // If the stored name already matches the current locale's string, nothing is done.
                // After a language change, every row's languageName is rebuilt from the string
                // resource named by its res field.
                if (firstActivite?.languageName == context.getString(R.string.activity1)) {
                } else {
                    val activites = activityInfoLocalDao.getAll()
                    activites?.let {
                        for (activite in it) {
                            activite.languageName = context.getString(
                                context.resources.getIdentifier(
                                    activite.res, "string", context.packageName
                                )
                            )
                        }
                        activityInfoLocalDao.update(*it.toTypedArray())
                    }
                }
            } else {
                // Any failure while reading, parsing or resolving a resource is caught and only
                // printed, so an exception before the insert leaves the table empty. The next call
                // will then try seeding again.
                try {
                    val inputReader =
                        InputStreamReader(context.assets.open("activity.json"), "UTF-8")
                    val bufReader = BufferedReader(inputReader)
                    var line: String?
                    val result = StringBuilder()
                    // Lines are joined without separators. This only works because the JSON
                    // content does not depend on line breaks.
                    while (bufReader.readLine().also { line = it } != null) result.append(line)
                    bufReader.close()
                    inputReader.close()

                    val gson: Gson = Gson()
                    val list = gson.fromJson<List<ActivityInfoJsonModel>>(
                        result.toString(),
                        object : TypeToken<List<ActivityInfoJsonModel>>() {}.type
                    )
                    val activites = mutableListOf<ActivityInfoLocalModel>()
                    // Each item's key must be the name of a string resource, and it supplies the
                    // localized name for the new row.
                    for (item in list) {
                        val res = context.getString(
                            context.resources.getIdentifier(
                                item.key, "string", context.packageName
                            )
                        )
                        activites.add(
                            ActivityInfoLocalModel.createActivityInfo(item, res)
                        )
                    }
                    activityInfoLocalDao.insert(*activites.toTypedArray())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * success is set to true only when app info exists; if it is null, this block posts nothing.
     */
    fun saveUserExtendInfo(userExtendInfo: UserExtendInfo) {
        progressRequest.requestWithNoProgress(success) {
            userRepository.getUserAppInfo()?.let {
                it.extendInfo = GsonUtil.customGson.toJson(userExtendInfo)
                userRepository.updateUserAppInfo(userRepository.getUserId(), it)
                success.value = true
            }
        }
    }

    /**
     * It parses extendInfo from the app info into UserExtendInfo. When that fails to yield an
     * object, nothing below runs.
     */
    fun syncWaterData() {
        progressRequest.requestWithNoProgress(Any()) {
            val userExtendInfo = GsonUtil.gson.fromJson(
                userRepository.getUserAppInfo()?.extendInfo,
                UserExtendInfo::class.java
            )
            userExtendInfo?.run {
                // It stores a boolean that is true only when the server unit equals the OZ value.
                DefaultMMKVManager.INSTANCE.put(
                    "water_unit", waterUnit == UserExtendInfo.WaterUnit.OZ.value
                )
                // A goal of 0 counts as unset and is skipped. For example, a goal of 1800 against
                // a stored 1500 (the default) is saved, and observers are notified.
                if (fastingCalorieGoal != 0 && fastingCalorieGoal != userBindingRepository
                        .getIntState("person_energy_kcal_key", 1500)
                ) {
                    userBindingRepository
                        .saveState("person_energy_kcal_key", fastingCalorieGoal)
                    sendTag("update_energy_kcal_value")
                }
                // When the unit is OZ, the value is kept as it is. Otherwise it goes through
                // ozToML and then mlTo100Oz. Setting isWaterGoalCorrect and writing it back makes
                // sure the conversion runs only once per account.
                if (!isWaterGoalCorrect) {
                    val realOzWaterGoal =
                        if (waterUnit == UserExtendInfo.WaterUnit.OZ.value) {
                            fastingWaterGoal
                        } else {
                            ozToML(fastingWaterGoal, false).mlTo100Oz()
                        }
                    fastingWaterGoal = realOzWaterGoal
                    isWaterGoalCorrect = true
                    userRepository.getUserAppInfo()?.let {
                        it.extendInfo = GsonUtil.customGson.toJson(userExtendInfo)
                        userRepository.updateUserAppInfo(userRepository.getUserId(), it)
                    }
                }
                sendTag("update_water_unit")
            }
        }
    }

    /**
     * It posts the expected end of the latest fast only while that fast has endTimestamp 0,
     * meaning it is still running. In every other case, including when there is no record, it
     * posts 0.
     */
    fun getEndTime() {
        progressRequest.requestWithNoProgress(endTime) {
            val fastingInfoModel =
                fastingInfoDao.queryLatestFastingInfo(userRepository.getUserId())
            fastingInfoModel?.let {
                if (it.endTimestamp == 0) {
                    endTime.value = it.expectedEndTimestamp
                    return@requestWithNoProgress
                }
            }
            endTime.value = 0
        }
    }

    fun getAWSConfig() {
        //0.每次请求接口 获取aws 配置文件
        progressRequest.requestWithNoProgress(Any()) {
            val s3Info: S3Info? = otherRepo.getAWSConfig(true)
            // The config is saved again on every call. A null s3Info is serialized by Gson as the
            // text "null".
            DefaultMMKVManager.INSTANCE.put("key_aws_config", GsonUtil.gson.toJson(s3Info))
        }
    }

    /**
     * It saves the server list and may add an ideal-BMI achievement. It also merges the historical
     * achievements once per install state, as recorded by "achievement_replenish".
     */
    fun getAchievementList() {
        progressRequest.requestWithNoProgress(Any()) {
            //1.获取成就list
            val realKeyList = achievementRepository.getAchievementList().toMutableList()
            userBindingRepository
                .saveState("achievement_list", GsonUtil.gson.toJson(realKeyList))

            // 检查是否已达到理想BMI
            var havedReachedIdealBMI = false
            // Stops at the first entry matching HaveReachedIdealBMI, and in that case the BMI
            // check below is skipped.
            for (item in realKeyList) {
                if (item.archivement == Archivement.HaveReachedIdealBMI.value) {
                    havedReachedIdealBMI = true
                    break
                }
            }

            // 如果未达到理想BMI，则重新计算BMI
            if (!havedReachedIdealBMI) {
                val height = userRepository.getUserModel()?.fastingHeight
                val weight = userRepository.getUserModel()?.weight
                // 如果身高和体重数据完整，则计算当前BMI
                height?.let {
                    // It needs a non-zero height and a weight. The range includes 18.5 but
                    // excludes 24.9, so a BMI of exactly 24.9 does not count.
                    if (it != 0 && weight != null) {
                        val currentBMI = calcBmi(weight, it)

                        // 如果当前BMI在正常范围内(18.5-24.9)，则创建理想BMI成就
                        if (currentBMI >= 18.5 && currentBMI < 24.9) {
                            val archivementInfo = ArchivementInfo()
                            // 设置成就达成时间为当前时间
                            archivementInfo.timestamp =
                                System.currentTimeMillis().toIntTimestamp()
                            archivementInfo.archivement =
                                Archivement.HaveReachedIdealBMI.value
                            // The list is saved again before achievementFinish, so the local state
                            // already contains the new entry.
                            realKeyList.add(archivementInfo)
                            userBindingRepository.saveState(
                                "achievement_list",
                                GsonUtil.gson.toJson(realKeyList)
                            )
                            achievementRepository.achievementFinish(archivementInfo)
                        }
                    }
                }
            }

            // 检查是否已经补充过历史成就
            val hasReplenishBefore =
                userBindingRepository.getBooleanState("achievement_replenish", false)
            // The replenish flag is written only at the end of each branch. If something fails
            // before that point, the merge is tried again on a later call.
            if (hasReplenishBefore) {
                return@requestWithNoProgress
            }

            // 查询历史完成的成就
            val records: List<ArchivementInfo>? =
                IAchievementProvider.queryFastingAchievement()

            if (records == null) {
                // 没有历史记录，标记为已补充
                userBindingRepository.saveState("achievement_replenish", true)
                return@requestWithNoProgress
            }
            // 合并并推送新成就
            realKeyList.addAll(records)
            userBindingRepository.saveState("achievement_list", GsonUtil.gson.toJson(realKeyList))
            records.forEach {
                achievementRepository.achievementFinish(it)
            }
            // 标记已补充完成
            userBindingRepository.saveState("achievement_replenish", true)
        }
    }

    /**
     * It runs only on the Google Play channel, and the callback is wrapped in an AtomicReference
     * for checkUpdate.
     */
    fun checkUpdate(context: Context) {
        if (CommonUtil.isGooglePlayChannel(context)) {
            platformRepository?.checkUpdate(context,
                AtomicReference(
                    object : (Boolean, Int) -> Unit {
                        override fun invoke(hasNewVersion: Boolean, versionCode: Int) {
                            if (hasNewVersion) {
                                // It reacts only to a higher version code. For example, with 0
                                // stored, (true, 42) saves 42 and raises the flag, while a
                                // repeated (true, 42) does nothing.
                                if (userBindingRepository.getIntState("update_version_code", 0) < versionCode) {
                                    userBindingRepository.saveState("update_version_code", versionCode)
                                    userBindingRepository.saveState("me_about_update", true)
                                    sendTag("me_update_version")
                                }
                            } else {
                                // When no new version is reported, the badge flag is cleared, and
                                // observers are notified again.
                                userBindingRepository.saveState("me_about_update", false)
                                sendTag("me_update_version")
                            }
                        }
                    }))
        }
    }

    /**
     * It posts true when at least one fasting record ends inside the seven days before timestamp.
     */
    fun checkTrendsWeeklyRedDot(timestamp: Long) {
        progressRequest.requestWithNoProgress(showWeeklyDot) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            // Adding -7 to DAY_OF_WEEK moves the calendar back seven whole days.
            calendar.add(Calendar.DAY_OF_WEEK, -7)

            val startTime = calendar.timeInMillis.toIntTimestamp()
            // Subtracting 1 keeps the given instant itself out of the inclusive range.
            val endTime = timestamp.toIntTimestamp() - 1
            //查询上周日期范围中是否有数据
            val value =
                fastingInfoDao.selectByEndTimeRangeType(startTime, endTime, userRepository.getUserId())
            showWeeklyDot.value = value != null
        }
    }

    /**
     * It fetches only while no value is stored or the stored one is still the default "Outsize".
     * Once another value is saved, later calls skip the fetch.
     */
    fun getAdPlatABTest() {
        val adplatformab =
            userBindingRepository.getStringState("ad_platform_ab", "Outsize")
        if (adplatformab == null || adplatformab == "Outsize") {
            progressRequest.requestWithNoProgress(Any()) {
                var adplatformab =
                    suspendPropertyFastFetchABTest("adplatformab", "Outsize")
                userBindingRepository.saveState("ad_platform_ab", adplatformab)
            }
        }
    }

    /**
     * Unlike the ad test, this fetch runs on every call and overwrites "new_food_ab" with whatever
     * it returns.
     */
    fun getNewFoodABTest() {
        progressRequest.requestWithNoProgress(Any()) {
            var newfooddbab = suspendPropertyAsyncFetchABTest("newfooddb", "Outsize")

            userBindingRepository.saveState("new_food_ab", newfooddbab)
        }
    }
}
