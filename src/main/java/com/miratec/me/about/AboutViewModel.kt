/*
 * Backs the About page by holding the update red dot as Compose state and handling the
 * check-for-updates tap. The dot is read from UserBindingRepository at construction and again on
 * refreshUpdateRedDot. upload compares the stored announced version code with the installed one.
 * It then either opens an update page and clears the dot, or shows the up-to-date toast.
 */
package com.miratec.me.about

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.belvatix.android.tool.ToolApp
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.me.R
import com.miratec.util.CommonUtil
import com.miratec.util.toast
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AboutViewModel @Inject constructor(
    private val userRepo: UserRepository,
    private val userBindingRepository: UserBindingRepository
) : ViewModel() {

    /**
     * Red dot of the "check for updates" row. The update check (main page, global dialogs) stores
     * it under "me_about_update" and sends "me_update_version", on which the page refreshes it.
     */
    var hasNewVersion by mutableStateOf(readUpdateRedDot())
        /**
         * Only this class writes it, always through readUpdateRedDot, so the state mirrors the
         * stored flag.
         */
        private set

    fun refreshUpdateRedDot() {
        hasNewVersion = readUpdateRedDot()
    }

    private fun readUpdateRedDot() = userBindingRepository.getBooleanState("me_about_update", false)

    /**
     * The last version code announced by the update check is higher than the installed one.
     */
    private fun hasHigherVersion(context: Context): Boolean {
        // With no stored code, the default 0 is not above any valid installed code, so nothing is
        // offered. For example, stored 120 against installed 118 is true, and 118 against 118 is
        // false.
        return userBindingRepository.getIntState("update_version_code", 0) > ToolApp.getVersionCode(context)
    }

    /**
     * 检查版本升级: opens the store page (Google Play builds) or the APK download when a newer
     * version is known, then clears the red dot; otherwise tells the user the app is up to date.
     */
    fun upload(activity: Activity) {
        if (hasHigherVersion(activity)) {
            val uri = if (CommonUtil.isGooglePlayChannel(activity)) {
                Uri.parse("market://details?id=${activity.packageName}")
            } else {
                Uri.parse("https://apk.example/apk/fasting-china.apk")
            }
            // FLAG_ACTIVITY_NEW_TASK lets the store or browser open in its own task.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            // The flag is cleared only after the page was launched, and refreshing right after
            // makes the row drop its dot at once.
            userBindingRepository.saveState("me_about_update", false)
            refreshUpdateRedDot()
        } else {
            activity.toast(R.string.me_about_latest_version_toast)
        }
    }
}
