/*
 * Backs the screen shown after a fast ends. It loads a finished fasting record and the user's
 * total fasting count from the local database, and collects an optional mood entry to attach to
 * that record. querySpecifiedInfo must run first, because save reads the loaded record through
 * getCurrentFastingModel. Mood tags live in moodModel as a sorted JSON integer list that is
 * rewritten on every toggle.
 */
package com.miratec.timer.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.fasting.FastingMoodInfo
import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.MoodDao
import com.miratec.database.model.FastingModel
import com.miratec.database.model.MoodModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.toIntTimestamp
import com.miratec.util.time.toLongTimestamp
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class FastingCompletedViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val moodDao: MoodDao,
    private val fastingInfoDao: FastingInfoDao,
    private val bodyStatusRepository: BodyStatusRepository
) : ViewModel() {

    /**
     * Edited in place by the screen and by updateTags. save only persists it when mood is above
     * zero or the custom text is non-blank.
     */
    var moodModel = MoodModel(
        userRepository.getUserId(),
        System.currentTimeMillis().toIntTimestamp(),
        0,
        0,
        "",
        null
    )

    private val _hasChanged = MutableLiveData(false)
    val hasChanged: LiveData<Boolean> = _hasChanged

    private val _fastingModel = MutableLiveData<FastingModel>()
    val fastingModel: LiveData<FastingModel> = _fastingModel

    private val _fastingCount = MutableLiveData<Int>()
    val fastingCount: LiveData<Int> = _fastingCount

    val saveSuccess = MutableLiveData<Boolean>()

    /**
     * Throws a NullPointerException if querySpecifiedInfo has not yet found a record.
     */
    fun getCurrentFastingModel(): FastingModel{
        return fastingModel.value!!
    }

    fun setHasChangedState(state: Boolean){
        _hasChanged.value = state
    }

    /**
     * For example, with tags [2,5], selecting 3 stores "[2,3,5]" and deselecting 5 stores "[2,3]".
     * Selecting a tag that is already present adds a duplicate, and deselecting removes only one
     * occurrence. Deselecting while no tag list exists leaves moodTags untouched.
     */
    fun updateTags(selected: Boolean, tag: Int){
        if(selected){
            if(moodModel.moodTagsList == null){
                moodModel.moodTags = GsonUtil.gson.toJson(listOf(tag))
            }else{
                val tags = moodModel.moodTagsList!!.toMutableList()
                tags.add(tag)
                tags.sort()
                moodModel.moodTags = GsonUtil.gson.toJson(tags)
            }
        }else{
            if(moodModel.moodTagsList != null){
                val tags = moodModel.moodTagsList!!.toMutableList()
                tags.remove(tag)
                tags.sort()
                moodModel.moodTags = GsonUtil.gson.toJson(tags)
             }
        }
    }



    fun save() {
        progressRequest.requestWithProgress(saveSuccess) {
            // The mood takes the loaded record's serverId before the local insert, so both the
            // stored row and the server payload refer to that fast.
            if(moodModel.mood > 0 || moodModel.custom.isNotBlank()){
                //更新fastingId
                moodModel.fastingId = getCurrentFastingModel().serverId
                //将数据存到本地
                moodDao.insert(moodModel)
                val eventDate = moodModel.timestamp.toLongTimestamp()
                val moodData = moodModel.createServerMood(userRepository.getRegisterTimezone())
                // saveMood runs before uploadBodyStatus, so the upload call comes after the new
                // mood is in the repository.
                bodyStatusRepository.saveMood(moodData, eventDate)
                bodyStatusRepository.uploadBodyStatus()
                SensorsUtil.traceEvent(
                    "RecordData",
                    "recordType" to "Mood",
                    "isFuture" to false
                )
                SensorsUtil.traceEvent(
                    "RecordMood",
                    "feeling" to FastingMoodInfo.Mood.fromValue(moodModel.mood).name
                )
            }
            // Reached whether or not a mood was recorded, so an empty entry still reports success.
            saveSuccess.value = true
        }
    }

    fun querySpecifiedInfo(endTimestamp: Int) {
        viewModelScope.launch {
            // A missing record leaves fastingModel unchanged, but the count below is still
            // refreshed.
            fastingInfoDao.queryByEndTimeStamp(userRepository.getUserId(), endTimestamp)?.let {
                _fastingModel.value = it
            }
            _fastingCount.value = fastingInfoDao.countFastingRecord(userRepository.getUserId())
        }
    }
}
