/*
 * Serves a fasting banner: it publishes the latest unfinished fasting record, opens the prime
 * page, and keeps one boolean per step. The fastingInfo, goToPrime and oneTimePrimeSparseArray
 * fields hold state across calls. goToPrime is the key that makes overlapping prime requests be
 * ignored.
 */
package com.miratec.timer.viewmodels

import android.os.Bundle
import android.util.SparseBooleanArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.base.user.UserRepository
import com.miratec.common.util.IPrimeCenter
import com.miratec.common.util.PrimeStatusType
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.model.FastingModel
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BodyStatusBannerViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val fastingInfoDao: FastingInfoDao
) : ViewModel() {

    val fastingInfo = MutableLiveData<FastingModel>()
    /**
     * A plain object used only as the identity key passed to progressRequest, so isRequesting can
     * tell whether a prime request is still running.
     */
    private val goToPrime = Any()

    /** One-time prime flag per step. */
    private val oneTimePrimeSparseArray = SparseBooleanArray()

    fun getFastingInfoData() {
        progressRequest.requestWithProgress(fastingInfo) {
            val dataResult = fastingInfoDao.queryLatestFastingInfo(userRepository.getUserId())
            // Only a record whose endTimestamp is 0 is published; no record, or one with any
            // nonzero end time, posts null.
            if (dataResult == null || dataResult.endTimestamp != 0) {
                fastingInfo.value = null
            } else {
                fastingInfo.value = dataResult!!
            }
        }
    }

    fun goToPrimePageForResult(
        source: ClientSaNames.FastingPrimeSource,
        fromAd: Boolean,
        hostActivity: FragmentActivity,
        subscribeCallback: (primeStatusType: PrimeStatusType) -> Unit,
    ) {
        // The call returns without doing anything while the goToPrime key still reports a running
        // request.
        if (progressRequest.isRequesting(goToPrime)) {
            return
        }
        progressRequest.requestWithProgress(goToPrime) {
            val bundle = Bundle()
            // The ad entrance is always hidden on the prime page; only fromAd varies between
            // callers.
            bundle.putBoolean("bundle_key_prime_show_ad_entrance", false)
            bundle.putBoolean("bundle_key_prime_from_ad", fromAd)
            IPrimeCenter.goToPrimeWithCallback(
                source = source,
                hostActivity = hostActivity,
                extraParma = bundle,
                subscribeCallback = subscribeCallback
            )
        }
    }

    fun putOneTimePrimeWithStep(step: Int, value: Boolean) {
        oneTimePrimeSparseArray.put(step, value)
    }

    fun getOneTimePrimeWithStep(step: Int): Boolean {
        // SparseBooleanArray.get returns false for a step that was never stored.
        return oneTimePrimeSparseArray.get(step)
    }

}
