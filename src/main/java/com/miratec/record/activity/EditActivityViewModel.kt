/*
 * Hilt view model for the activity editing screen: it reads activity entries and a day's activity
 * status from local DAOs, and saves an edited list through the repository. Each method runs its
 * work inside a getProgressRequest block and publishes the result to one of the LiveData fields
 * the screen observes.
 */
package com.miratec.record.activity

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.getProgressRequest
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
class EditActivityViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val bodyStatusDao: FastingBodyStatusDao,
    private val bodyStatusRepository: BodyStatusRepository,
    private val activityInfoLocalDao: ActivityInfoLocalDao,
) : ViewModel() {

    /**
     * Full activity list from the local table, filled by getAllActivity.
     */
    val allActivity = MutableLiveData<List<ActivityInfoLocalModel>>()
    /**
     * Entries matching the last searchActivity name.
     */
    val searchActivity = MutableLiveData<List<ActivityInfoLocalModel>>()
    val activityData = MutableLiveData<List<FastingActivityInfo>>()
    val activitySave = MutableLiveData<Boolean>()


    fun getAllActivity() {
        getProgressRequest()
            .requestWithProgress(allActivity) {
                allActivity.value = activityInfoLocalDao.getAll()
            }
    }

    fun searchActivity(name: String) {
        getProgressRequest()
            .requestWithNoProgress(searchActivity) {
                searchActivity.value = activityInfoLocalDao.queryByLanguageName(name)
            }
    }

    fun getActivityData(timestamp: Long) {
        getProgressRequest()
            .requestWithNoProgress(Any()) {
                // Start of the day holding timestamp, as whole seconds; for example, a 15:30
                // timestamp becomes that day's 00:00.
                val dayTime = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
                // range covers one day, in seconds
                bodyStatusDao.selectByTimeRangeType(
                    dayTime,
                    dayTime + 86400,
                    FastingBodyStatus.StatusType.ACTIVITY.value,
                    userRepository.userId
                )?.let {
                    // postValue hands the update to the main thread, unlike the direct value
                    // assignments in the other methods; a missing row posts null so observers
                    // clear the old day.
                    activityData.postValue(it.toActivityInfo())
                } ?: activityData.postValue(null)
            }
    }


    fun saveActivityData(list: List<FastingActivityInfo>, timestamp: Long) {
        getProgressRequest()
            .requestWithProgress(activitySave) {
                bodyStatusRepository.saveBodyStatus(
                    FastingBodyStatus.StatusType.ACTIVITY,
                    list,
                    timestamp
                )
                // Upload runs after the local save, so the newly saved entries are in place before
                // it starts.
                bodyStatusRepository.uploadBodyStatus()
                // Set to true only once both the save and the upload calls have returned.
                activitySave.value = true
            }
    }
}
