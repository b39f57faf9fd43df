/*
 * Permission callback that, when all permissions are granted, copies the view model's start and
 * end times onto its fasting model and opens the share page with it; on any denial it does
 * nothing.
 */
package com.miratec.timer.pages

import com.miratec.common.ext.go
import com.miratec.database.model.FastingModel
import com.permissionx.guolindev.callback.RequestCallback

class ShareResultCallback(
    private val activity: FastingCompleteActivity
) : RequestCallback {
    override fun onResult(
        allGranted: kotlin.Boolean,
        grantedList: List<kotlin.String>,
        deniedList: List<kotlin.String>
    ) {
        if (allGranted) {
            val fastingModel: FastingModel? = activity.viewModel.fastingModel.value

            // With a null model both writes are skipped, yet the share route still opens.
            fastingModel?.startTimestamp = activity.viewModel.startTimestamp.value.toInt()

            fastingModel?.endTimestamp = activity.viewModel.endTimestamp.value.toInt()

            activity.go(
                path = "/timer/FstCompletedShare",
                bundleParams = ShareContentBundle(fastingModel))
        }
    }
}
