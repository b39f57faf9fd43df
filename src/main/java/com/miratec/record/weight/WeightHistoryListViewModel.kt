/*
 * Builds the rows for a weight history list and deletes chosen rows. loadWeight reads the user's
 * stored weights and drops deleted ones. It turns the rest into WeightHistoryModel rows in reverse
 * stored order, flags month boundaries with titles and gives each row its difference to the next
 * row, then posts the result to weightList. deleteWeights removes rows through WeightRepository,
 * then from the local DAO, and reports through weightSave.
 */
package com.miratec.record.weight

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.fasting.Weight
import com.miratec.base.coredata.WeightRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.WeightDao
import com.miratec.database.model.WeightModel
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import javax.inject.Inject

@HiltViewModel
class WeightHistoryListViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val weightDao: WeightDao,
    private val weightInfoRepository: WeightRepository
) : ViewModel() {

    /**
     * Rows posted by loadWeight; an empty list when the user has no stored weights.
     */
    val weightList = MutableLiveData<List<WeightHistoryModel>>()
    val weightSave = MutableLiveData<Boolean>()

    fun loadWeight() {
        progressRequest.requestWithProgress(weightList) {
            val userId = userRepository.userId
            // This local name shadows the weightList property, so posting to the LiveData below
            // must go through the qualified this.
            val weightList = weightDao.getAll(userId)
            if (weightList.isNullOrEmpty()) {
                this@WeightHistoryListViewModel.weightList.postValue(emptyList())
            } else {
                val filteredWeightList = mutableListOf<WeightHistoryModel>()
                var lastMonthEndData: WeightHistoryModel? = null
                // Walk from the newest entry back, grouping entries by month and chaining weight differences
                for (i in (weightList.size - 1) downTo 0) {
                    if (weightList[i].flag == Weight.Flag.DELETED.value) {
                        continue
                    }
                    val data = WeightHistoryModel(
                        weightList[i],
                        0,
                        false,
                        false,
                        null
                    )
                    // Before any group exists, timestamp 0 is compared, so the first kept entry
                    // opens a group; a new month marks this row monthEnd and gives it the
                    // month-year title.
                    if (!TimeUtil.isSameMonth(lastMonthEndData?.data?.timestamp ?: 0, weightList[i].timestamp)) {
                        if (filteredWeightList.isNotEmpty()) {
                            // The row just before a month change is the last of its month in this
                            // walk, so it closes that group as monthStart.
                            filteredWeightList.last().monthStart = true
                        }
                        data.monthEnd = true
                        lastMonthEndData = data
                        lastMonthEndData.title = TimeUtil.getMonthYear(data.data.timestamp.toLongTimestamp())
                    }
                    if (filteredWeightList.isNotEmpty()) {
                        // Each row's diff is its weight minus the next kept row's weight, e.g. 70
                        // then 68 gives the earlier row a diff of 2.
                        filteredWeightList.last().diff = filteredWeightList.last().data.weight - data.data.weight
                    }
                    filteredWeightList.add(data)
                }
                if (filteredWeightList.isNotEmpty()) {
                    filteredWeightList.last().monthStart = true
                    // The final row has no next row, so its diff is taken against the user's
                    // profile weight instead.
                    filteredWeightList.last().diff = filteredWeightList.last().data.weight - userRepository.weight
                }
                this@WeightHistoryListViewModel.weightList.postValue(filteredWeightList)
            }
        }
    }

    fun deleteWeights(list: List<WeightHistoryModel>) {
        progressRequest.requestWithProgress(weightSave) {
            // The repository deletion is issued before the local rows are removed, and each server
            // record is built with the user's register timezone.
            weightInfoRepository.deleteWeights(list.map {
                it.data.createServerWeight(userRepository.getRegisterTimezone())
            })
            weightDao.deletes(list.map { it.data })
            weightSave.value = true
        }
    }

}
