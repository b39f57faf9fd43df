/*
 * Loads one day of diet records for the current user from the local body-status table, and saves
 * an edited list back. getDietData moves the given timestamp to the start of its day and queries
 * DIET rows over the next 24 hours. It converts those rows, with their photos, and puts the result
 * in dietData, which becomes null when the query yields null. saveDietData stores the list through
 * the repository, then uploads, and only then sets dietSave to true.
 */
package com.miratec.record.diet

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.NewFastingDietInfo
import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.fasting.coredata.util.toDietInfoIncludePhoto
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import javax.inject.Inject

@HiltViewModel
class EditDietAddDialogViewModel @Inject constructor(
    val userRepository: UserRepository,
    val bodyStatusDao: FastingBodyStatusDao,
    private val bodyStatusRepository: BodyStatusRepository,
) : ViewModel() {
    val dietData = MutableLiveData<MutableList<NewFastingDietInfo>?>()
    val dietSave = MutableLiveData<Boolean>()
    fun getDietData(timestamp: Long) {
        progressRequest.requestWithNoProgress(Any()) {
            // This is the start of the day as an int timestamp. The query window ends 24 × 3600 =
            // 86400 later, which is one day in seconds.
            val time = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
            dietData.value =
                bodyStatusDao.selectByTimeRangeType(
                    time,
                    time + 24 * 3600,
                    FastingBodyStatus.StatusType.DIET.value,
                    userRepository.userId
                )?.toDietInfoIncludePhoto()?.toMutableList()
        }
    }

    fun saveDietData(list: List<NewFastingDietInfo>, timestamp: Long) {
        progressRequest.requestWithProgress(dietSave) {
            bodyStatusRepository.saveBodyStatus(
                FastingBodyStatus.StatusType.DIET,
                list,
                timestamp
            )
            bodyStatusRepository.uploadBodyStatus()
            dietSave.value = true
        }
    }
}
