/*
 * Backs a dialog for editing one day's activity records. It looks up a local activity by key,
 * loads the day's activity body-status rows for the current user, and saves an edited list locally
 * before uploading it. Each operation runs through progressRequest and publishes its result to its
 * own LiveData field for the UI to observe.
 */
package com.miratec.record.activity

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

import cn.belvatix.be.model.fasting.FastingActivityInfo
import cn.belvatix.be.model.fasting.FastingBodyStatus

import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.ActivityInfoLocalDao
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.model.ActivityInfoLocalModel
import com.miratec.fasting.coredata.util.toActivityInfo
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp

import javax.inject.Inject

@HiltViewModel
class EditActivityAddDialogViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val bodyStatusDao: FastingBodyStatusDao,
    private val bodyStatusRepository: BodyStatusRepository,
    private val activityInfoLocalDao: ActivityInfoLocalDao,
) : ViewModel() {
    val act = MutableLiveData<ActivityInfoLocalModel?>()
    fun searchActivityByKey(key: String) {
        progressRequest.requestWithNoProgress(act) {
            activityInfoLocalDao.queryByKey(key).let { act.value = it }
        }
    }
    val activityData = MutableLiveData<List<FastingActivityInfo>>()
    fun getActivityData(timestamp: Long) = progressRequest.requestWithNoProgress(Any()) {
        // Day start in seconds: a timestamp at 15:30 maps to that day's midnight, so the query
        // covers midnight up to the next midnight.
        val startTime = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
        // A null DAO result leaves activityData null rather than set to an empty list.
        activityData.value = bodyStatusDao.selectByTimeRangeType(
            startTime,
            // one day in seconds
            startTime + 86400,
            FastingBodyStatus.StatusType.ACTIVITY.getValue(),
            userRepository.userId
        )?.toActivityInfo()
    }
    val activitySave = MutableLiveData<Boolean>()
    fun saveActivityData(list: List<FastingActivityInfo>, timestamp: Long) =
        progressRequest.requestWithProgress(activitySave) {
            // Saves locally first, then uploads; activitySave is set to true only after both calls
            // return.
            bodyStatusRepository.saveBodyStatus(FastingBodyStatus.StatusType.ACTIVITY, list, timestamp)
            bodyStatusRepository.uploadBodyStatus()
            activitySave.value = true
        }

}
