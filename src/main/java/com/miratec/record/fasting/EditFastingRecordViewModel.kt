/*
 * Edits one fasting record and the mood linked to it, then saves or deletes both. The screen sets
 * fastingModel, then calls loadMood, which fills moodModel and keeps an untouched copy; updateTags
 * and save both assume moodModel is non-null after that. save checks for clashes, writes the
 * record locally, uploads it, then stores and uploads the mood, posting a result code to
 * saveSuccess. delete removes the record remotely, then locally, and signals fastingDelete.
 */
package com.miratec.record.fasting

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import androidx.lifecycle.viewModelScope
import cn.belvatix.be.model.fasting.FastingMoodInfo
import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.coredata.FastingInfoRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.dao.MoodDao
import com.miratec.database.model.FastingModel
import com.miratec.database.model.MoodModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil
import com.miratec.util.time.toLongTimestamp
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditFastingRecordViewModel @Inject constructor(
    val userRepository: UserRepository,
    val moodDao: MoodDao,
    val fastingInfoDao: FastingInfoDao,
    val fastingInfoRepository: FastingInfoRepository,
    val bodyStatusRepository:BodyStatusRepository,
) : ViewModel() {
    var fastingModel: FastingModel? = null//编辑的断食信息
    var previousMood: MoodModel? = null//数据库原始的心情
    var moodModel: MoodModel? = null//编辑后的心情
    private var _moodLiveData = MutableLiveData<MoodModel>()
    val moodLiveData: LiveData<MoodModel> = _moodLiveData//编辑的断食所关联的心情
    val saveSuccess = MutableLiveData<Int>()
    val startTimeSet = MutableLiveData<Boolean>()
    val endTimeSet = MutableLiveData<Boolean>()

    fun loadMood() {
        viewModelScope.launch {
            // The mood is found by the record's server id, so fastingModel must be set before this
            // runs.
            moodModel = moodDao.selectByFastingId(fastingModel!!.serverId, userRepository.userId)
            // The copy is taken before any edit, so it keeps the mood as it was in the database.
            previousMood = moodModel?.copy()
            _moodLiveData.postValue(moodModel)
        }
    }

    /**
     * Keeps the tags as a sorted JSON list: with tags [1,5], selecting 3 gives [1,3,5] and
     * deselecting 5 gives [1]. Deselecting when there are no tags leaves moodTags unchanged.
     */
    fun updateTags(selected: Boolean, tag: Int) {
        if (selected) {
            if (moodModel!!.getMoodTagsList() == null) {
                moodModel!!.moodTags = GsonUtil.gson.toJson(listOf(tag))
            } else {
                val tagList = moodModel!!.getMoodTagsList()!!.toMutableList()
                tagList.add(tag)
                tagList.sort()
                moodModel!!.moodTags = GsonUtil.gson.toJson(tagList)
            }
        } else {
            if (moodModel!!.getMoodTagsList() != null) {
                val resultTags = moodModel!!.getMoodTagsList()!!.toMutableList()
                resultTags.remove(tag)
                resultTags.sort()
                moodModel!!.moodTags = GsonUtil.gson.toJson(resultTags)
            }
        }
    }

    fun save() {
        progressRequest.requestWithProgress(saveSuccess) {
            val coincide =fastingInfoDao.selectCoincideStart(fastingModel!!.startTimestamp,fastingModel!!.endTimestamp,userRepository.userId)
            if (!coincide.isNullOrEmpty()){
                coincide.forEach {
                    if (it.id!=fastingModel!!.id){
                        if (it.endTimestamp==0){
                            saveSuccess.postValue(2)
                        }else{
                            saveSuccess.postValue(1)
                        }
                        return@requestWithProgress
                    }
                }
            }
            val coincideEnd =fastingInfoDao.selectCoincideEnd(fastingModel!!.startTimestamp,fastingModel!!.endTimestamp,userRepository.userId)
            if (!coincideEnd.isNullOrEmpty()){
                coincideEnd.forEach {
                    if (it.id!=fastingModel!!.id){
                        if (it.endTimestamp==0){
                            saveSuccess.postValue(2)
                        }else{
                            saveSuccess.postValue(1)
                        }
                        return@requestWithProgress
                    }
                }
            }
            //正在进行中的断食若开始得更早，则不能保存

           val latest = fastingInfoDao.queryLatestFastingInfo(userRepository.userId)
            // If the newest record is still running and started before the edited start, the save
            // is refused with code 2.
            if (latest != null && latest.endTimestamp==0 && latest.startTimestamp < fastingModel!!.startTimestamp) {
                saveSuccess.postValue(2)
                return@requestWithProgress
            }
            // Cleared before the local write, so the row stays marked as not uploaded until the
            // server returns an id.
            fastingModel!!.isUploaded = false
            // An id above 0 means the row already exists. Otherwise the id returned by insert is
            // stored back, so later updates hit the same row.
            if (fastingModel!!.id > 0) {
                fastingInfoDao.update(fastingModel!!)
            } else {
                fastingModel!!.id = fastingInfoDao.insert(fastingModel!!).toInt()
            }
            //上传
            val fastingInfoServer = fastingModel!!.createServerFasting(userRepository.getRegisterTimezone())
            val fastingInfoResult = fastingInfoRepository.uploadFastingInfo(fastingInfoServer)
            // If the upload returns null, code 0 is posted and the mood is left unsaved.
            if (fastingInfoResult == null) {
                saveSuccess.postValue(0)
                return@requestWithProgress
            }
            fastingModel!!.serverId = fastingInfoResult.id
            fastingInfoDao.update(fastingModel!!)
            // A mood with no value and blank custom text is not stored or uploaded, yet the save
            // still reports 0.
            if (moodModel!!.mood <= 0  && moodModel!!.custom.isBlank()) {
                saveSuccess.postValue(0)
                return@requestWithProgress
            }
            //更新或插入mood到本地
            moodModel!!.fastingId = fastingInfoResult.id
            // A null id counts as 0, so a mood that was never stored is inserted.
            if ((moodModel!!.id?:0) > 0) {
                moodDao.update(moodModel!!)
            } else {
                moodDao.insert(moodModel!!)
            }
           val mood= moodModel!!.createServerMood(userRepository.getRegisterTimezone())
            bodyStatusRepository.saveMood(mood,moodModel!!.timestamp.toLongTimestamp())
            bodyStatusRepository.uploadBodyStatus()
            //记录Sensor数据
            SensorsUtil.traceEvent(
                "RecordData",
                "recordType" to "Mood",
                "isFuture" to false
            )
            // The event uses the mood's enum name taken from its numeric value.
            SensorsUtil.traceEvent(
                "RecordMood",
                "feeling" to FastingMoodInfo.Mood.fromValue(moodModel!!.mood).name,
            )
            saveSuccess.postValue(0)
        }
    }
    val fastingDelete = MutableLiveData<Boolean>()
    fun delete() {
        progressRequest.requestWithProgress(fastingDelete) {
            val model = fastingModel
            // With no record to delete, completion is still signalled, so the screen reacts the
            // same way as after a real delete.
            if (model==null){
                fastingDelete.value=true
                return@requestWithProgress
            }
            // The server deletion runs before the local row is removed.
            fastingInfoRepository.deleteFastingInfos(mutableListOf(model.createServerFasting(userRepository.getRegisterTimezone())))
            fastingInfoDao.delete(model)
            fastingDelete.value=true
        }
    }
}
