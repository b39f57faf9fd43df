/*
 * Runs app-wide setup in the main process and shows an app-open ad when the app returns to the
 * foreground. onCreate exits early in any other process; in the main one it installs a global ad
 * listener that logs callbacks and sends analytics events, registers this object for activity and
 * process lifecycle callbacks, and refreshes server strings. The activity callbacks keep
 * currentActivity pointing at the latest started activity, onStop records when the process went to
 * the background, and onStart reads both through canShowAppOpenAd before loading or showing an ad
 * in container. isShowingAppOpenAd is set and cleared by the per-show listener.
 */
package com.miratec.fasting

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.miratec.base.BaseApplication
import com.miratec.base.ServerStringsManager
import com.miratec.base.user.UserRepository
import com.miratec.common.ad.AdErrorInfo
import com.miratec.common.ad.AdInfo
import com.miratec.common.ad.FstAdListener
import com.miratec.common.ad.IFstAdManager
import com.miratec.common.ad.sensor.AdPlatformType
import com.miratec.common.ad.sensor.AdSource
import com.miratec.common.ad.sensor.AdType
import com.miratec.common.dialog.api.AppRepository
import com.miratec.common.util.AppActivityCacheDependency
import com.miratec.common.util.AppManager
import com.miratec.common.util.launchWithCatch
import com.miratec.fasting.leak.BugsnagLeakUploader
import com.miratec.fasting.leak.KoomManager
import com.miratec.sensor.SensorsUtil
import com.miratec.signin.SplashStartActivity
import com.miratec.user.di.UserProviderHelper
import com.miratec.util.CommonUtil
import com.miratec.util.LanguageManager
import com.miratec.util.time.toLongTimestamp
import com.belvatix.android.tool.ToolApp
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope

const val BACKGROUND_TIME = 600_000
const val BACKGROUND_TIME_DEBUG = 10_000

