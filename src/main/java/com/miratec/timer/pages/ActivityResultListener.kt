/*
 * Reacts to an activity result: only result code 1000 triggers finishCheckAd, and the request code
 * and data are ignored.
 */
package com.miratec.timer.pages

import android.content.Intent

internal class ActivityResultListener(
    private val activity: FastingCompleteActivity
) : (Int, Int, Intent?) -> Unit {
    override fun invoke(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (resultCode == 1000) {
            activity.finishCheckAd()
        }
    }
}
