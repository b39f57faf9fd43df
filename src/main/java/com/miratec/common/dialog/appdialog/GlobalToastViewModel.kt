/*
 * Decides which single app-wide dialog or prompt to show and hands it to the UI through LiveData
 * events. It draws on remote calls through the app repository, per-user flags and timestamps kept
 * in the binding repository, and the fasting database. globalCheckToast runs its checks in a fixed
 * priority order inside one background request and stops at the first one that returns true. The
 * manualCheck methods are called directly and post their prompt without that chain. Several checks
 * share daily throttling keys, and the free-prime checks share the isFreePrimeExpired flag with
 * observers of showFreePrime. It also fetches and caches the splash ad and saves the app
 * configuration.
 */
package com.miratec.common.dialog.appdialog

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.getProgressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.AppFlag
import cn.belvatix.be.model.AppUpgradeInfo
import cn.belvatix.be.model.ConfigurationSetting
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.PlatformType
import cn.belvatix.be.model.UserExtendInfo
import cn.belvatix.be.model.fasting.FastingPlan
import cn.belvatix.be.model.sa.ClientSaNames
import com.drake.channel.sendTag
import com.miratec.base.BaseApplication
import com.miratec.base.platform.IPlatformRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.common.AppConfigManager
import com.miratec.common.R
import com.miratec.common.dialog.api.AppRepository
import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.ScreenUtils
import com.miratec.common.util.getFastingPlanInterval
import com.miratec.database.dao.FastingInfoDao
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.CommonUtil
import com.miratec.util.Event
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.belvatix.android.tool.ToolApp
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Each check in globalCheckToast writes to one of the LiveData streams below and returns true only
 * when the UI should act on what it posted.
 */
