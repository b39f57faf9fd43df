/*
 * Sends both network exceptions and any other throwable to the same activity method,
 * gotoEditAddActivityByNewFood, so every failure this handler receives takes one path.
 */
package com.miratec.record.diet.search

import com.miratec.common.exceptionhandler.NetworkExceptionHandler
import com.belvatix.android.common_network.vm.NetWorkException

class SearchDietExceptionHandler(private val activity: SearchDietActivity) : NetworkExceptionHandler(activity) {
    override fun handleNetworkException(exception: NetWorkException) {
        activity.gotoEditAddActivityByNewFood()
    }

    override fun handleOtherException(e: Throwable) {
        activity.gotoEditAddActivityByNewFood()
    }
}
