/*
 * Shows the app-wide startup dialogs for a host activity. startCheck asks the shared view model
 * for configuration and a splash ad, registers observers, and then runs the view model's global
 * check. Each observer reads a one-shot event from LiveData and shows an ad, free-prime,
 * notification, upgrade or beginner-guide dialog on the host's fragment manager. Most of these
 * dialogs wait until the activity is resumed. Several paths record state through
 * userBindingRepository, such as when a dialog was last shown. The ad list is the only mutable
 * field: it is held until checkAdAndShow displays it and is then cleared.
 */
package com.miratec.common.dialog.appdialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.sa.ClientSaNames

import com.miratec.common.ext.go
import com.miratec.util.CommonUtil
import com.miratec.util.GsonUtil

class GlobalCheckToast(private val hostActivity: FragmentActivity) {

    /**
     * The viewModels delegate resolves lazily against the host activity, so other code asking that
     * activity for GlobalToastViewModel gets the same instance.
     */
    private val viewModel: GlobalToastViewModel by hostActivity.viewModels()

    private var ad: List<Ad>? = null

    fun startCheck() {
        viewModel.getAppConfigurations()
        viewModel.getSplashAd()
        // The observers are attached after the two requests, which still works because LiveData
        // gives a newly active observer the latest value already set.
        observerStatus()
        viewModel.globalCheckToast(hostActivity)
    }

    private fun observerStatus() {
        viewModel.ad.observe(hostActivity) { event ->
            event.contentIfNotHandled?.let {
                ad = it
                checkAdAndShow()
            }
        }

        viewModel.praiseDialog.observe(hostActivity) {
            it.contentIfNotHandled?.let {}
        }

        viewModel.showFreePrime.observe(hostActivity) { event ->
            event.contentIfNotHandled?.let {
                // Only a true flag shows anything. An expired gift shows type 1 and marks the
                // expired dialog as shown. Otherwise the pending-dialog flag is cleared before
                // type 0 is shown.
                if (it) {
                    if (viewModel.isFreePrimeExpired) {
                        checkPrimeAndShow(1)
                        viewModel.userBindingRepository.saveState(
                            "has_show_free_prime_expired_dialog",
                            true
                        )
                    } else {
                        viewModel.userBindingRepository.saveState(
                            "need_free_prime_dialog",
                            false
                        )
                        checkPrimeAndShow(0)
                    }
                }
            }
        }

        viewModel.notifyDialog.observe(hostActivity) { bean ->
            bean.contentIfNotHandled?.let {
                // launchWhenResumed holds the dialog back until the host is resumed, so the
                // fragment transaction does not run while the activity is stopped.
                hostActivity.lifecycleScope.launchWhenResumed {
                    GlobalDialog.newInstance(it)
                        .apply {
                            show(hostActivity.supportFragmentManager)
                        }.run {
                            // The show time is saved right after show is called. Water and weight
                            // reminders write reminder_toggle_show_time, and every other type
                            // writes notification_toggle_show_time.
                            when (it.type) {
                                GlobalDialogType.REMINDER_RECORD_WATER, GlobalDialogType.REMINDER_RECORD_WEIGHT -> viewModel.userBindingRepository.saveState(
                                    "reminder_toggle_show_time",
                                    System.currentTimeMillis()
                                )

                                else -> viewModel.userBindingRepository.saveState(
                                    "notification_toggle_show_time",
                                    System.currentTimeMillis()
                                )
                            }
                        }

                }
            }
        }

        viewModel.appUpgradeInfo.observe(hostActivity) { event ->
            event.contentIfNotHandled?.let { appUpgrade ->
                hostActivity.lifecycleScope.launchWhenResumed {
                    UpdateVersionDialog()
                        .withCallback {
                            // Only a true callback result leads anywhere. The Play channel opens
                            // the store listing for this package in a new task, and other channels
                            // open a fixed APK download link.
                            if (it) {
                                if (CommonUtil.isGooglePlayChannel(hostActivity)) {
                                    Uri.parse("market://details?id=${hostActivity.packageName}")
                                        .run {
                                            val intent = Intent(Intent.ACTION_VIEW, this)
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                            hostActivity.startActivity(intent)
                                        }
                                } else {
                                    Uri.parse("https://files.example/apk/fasting-china.apk")
                                        .run {
                                            val intent = Intent(Intent.ACTION_VIEW, this)
                                            hostActivity.startActivity(intent)
                                        }
                                }
                            }
                        }
                        .withArgs {
                            // appContent is read by position, with index 0 as the title and index
                            // 1 as the content. getOrNull stores null for a missing entry instead
                            // of throwing.
                            it.putString("title", appUpgrade.appContent.getOrNull(0))
                            it.putString("content", appUpgrade.appContent.getOrNull(1))
                        }
                        .show(hostActivity.supportFragmentManager)
                }
            }
        }
        viewModel.guideDialog.observe(hostActivity) { event ->
            event.contentIfNotHandled?.let { notFirstTime ->
                hostActivity.lifecycleScope.launchWhenResumed {
                    // The guide dialog appears only for a true event, and accepting it navigates
                    // to the beginner guide route.
                    if (notFirstTime) {
                        BeginnerGuideDialog()
                            .withCallback {
                                if (it) {
                                    (hostActivity as Activity).go("/timer/BeginnerGuide")
                                }
                            }
                            .show(hostActivity.supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * type is passed to FreePrimeDialog as free_prime_type (0 or 1 from the showFreePrime
     * observer). The chosen action either dismisses the dialog at once or dismisses it only in the
     * callback of goToPrimePage.
     */
    private fun checkPrimeAndShow(
        type: Int
    ) {
        val bundle = Bundle().apply {
            this.putInt("free_prime_type", type)
        }
        val freePrimeDialog = FreePrimeDialog.newInstance(bundle)
        freePrimeDialog.apply {
            setOnSaveClickedListener {
                /**
                 * 0: 关闭
                 * 1: 去赢取
                 */
                if (it == 0) {
                    freePrimeDialog.dismiss()
                } else {
                    viewModel.goToPrimePage(
                        ClientSaNames.FastingPrimeSource.GiftMemberExpired
                    ) {
                        freePrimeDialog.dismiss()
                    }
                }
            }
            show(hostActivity.supportFragmentManager, "FreePrimeDialog")
        }
    }

    /**
     * This returns early if no ad is pending. The list is sent to AdDialog as JSON under adList,
     * and the show time is recorded. Clearing ad means a repeat call shows nothing until the
     * observer delivers a new list.
     */
    fun checkAdAndShow() {
        if (ad == null) {
            return
        }
        AdDialog().apply {
            arguments = Bundle().apply {
                this.putString("adList", GsonUtil.gson.toJson(ad))
            }
        }.show(hostActivity.supportFragmentManager)
        viewModel.userBindingRepository.saveState(
            "adShowLastTime",
            System.currentTimeMillis()
        )
        ad = null
    }
}