@HiltViewModel
class GlobalToastViewModel @Inject constructor(
    private val repo: AppRepository,
    private val userRepository: UserRepository,
    val userBindingRepository: UserBindingRepository,
    private val dao: FastingInfoDao,
    application: Application,
    private val platformRepository: IPlatformRepository?,
) : AndroidViewModel(application) {

    private var _ad: MutableLiveData<Event<List<Ad>>> = MutableLiveData()

    val ad: LiveData<Event<List<Ad>>>
        get() = _ad

    private var _praiseDialog = MutableLiveData<Event<Boolean>>()

    val praiseDialog: LiveData<Event<Boolean>>
        get() = _praiseDialog

    /**
     * Read alongside showFreePrime: false means the event is for the free-prime offer and true
     * means it is for the expired notice. Each check sets this before posting, so an observer
     * reading it on delivery sees the matching value.
     */
    var isFreePrimeExpired: Boolean = false

    /**
     * checkFreePrime posts here on every run, even with false, so observers must check the event's
     * value rather than treat any delivery as a request to show.
     */
    private var _showFreePrime: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private var _notifyDialog = MutableLiveData<Event<GlobalNotifyBean>>()
    /**
     * Unlike the other streams this one is public and mutable; checkGuide posts true into it.
     */
    val guideDialog = MutableLiveData<Event<Boolean>>()

    val showFreePrime: LiveData<Event<Boolean>>
        get() = _showFreePrime

    val notifyDialog: LiveData<Event<GlobalNotifyBean>>
        get() = _notifyDialog

    /**
     * Start of the local day at first read, computed once per ViewModel instance. A ViewModel that
     * survives past midnight keeps comparing against the earlier day.
     */
    private val today: Long by lazy {
        TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
    }

    /**
     * Asks for launching-screen ads sized to the current display and caches only the first entry.
     * A null or empty result leaves any earlier cache untouched.
     */
    fun getSplashAd() {
        getProgressRequest().requestWithNoProgress(Any()) {
            repo.getSplashAd(
                userRepository.userId,
                Ad.Type.LAUNCHING_SCREEN_AD.value,
                ScreenUtils.getDisplayScreenWidth(BaseApplication.instance),
                ScreenUtils.getDisplayScreenHeight(BaseApplication.instance)
            ).let {
                if (!it.isNullOrEmpty()) {
                    cacheSplashAd(it[0])
                }
            }
        }
    }

    /**
     * Null when no extendInfo is stored.
     */
    fun getPreferFastingStartTime():Int?{
        return GsonUtil.gson.fromJson(
            userRepository.getUserAppInfo()?.extendInfo, UserExtendInfo::class.java
        )?.preferFastingStartTime
    }

    /**
     * Writes the ad's end timestamp, or 0 when the ad is null, together with its JSON form under
     * fixed keys. For a null ad Gson writes the text null, so code reading this cache must handle
     * that case.
     */
    private fun cacheSplashAd(cacheAd: Ad?) {
        userBindingRepository.run {
            saveState("key_ad_time_cache", cacheAd?.endTimestamp ?: 0)
            saveState("key_ad_content_cache", GsonUtil.gson.toJson(cacheAd))
        }
    }

    /**
     * Fetches the configuration for the fasting flag on Android, passing the stored device id
     * (empty when none is saved), and hands the result straight to AppConfigManager. checkUpdate
     * later reads APP_NOW_VERSION from that saved configuration.
     */
    fun getAppConfigurations() {
        getProgressRequest().requestWithNoProgress(Any()) {
            AppConfigManager.saveAppConfig(
                BaseApplication.instance, repo.getAppConfigurations(
                    userRepository.userId,
                    AppFlag.FASTING.value,
                    PlatformType.ANDROID.value,
                    DeviceType.INVALID_DEVICE.value,
                    "",
                    DefaultMMKVManager.INSTANCE.getString("deviceid", "")
                )
            )
        }
    }

    fun globalCheckToast(context: Context) {
        // Shows at most one dialog: stops at the first check that shows something
        getProgressRequest().requestWithNoProgress(Any()) {
            // The order sets the priority: the guide after registration, then the update, the
            // free-prime offer, the expired notice, the home ad, the badge, and last the
            // notification reminder. Reordering these lines changes which dialog wins on a given
            // launch.
            if (checkGuide()) return@requestWithNoProgress
            if (checkUpdate(context)) return@requestWithNoProgress
            if (checkFreePrime()) return@requestWithNoProgress
            if (checkFreePrimeExpired()) return@requestWithNoProgress

            if (checkAdInfo()) return@requestWithNoProgress

            if (checkBadge()) return@requestWithNoProgress

            checkNotification()
        }
    }

    /**
     * Resets isFreePrimeExpired before posting so observers treat the event as the offer. The
     * stored flag is only read here, so the offer comes back on every run until that flag is set
     * to false.
     */
    private fun checkFreePrime(): Boolean {
        val needShow =
            userBindingRepository.getBooleanState("need_free_prime_dialog", false)
        this.isFreePrimeExpired = false
        _showFreePrime.value = Event(needShow)
        return needShow
    }

    /**
     * Skips entirely once the expired dialog is recorded as shown. Otherwise it copies the
     * repository's expiry state into isFreePrimeExpired and the event, and returns it, so the
     * chain stops only when the notice is due.
     */
    private fun checkFreePrimeExpired(): Boolean {
        return if (userBindingRepository.getBooleanState(
                "has_show_free_prime_expired_dialog", false
            )
        ) {
            false
        } else {
            val free = userRepository.isFreePrimeExpired
            this.isFreePrimeExpired = free
            _showFreePrime.value = Event(free)
            free
        }
    }

    private suspend fun checkAdInfo(): Boolean {
        // A nonzero stored time from the same calendar day suppresses ads for the rest of that
        // day; 0 means no show has been recorded.
        val adShowLastTime = userBindingRepository.getLongState("adShowLastTime", 0)
        if (adShowLastTime != 0L) {
            if (TimeUtil.daysBetween(adShowLastTime, System.currentTimeMillis()) == 0) {
                return false
            }
        }
        val resultAdList = mutableListOf<Ad>()
        // An ad qualifies when its end time is still in the future and its per-link show count is
        // under displayTimes, where displayTimes 0 means no limit. For example, displayTimes 3
        // with a stored count of 2 is shown and the count becomes 3, so the next run skips it. The
        // count is raised as soon as the ad is picked, before the UI displays it.
        repo.getDialogAd(userRepository.userId, Ad.Type.HOME_PAGE_AD.value)?.forEach { ad ->
            ad?.let {
                if (it.endTimestamp > TimeUtil.getTimestamp(System.currentTimeMillis())) {
                    val adShowTimes = userBindingRepository.getIntState(
                        "adShowTimes_" + ad.link, 0
                    )
                    if (ad.displayTimes == 0 || adShowTimes < ad.displayTimes) {
                        resultAdList.add(ad)
                        userBindingRepository.saveState(
                            "adShowTimes_" + ad.link, adShowTimes + 1
                        )
                    }
                }
            }
        }
        if (resultAdList.isNotEmpty()) {
            _ad.value = Event(resultAdList)
        }
        return resultAdList.isNotEmpty()
    }

    /**
     * Acts only while system notifications are off and the notification prompt has not been shown
     * today. It then picks a start-fasting or an end-fasting reminder based on the latest fasting
     * record.
     */
    private suspend fun checkNotification(): Boolean {
        if (NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()) {
            return false
        }
        val adShowLastTime = userBindingRepository.getLongState(
            "notification_toggle_show_time", 0
        )
        if (adShowLastTime != 0L) {
            if (TimeUtil.daysBetween(adShowLastTime, System.currentTimeMillis()) == 0) {
                return false
            }
        }

        var isFasting = false
        var preferFastingEndTime = 0
        val preferFastingStartTime = getPreferFastingStartTime()
        val now = System.currentTimeMillis().toIntTimestamp()
        // The query runs in a child coroutine and join waits for it, so isFasting and
        // preferFastingEndTime are filled in before the comparisons below. With no record at all,
        // isFasting stays false and no end time is computed.
        viewModelScope.launch {
            dao.queryLatestFastingInfo(userRepository.userId)?.let {
                // A record whose endTimestamp is 0 is still running. Its expected end is its start
                // plus the interval worked out from the current plan and extendInfo.
                isFasting = (it.endTimestamp == 0)
                if(isFasting){
                    preferFastingEndTime = it.startTimestamp + getFastingPlanInterval(
                        FastingPlan.fromValue(userRepository.getFastingPlan()),
                        userRepository.getUserAppInfo()?.extendInfo
                    )
                }
            }
        }.join()
        // Timestamps are in seconds: remind when more than two hours have passed
        if (preferFastingStartTime != null && now - preferFastingStartTime > 7200 && !isFasting) {
            // With now at 10000 and a stored start of 2799 the gap is 7201, which is over 7200, so
            // a user who is not fasting gets the start reminder.
            _notifyDialog.value = Event(
                GlobalNotifyBean(
                    GlobalDialogType.NOTIFY_START_FASTING,
                    getApplication<Application>().getString(R.string.add_reminder_start3)
                )
            )
            return true
        } else if (now - preferFastingEndTime > 7200 && isFasting) {
            // While fasting, this fires once now is more than 7200 past the expected end. For
            // example, a start of 1000 with an interval of 57600 gives an end of 58600, so the
            // reminder fires from 65801 on.
            _notifyDialog.value = Event(
                GlobalNotifyBean(
                    GlobalDialogType.NOTIFY_END_FASTING,
                    getApplication<Application>().getString(R.string.add_reminder_start5)
                )
            )
            return true
        }
        return false
    }

    /**
     * Uses the same two gates as checkNotification. The text depends on whether the user has
     * exactly one fasting record, which is read in a coroutine, so the event arrives after this
     * method returns.
     */
    fun manualCheckNotificationStartFst() {
        if (NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()) {
            return
        }
        val adShowLastTime = userBindingRepository.getLongState(
            "notification_toggle_show_time", 0
        )
        if (adShowLastTime != 0L) {
            if (TimeUtil.daysBetween(adShowLastTime, System.currentTimeMillis()) == 0) {
                return
            }
        }

        viewModelScope.launch {
            dao.countFastingRecord(userRepository.userId).let { count ->
                if (count == 1) {
                    _notifyDialog.value = Event(
                        GlobalNotifyBean(
                            GlobalDialogType.NOTIFY_START_FASTING,
                            getApplication<Application>().getString(R.string.add_reminder_start1)
                        )
                    )
                } else {
                    _notifyDialog.value = Event(
                        GlobalNotifyBean(
                            GlobalDialogType.NOTIFY_START_FASTING,
                            getApplication<Application>().getString(R.string.add_reminder_start2)
                        )
                    )
                }
            }
        }
    }

    /**
     * Posts the end-fasting prompt only when exactly one record ended after the start of today, as
     * fixed by the today field; any other count posts nothing.
     */
    fun manualCheckNotificationEndFst() {
        if (NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()) {
            return
        }
        val adShowLastTime = userBindingRepository.getLongState(
            "notification_toggle_show_time", 0
        )
        if (adShowLastTime != 0L) {
            if (TimeUtil.daysBetween(adShowLastTime, System.currentTimeMillis()) == 0) {
                return
            }
        }

        viewModelScope.launch {
            dao.countFastingRecordEndAfterTimestamp(
                userRepository.userId, today.toIntTimestamp()
            ).let { count ->
                if (count == 1) {
                    _notifyDialog.value = Event(
                        GlobalNotifyBean(
                            GlobalDialogType.NOTIFY_END_FASTING,
                            getApplication<Application>().getString(R.string.reminder_5)
                        )
                    )
                }
            }
        }
    }

    /**
     * Nothing is read from the database here, so the change-plan prompt is posted as soon as the
     * gates pass. None of these methods write notification_toggle_show_time, so the daily gate
     * only holds once that key has been saved.
     */
    fun manualCheckNotificationChangePlan() {
        if (NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()) {
            return
        }
        val adShowLastTime = userBindingRepository.getLongState(
            "notification_toggle_show_time", 0
        )
        if (adShowLastTime != 0L) {
            if (TimeUtil.daysBetween(adShowLastTime, System.currentTimeMillis()) == 0) {
                return
            }
        }
        _notifyDialog.value = Event(
            GlobalNotifyBean(
                GlobalDialogType.NOTIFY_START_FASTING,
                getApplication<Application>().getString(R.string.add_reminder_start4)
            )
        )
    }

    /**
     * Same notifications-off and once-a-day gates as the other notification prompts, followed by
     * the water-record text.
     */
    fun manualCheckNotificationRecordWater() {
        if (NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()) {
            return
        }
        val adShowLastTime = userBindingRepository.getLongState(
            "notification_toggle_show_time", 0
        )
        if (adShowLastTime != 0L) {
            if (TimeUtil.daysBetween(adShowLastTime, System.currentTimeMillis()) == 0) {
                return
            }
        }
        _notifyDialog.value = Event(
            GlobalNotifyBean(
                GlobalDialogType.NOTIFY_RECORD_WATER,
                getApplication<Application>().getString(R.string.reminder_7)
            )
        )
    }

    fun manualCheckNotificationRecordWeight() {
        if (NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()) {
            return
        }
        val adShowLastTime = userBindingRepository.getLongState(
            "notification_toggle_show_time", 0
        )
        if (adShowLastTime != 0L) {
            if (TimeUtil.daysBetween(adShowLastTime, System.currentTimeMillis()) == 0) {
                return
            }
        }
        _notifyDialog.value = Event(
            GlobalNotifyBean(
                GlobalDialogType.NOTIFY_RECORD_WEIGHT,
                getApplication<Application>().getString(R.string.reminder_8)
            )
        )
    }

    /**
     * The reverse of the notification prompts: this runs only when notifications are enabled, and
     * it is throttled per day by its own reminder_toggle_show_time key.
     */
    fun manualCheckReminderRecordWater() {
        if (NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()) {
            val adShowLastTime = userBindingRepository.getLongState(
                "reminder_toggle_show_time", 0
            )
            if (adShowLastTime != 0L) {
                if (TimeUtil.daysBetween(adShowLastTime, System.currentTimeMillis()) == 0) {
                    return
                }
            }

            // When extendInfo is missing, Gson returns null and reading isWaterReminder throws.
            // The catch turns that, and malformed JSON, into false, so the reminder prompt is
            // posted in those cases too.
            if (!try {
                    GsonUtil.gson.fromJson(
                        userRepository.getUserAppInfo()?.extendInfo,
                        UserExtendInfo::class.java
                    ).isWaterReminder
                } catch (_: Exception) {
                    false
                }
            ) {
                _notifyDialog.value = Event(
                    GlobalNotifyBean(
                        GlobalDialogType.REMINDER_RECORD_WATER
                    )
                )
            }
        }
    }

    fun manualCheckReminderRecordWeight() {
        if (NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled()) {
            val adShowLastTime = userBindingRepository.getLongState(
                "reminder_toggle_show_time", 0
            )
            if (adShowLastTime != 0L) {
                if (TimeUtil.daysBetween(adShowLastTime, System.currentTimeMillis()) == 0) {
                    return
                }
            }

            // Weight reminders depend on a stored boolean rather than on extendInfo. The prompt is
            // posted while that flag is unset or false.
            if (!userBindingRepository.getBooleanState(
                    "reminder_weight_open",
                    false
                )
            ) {
                _notifyDialog.value = Event(
                    GlobalNotifyBean(
                        GlobalDialogType.REMINDER_RECORD_WEIGHT
                    )
                )
            }
        }
    }

    private var _appUpgradeInfo = MutableLiveData<Event<AppUpgradeInfo>>()
    val appUpgradeInfo: LiveData<Event<AppUpgradeInfo>>
        get() = _appUpgradeInfo

    /**
     * Two paths. Outside Google Play the newest version comes from the saved configuration, which
     * also drives the update badge. On Google Play only the stored update_version_code can lead to
     * the server check.
     */
    private suspend fun checkUpdate(context: Context): Boolean {
        if (!CommonUtil.isGooglePlayChannel(context)) {
            val text =AppConfigManager.getSetting(ConfigurationSetting.KeyType.APP_NOW_VERSION.name)
            if(text !=null){
                // The version code sits between the parentheses of the version string
                val leftIndex = text.indexOf("(")
                val rightIndex = text.indexOf(")")
                // For a text like 2.4.0(240) the code is 240. Text with no parentheses, or with
                // them reversed, is ignored, and non-numeric content between them throws and is
                // caught below.
                if (leftIndex > -1 && rightIndex > -1 && leftIndex < rightIndex) {
                    try {
                        val newVersionCode =
                            text.substring(leftIndex + 1, rightIndex).toInt()
                        if (newVersionCode > ToolApp.getVersionCode(context)) {
                            val updateVersionCode =
                                userBindingRepository.getIntState(
                                    "update_version_code",
                                    0
                                )
                            // The stored code is the highest version already announced, so the
                            // badge, the tag and the server check run once for each new code. A
                            // code already stored falls through and returns false.
                            if (updateVersionCode < newVersionCode) {
                                userBindingRepository.saveState(
                                    "update_version_code",
                                    newVersionCode
                                )
                                userBindingRepository.saveState(
                                    "me_about_update",
                                    true
                                )
                                // Sent after me_about_update is saved in both branches, so
                                // listeners for this tag read the value just written.
                                sendTag("me_update_version")
                                return findNewVersion(context)
                            }
                        } else {
                            // When the installed build is current or newer, the badge flag is
                            // cleared.
                            userBindingRepository.saveState(
                                "me_about_update",
                                false
                            )
                            sendTag("me_update_version")
                            return false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }else{
            val updateVersionCode =
                userBindingRepository.getIntState("update_version_code", 0)
            // Compares only the stored code with the installed one; this branch never changes the
            // stored code.
            if (updateVersionCode > ToolApp.getVersionCode(context)) {
                return findNewVersion(context)
            }
        }
        return false
    }

    /**
     * Shows the upgrade dialog at most once per distinct server version string. The string is
     * saved before it is parsed, so a version that is not newer, or fails to parse, is still
     * remembered and skipped next time. A null response or a null appVersion returns false and
     * saves nothing.
     */
    private suspend fun findNewVersion(context: Context): Boolean {
        val versionInfo = repo.findNewVersion(userRepository.userId) ?: return false
        versionInfo.appVersion?.let {
            if (userBindingRepository.getStringState("server_new_version", "") == it){
                return false
            }else{
                userBindingRepository.saveState("server_new_version", it)
            }
            val leftIndex = it.indexOf("(")
            val rightIndex = it.indexOf(")")
            if (leftIndex > -1 && rightIndex > -1 && leftIndex < rightIndex) {
                try {
                    val newVersionCode = it.substring(leftIndex + 1, rightIndex).toInt()
                    if (newVersionCode > ToolApp.getVersionCode(context)) {
                        _appUpgradeInfo.value = Event(versionInfo)
                        return true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Returns early when isRrequesting reports true. Otherwise it opens the prime page inside a
     * request that shows progress and then calls callback.
     */
    fun goToPrimePage(primeSource: ClientSaNames.FastingPrimeSource, callback: () -> Unit) {
        if (getProgressRequest().isRequesting(Any()))
            return
        getProgressRequest().requestWithProgress(Any()) {
            IPrimeCenter.goToPrimePage(primeSource)
            callback()
        }
    }

    /**
     * One-shot: the flag is cleared before the event is posted, so the guide shows once after
     * registration even if the chain runs again.
     */
    private fun checkGuide(): Boolean {
        return if(DefaultMMKVManager.INSTANCE.getBoolean("beginner_from_register",false)){
            DefaultMMKVManager.INSTANCE.put("beginner_from_register",false)
            guideDialog.value = Event(true)
            true
        }else{
            false
        }
    }

    /**
     * Always false, so globalCheckToast goes on to checkNotification whenever the earlier checks
     * return false.
     */
    private fun checkBadge(): Boolean{
        return false
    }
}
