/*
 * Builds the current user's fasting history list, grouped by month, and deletes chosen entries.
 * loadFasting reads the local records and attaches each one's mood. It then reverses their order,
 * flags month boundaries and posts the result to fastingList. Deletions pick models from that
 * posted list by uid and report completion through fastingSave.
 */
package com.miratec.record.fasting

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import com.miratec.base.coredata.FastingInfoRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.MoodDao
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toLongTimestamp
import javax.inject.Inject

@HiltViewModel
class FastingHistoryListViewModel @Inject constructor(
    val userRepository: UserRepository,
    val fastingInfoRepository: FastingInfoRepository,
    val fastingInfoDao: FastingInfoDao,
    val moodDao: MoodDao,
) : ViewModel() {

    val fastingList = MutableLiveData<List<FastingHistoryModel>>()

    fun loadFasting() {
        progressRequest.requestWithProgress(fastingList) {
            val dataList = fastingInfoDao.getAllHistory(userId = userRepository.userId)
            if (dataList.isNullOrEmpty()) {
                fastingList.postValue(emptyList())
                return@requestWithProgress
            }
            val list = arrayListOf<FastingHistoryModel>()
            var lastModel: FastingHistoryModel? = null
            // Walks the records in reverse, so the list is the DAO order reversed. For example, A
            // (Jan), B (Feb), C (Feb) becomes [C, B, A]. C opens Feb with monthEnd and a title,
            // and B is plain. When A (Jan) arrives, B gets monthStart, and A gets monthEnd and a
            // title.
            for (i in dataList.size - 1 downTo 0) {
                val moodModel =
                    moodDao.selectByFastingId(dataList[i].serverId, userId = userRepository.userId)
                val model = FastingHistoryModel(dataList[i], false, false, null, moodModel)
                // 在每个月都添加一个 title
                if (!TimeUtil.isSameMonth(
                        lastModel?.data?.startTimestamp ?: 0,
                        dataList[i].startTimestamp
                    )
                ) {
                    // 填充上一个item的monthStart
                    if (list.isNotEmpty()) list[list.size - 1].monthStart = true
                    // 填充当前item的monthEnd和title
                    model.monthEnd = true
                    model.title = TimeUtil.getMonthYear(model.data.startTimestamp.toLongTimestamp())
                    lastModel = model
                }

                list.add(model)
            }
            // Closes the final month group, which the loop never reaches.
            if (list.isNotEmpty()) list[list.size - 1].monthStart = true
            fastingList.postValue(list)
        }
    }

    val fastingSave = MutableLiveData<Boolean>()

    /**
     * Deletes the loaded records whose [FastingHistoryModel.uid] is in [ids].
     */
    fun deleteSelect(ids: List<Long>) {
        // Ids with no loaded model are ignored. If nothing has been loaded yet, an empty list is
        // passed on.
        deleteFastingInfos(fastingList.value.orEmpty().filter { it.uid in ids })
    }

    fun deleteFastingInfos(list: List<FastingHistoryModel>) {
        progressRequest.requestWithProgress(fastingSave) {
            // Runs before the local deletes, so if this call throws, no local rows are removed.
            // fastingList itself is not refreshed here.
            fastingInfoRepository.deleteFastingInfos(list.map {
                it.data.createServerFasting(userRepository.getRegisterTimezone())
            })
            for (model in list) {
                fastingInfoDao.delete(model.data)
            }
            fastingSave.value = true
        }
    }
}