@HiltAndroidApp(BaseApplication::class)
class FastingApplication : Hilt_FastingApplication(), DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

  @Inject
  lateinit var fstAdManager: IFstAdManager

  @Inject
  lateinit var appRepository: AppRepository

  /**
   * True from the show listener's onAdShow until its onAdError or onAdDismiss, for the
   * BackgroundOperation source; while true, onStart only requests a load instead of showing.
   */
  private var isShowingAppOpenAd = false

  // 记录处于前台状态的Activity
  private var currentActivity: Activity? = null
  /**
   * Assigned only in the main process; left null elsewhere, which makes canShowAppOpenAd return
   * false.
   */
  private var userRepository: UserRepository? = null


  // 容器用于展示开屏广告
  private var container: FrameLayout? = null

  /**
   * Starts at construction time, so on a cold launch the ten-minute gap in canShowAppOpenAd is not
   * yet met and no app-open ad is shown; onStop overwrites it each time the process goes to the
   * background.
   */
  private var processStopTimeStamp = System.currentTimeMillis()


  override fun onCreate() {
    super<Hilt_FastingApplication>.onCreate()
    val packName: String = packageName
    // API 28 and later read the process name directly; older versions scan running processes,
    // which may yield null.
    val processName: String? = if (Build.VERSION.SDK_INT >= 28) {
      getProcessName()
    } else {
      getCurProcessName(this)
    }
    // Runs before the process check, so for the Google Play channel Koom is initialised in every
    // process of the app.
    if (CommonUtil.isGooglePlayChannel(this)) {
      KoomManager.koominit(this)
    }
    // Secondary processes, and a null name from the fallback lookup, stop here, skipping ad,
    // lifecycle and string setup.
    if (packName != processName) {
      return
    }
    BugsnagLeakUploader.configBugsnagLeakUploader(this)
    // Global listener for all ad events: every callback logs, and show, dismiss, click and
    // play-end send analytics events with source, type and platform names.
    fstAdManager.setGlobalAdListener(object : FstAdListener {
      override fun onAdLoaded(type: AdType, adPlatformType: AdPlatformType, source: AdSource) {
        Log.i("GlobalAdListener", "onAdLoaded: type:$type, source:$source")
      }

      override fun onAdError(
        type: AdType, adPlatformType: AdPlatformType, source: AdSource, e: AdErrorInfo?
      ) {
        Log.e("GlobalAdListener", "onAdError: type:$type, source:$source ,${e?.fullErrorInfo}")
      }

      override fun onAdShow(
        type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?
      ) {
        Log.i(
          "GlobalAdListener",
          "onAdShow: type:$type, source:$source, info: ${info?.networkFirmId}"
        )
        // AdType values outside the listed five are only logged.
        when (type) {
          AdType.AppOpen, AdType.Banner, AdType.Interstitial, AdType.Native, AdType.Incentive -> {
            // 广告曝光事件
            SensorsUtil.traceEvent(
              "AllianceAdvertisementsExpo",
              "source" to source.name,
              "type" to type.name,
              "AdType" to adPlatformType.name
            )
          }

          else -> {

          }
        }
      }

      override fun onAdDismiss(
        type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?
      ) {
        Log.d("GlobalAdListener", "onAdDismiss: type:$type , source: $source")
        when (type) {
          AdType.AppOpen, AdType.Banner, AdType.Interstitial, AdType.Native, AdType.Incentive -> {
            // 点击广告X图标事件
            SensorsUtil.traceEvent(
              "ClickAllianceAdvertisementsXIcon",
              "source" to source.name,
              "type" to type.name,
              "AdType" to adPlatformType.name
            )
          }

          else -> {

          }
        }
      }

      override fun onAdClick(
        type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?
      ) {
        Log.i("GlobalAdListener", "onAdClick: type:$type, source:$source")
        when (type) {
          AdType.AppOpen, AdType.Banner, AdType.Interstitial, AdType.Native, AdType.Incentive -> {
            // 联盟广告页的点击事件
            SensorsUtil.traceEvent(
              "ClickAllianceAdvertisements",
              "source" to source.name,
              "type" to type.name,
              "AdType" to adPlatformType.name
            )
          }

          else -> {

          }
        }
      }

      override fun onAdPlayEnd(
        type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?
      ) {
        Log.i("GlobalAdListener", "onAdPlayEnd: type:$type, source:$source")
        when (type) {
          // Completion is tracked only for interstitial and incentive ads.
          AdType.Interstitial, AdType.Incentive -> {
            // 联盟广告看完时统计
            SensorsUtil.traceEvent(
              "FinishAllianceAdvertisements",
              "source" to source.name,
              "type" to type.name,
              "AdType" to adPlatformType.name
            )
          }

          else -> {

          }
        }
      }

      override fun onAdPlayStart(
        type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?
      ) {
        Log.i("GlobalAdListener", "onAdPlayStart: type:$type, source:$source")
      }

    })

    userRepository = UserProviderHelper.getUserRepo()

    // These callbacks keep currentActivity current, which onStart, registered next via
    // ProcessLifecycleOwner, needs in order to load or show an ad.
    registerActivityLifecycleCallbacks(this)
    registerActivityLifecycleCallbacks(AppManager.INSTANCE)
    registerActivityLifecycleCallbacks(AppActivityCacheDependency.INSTANCE)
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)

    // Pre-creates the ad container for a logged-in non-prime user, the same condition
    // canShowAppOpenAd requires; otherwise onStart creates it when first needed.
    userRepository?.let {
      if (it.getUserId() > 0) {
        if (!it.isPrime()) {
          container = FrameLayout(this).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
          }
        }
      }

    }
    if (CommonUtil.isGooglePlayChannel(this)) {
      KoomManager.startLoop()
    }

    syncOnlineString()

  }


  /**
   * Sets the server-string language, then refetches strings only when the last refresh is older
   * than 3600 converted by toLongTimestamp; the fetch is launched in GlobalScope via
   * launchWithCatch rather than awaited here.
   */
  private fun syncOnlineString() {
    ServerStringsManager.initLanguage(context = this, newLanguage = LanguageManager.getLanguage(this))
    val lastLoadTime = ServerStringsManager.getLastRefreshTime(this)
    val currentTimeMillis = System.currentTimeMillis()
    val isOverHour = currentTimeMillis - lastLoadTime > 3600.toLongTimestamp()
    if (isOverHour) {
      GlobalScope.launchWithCatch {
        // Server entries for the current version code are keyed by textKey; with duplicate keys
        // associate keeps the last textValue.
        ServerStringsManager.refreshMap(
          context = this@FastingApplication, newMap = appRepository
            .loadServerString(ToolApp.getVersionCode(this@FastingApplication))
            .associate { it.textKey to it.textValue }
        )
      }
    }
  }

  /**
   * Called when the process comes to the foreground; SensorsUtil.reportAppStart runs at the end
   * whether or not an ad is shown, unless the early return is taken.
   */
  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
    if (owner is SplashStartActivity) {
      // 启动页不展示开屏广告
      return
    }
    if (canShowAppOpenAd()) {
      val currentActivity = this.currentActivity
      // If no ad is ready, one is already showing, or no activity is started, nothing is shown; a
      // load is requested when an activity exists so an ad may be ready next time.
      if (!fstAdManager.isAppOpenAdReady() || isShowingAppOpenAd || currentActivity == null) {
        if (currentActivity != null) {
          fstAdManager.loadAppOpenAd(
            currentActivity, AdSource.BackgroundOperation
          )
        }
      } else {
        // The ad container is overlaid on the activity's root decor view.
        var parent = currentActivity.window.decorView.rootView
        parent = parent as ViewGroup

        // 容器尚未创建时在这里创建
        if (container == null) {
          container = FrameLayout(this).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
          }
        }

        // A view with a parent cannot be added again, so the reused container is first detached
        // from wherever the last show left it.
        container?.parent?.let { detachParent -> (detachParent as? ViewGroup)?.removeView(container) }
        parent.addView(container)

        // This per-show listener tracks isShowingAppOpenAd and removes the container when the ad
        // fails or is dismissed.
        fstAdManager.showAppOpenAd(
          currentActivity, AdSource.BackgroundOperation, container as ViewGroup, object :
            FstAdListener {
            override fun onAdLoaded(
              type: AdType, adPlatformType: AdPlatformType, source: AdSource
            ) {
              // Nothing to do.
            }

            override fun onAdShow(
              type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?
            ) {
              if (source == AdSource.BackgroundOperation) {
                isShowingAppOpenAd = true
              }
            }

            override fun onAdError(
              type: AdType, adPlatformType: AdPlatformType, source: AdSource, e: AdErrorInfo?
            ) {
              if (source == AdSource.BackgroundOperation) {
                isShowingAppOpenAd = false
              }
              container?.removeAllViews()
              (container?.parent as? ViewGroup)?.removeView(container)
            }

            override fun onAdDismiss(
              type: AdType, adPlatformType: AdPlatformType, source: AdSource, info: AdInfo?
            ) {
              if (source == AdSource.BackgroundOperation) {
                isShowingAppOpenAd = false
              }
              container?.removeAllViews()
              (container?.parent as? ViewGroup)?.removeView(container)
              // After a dismissal the next app-open ad is preloaded for whichever activity is
              // current now.
              this@FastingApplication.currentActivity?.let { activity ->
                fstAdManager.loadAppOpenAd(
                  activity, AdSource.BackgroundOperation
                )
              }
            }
          })
      }
    }

    SensorsUtil.reportAppStart()
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
    // Read by canShowAppOpenAd: stopping at time T and returning at T plus 9 minutes gives 540000
    // ms, not over 600000, so no ad; returning at T plus 11 minutes allows one.
    processStopTimeStamp = System.currentTimeMillis()
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

  }

  override fun onActivityStarted(activity: Activity) {
    // 记录处于前台的Activity
    currentActivity = activity
  }

  override fun onActivityResumed(activity: Activity) {

  }

  override fun onActivityPaused(activity: Activity) {

  }

  /**
   * When one activity opens another, the new one starts before the old one stops, so clearing only
   * a matching activity keeps the newer reference.
   */
  override fun onActivityStopped(activity: Activity) {
    if (currentActivity == activity) {
      currentActivity = null
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

  }

  override fun onActivityDestroyed(activity: Activity) {

  }

  /**
   * Every case other than a logged-in non-prime user with a started activity and a long enough
   * background gap, including a null repository, returns false.
   */
  private fun canShowAppOpenAd(): Boolean {
    userRepository?.let {
      if (it.getUserId() > 0) {
        if (!it.isPrime()) {
          // 非VIP用户 && 有前台Activity && 距离上次退出后台的时间超过10分钟
          return currentActivity != null && System.currentTimeMillis() - processStopTimeStamp > 10 * 60 * 1000
        }
      }
    }
    return false
  }

  /**
   * 获得进程名
   */
  private fun getCurProcessName(context: Context): String? {
    // Finds this process by pid among running app processes; any exception from the lookup is
    // swallowed and, like no match, yields null.
    val pid = android.os.Process.myPid()
    val activityManager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
    try {
      activityManager.runningAppProcesses.forEach {
        if (it.pid == pid) {
          return it.processName
        }
      }
    } catch (e: Exception) {
    }
    return null
  }


}
