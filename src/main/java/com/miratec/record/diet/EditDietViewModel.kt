/*
 * Serves the same day of diet data as the add dialog, and also picks out a single meal.
 * getDietData runs one query and feeds two outputs. dietAllData gets every diet record of that
 * day, with photos, while dietData gets only the entries for the meal named by type. saveDietData
 * writes the list through the repository, uploads, and then flags dietSave as true.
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
import com.miratec.fasting.coredata.util.toBreakfastInfo
import com.miratec.fasting.coredata.util.toDietInfoIncludePhoto
import com.miratec.fasting.coredata.util.toDinnerInfo
import com.miratec.fasting.coredata.util.toLunchInfo
import com.miratec.fasting.coredata.util.toSnackInfo
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import javax.inject.Inject

@HiltViewModel
class EditDietViewModel @Inject constructor(
    val userRepository: UserRepository,
    val bodyStatusDao: FastingBodyStatusDao,
    private val bodyStatusRepository: BodyStatusRepository,
) : ViewModel() {
    val dietData = MutableLiveData<MutableList<NewFastingDietInfo>?>()
    val dietAllData = MutableLiveData<MutableList<NewFastingDietInfo>?>()
    val dietSave = MutableLiveData<Boolean>()

    fun getDietData(timestamp: Long, type: Int) {
        progressRequest.requestWithNoProgress(Any()) {
            // The day start is an int timestamp, and the window adds 24 × 3600 = 86400. For
            // example, a timestamp at 15:00 still queries from that day's midnight to the next
            // midnight.
            val time = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp()
            val model = bodyStatusDao.selectByTimeRangeType(
                time, time + 24 * 3600,
                FastingBodyStatus.StatusType.DIET.value, userRepository.userId
            )
            // dietAllData is posted from the full result before any meal filter runs. It therefore
            // holds every meal of the day, whatever type is.
            dietAllData.postValue(model?.toDietInfoIncludePhoto()?.toMutableList())
            // Only the meal matching the requested time type goes to dietData
            when (type) {
                // When type matches none of the four TimeType values, no branch runs and dietData
                // keeps its previous value. When the query returns null, the matching branch
                // stores null.
                NewFastingDietInfo.TimeType.BREAKFAST.value -> {
                    dietData.value = model?.toBreakfastInfo()?.toMutableList()
                }

                NewFastingDietInfo.TimeType.LUNCH.value -> {
                    dietData.value = model?.toLunchInfo()?.toMutableList()
                }

                NewFastingDietInfo.TimeType.DINNER.value -> {
                    dietData.value = model?.toDinnerInfo()?.toMutableList()
                }

                NewFastingDietInfo.TimeType.SNACK.value -> {
                    dietData.value = model?.toSnackInfo()?.toMutableList()
                }
            }
        }
    }

    fun saveDietData(list: List<NewFastingDietInfo>, timestamp: Long) {
        progressRequest.requestWithProgress(dietSave) {
            bodyStatusRepository.saveBodyStatus(
                FastingBodyStatus.StatusType.DIET,
                list,
                timestamp
            )
            // The upload starts only after saveBodyStatus has returned. dietSave becomes true only
            // after both calls complete without throwing.
            bodyStatusRepository.uploadBodyStatus()
            dietSave.value = true
        }
    }
}
