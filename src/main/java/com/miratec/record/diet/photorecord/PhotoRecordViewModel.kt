/*
 * Reads the current user's diet records for one day from the local body-status table and saves an
 * edited diet list, publishing results through two LiveData fields. getDietData fills dietData.
 * saveDietData stores the list through the repository, then uploads it, and only then sets
 * dietSave to true.
 */
package com.miratec.record.diet.photorecord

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
class PhotoRecordViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val bodyStatusDao: FastingBodyStatusDao,
    private val bodyStatusRepository: BodyStatusRepository,
) : ViewModel() {

    val dietData = MutableLiveData<List<NewFastingDietInfo>?>()
    val dietSave = MutableLiveData<Boolean>()

    fun getDietData(timestamp: Long) {
        progressRequest.requestWithNoProgress(Any()) { // 拍照记录的时候不显示进度条
            // endTime is 86400 after the start of the day, so the range spans one day on the
            // toIntTimestamp scale; a start of 1000 gives an end of 87400.
            val startOfDay = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
            val endTime = startOfDay + 86400

            // Only DIET-type rows of the current user are read; if the DAO returns null, dietData
            // becomes null rather than an empty list, so observers must handle null.
            dietData.value = bodyStatusDao.selectByTimeRangeType(startOfDay,
                endTime,
                FastingBodyStatus.StatusType.DIET.value,
                userRepository.userId)?.toDietInfoIncludePhoto()
        }
    }

    fun saveDietData(
        list: List<NewFastingDietInfo>,
        timestamp: Long
    ) {
        progressRequest.requestWithProgress(dietSave) {
            // The save runs before the upload, so the upload can include the new records; dietSave
            // turns true only if both calls return without throwing.
            bodyStatusRepository.saveBodyStatus(FastingBodyStatus.StatusType.DIET,
                list,
                timestamp)
            bodyStatusRepository.uploadBodyStatus()
            dietSave.value = true
        }
    }
}
