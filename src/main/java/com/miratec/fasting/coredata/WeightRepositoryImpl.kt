/*
 * Keeps a local weight table in step with a remote weight service and records, uploads and deletes
 * weight entries. The sync methods fetch server records for a window ending at the current time,
 * calibrated to the registration timezone, and convert them to WeightModel rows. The oldest point
 * reached is kept under KEY_SYNC_TIMESTAMP, which syncElderData pushes back 180 days per call
 * until KEY_SYNC_ALL is set. Local edits are stored with isUploaded false and pushed later by
 * uploadWeights, which marks each row uploaded.
 */
package com.miratec.fasting.coredata

import android.content.Context

import cn.belvatix.be.model.UpdateMethod
import cn.belvatix.be.model.fasting.UpdateWeightRequest
import cn.belvatix.be.model.fasting.Weight

import com.miratec.base.coredata.WeightRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.calibrateToRegister
import com.miratec.database.dao.WeightDao
import com.miratec.database.model.WeightModel
import com.miratec.fasting.coredata.weight.WeightApi
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.belvatix.android.common_network.RetrofitManager

class WeightRepositoryImpl(
    private val context: Context,
    private val weightDao: WeightDao,
    private val userRepository: UserRepository,
    private val userBindingRepository: UserBindingRepository
) : WeightRepository {
    private val TAG = "WeightRepository"

    /**
     * Asks RetrofitManager for the API on every call rather than caching it in a field.
     */
    private fun getApi(): WeightApi {
        return RetrofitManager.getRetrofit(context, WeightApi::class.java)
    }

    /**
     * Pulls the last 180 days up to calibrated now. A null response returns before anything
     * changes. Otherwise the table is cleared first, so afterwards it holds only this window, and
     * beginTime becomes the sync marker whether or not rows came back.
     */
    override suspend fun syncAfterLogin() {
        val nowTimestamp = System.currentTimeMillis().toIntTimestamp()
        val endTime = calibrateToRegister(nowTimestamp, userRepository.getRegisterTimezone())
        // 180 days in seconds
        val beginTime = endTime - 15552000
        val results = getApi().syncWeight(
            userRepository.getUserId(), beginTime, endTime
        )
        if (results == null) return
        weightDao.deleteAll()
        if (results.isEmpty()) {
            userBindingRepository.saveState(KEY_SYNC_TIMESTAMP, beginTime)
        } else {
            val records = results.map {
                WeightModel.fromServer(it, userRepository.getRegisterTimezone())
            }.toTypedArray()
            weightDao.insert(*records)
            userBindingRepository.saveState(KEY_SYNC_TIMESTAMP, beginTime)
        }
    }

    /**
     * Per-user state keys; the timestamp key holds the oldest second, in seconds, covered by a
     * sync so far.
     */
    private val KEY_SYNC_ALL = "key_weight_sync_all"
    private val KEY_SYNC_TIMESTAMP = "key_weight_sync_timestamp"

    /**
     * Does nothing once KEY_SYNC_ALL is set. With no saved marker it starts from calibrated now.
     */
    override suspend fun syncElderData() {
        var allSync = userBindingRepository.getBooleanState(KEY_SYNC_ALL, false)
        if (allSync) return
        val oldMinTime = userBindingRepository.getIntState(
            KEY_SYNC_TIMESTAMP,
            calibrateToRegister(System.currentTimeMillis().toIntTimestamp(), userRepository.getRegisterTimezone())
        )
        // 180 days in seconds
        val beginTime = oldMinTime - 15552000
        // With marker T this requests [T - 15552000, T - 1]; the end stops one second short of T,
        // the second already covered by the previous window.
        val results = getApi().syncWeight(userRepository.getUserId(), beginTime, oldMinTime - 1)
        if (results == null) return
        if (results.isEmpty()) {
            userBindingRepository.saveState(KEY_SYNC_TIMESTAMP, beginTime)
            // Marks everything synced once the new marker lies at least 915120000 seconds before
            // the start of today.
            allSync = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
                .toIntTimestamp() - beginTime >= 915120000
            if (allSync) {
                userBindingRepository.saveState(KEY_SYNC_ALL, true)
            }
            return
        }
        val records = results.map {
            WeightModel.fromServer(it, userRepository.getRegisterTimezone())
        }.toTypedArray()
        weightDao.insert(*records)
        userBindingRepository.saveState(KEY_SYNC_TIMESTAMP, beginTime)
        allSync = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis())
            .toIntTimestamp() - beginTime >= 915120000
        if (allSync) {
            userBindingRepository.saveState(KEY_SYNC_ALL, true)
        }
    }

    /**
     * afterLogin bypasses the KEY_SYNC_ALL check, clears local rows, and keeps oldMinTime itself
     * inside the window. It requests 915120000 seconds in one call and sets KEY_SYNC_ALL on any
     * non-null response without moving the marker. The marker is read from DefaultMMKVManager, not
     * from userBindingRepository.
     */
    override suspend fun syncAllData(afterLogin: Boolean) {
        val allSync = !afterLogin && userBindingRepository.getBooleanState(KEY_SYNC_ALL, false)
        if (allSync) return
        val oldMinTime = DefaultMMKVManager.INSTANCE.getInt(
            KEY_SYNC_TIMESTAMP,
            calibrateToRegister(System.currentTimeMillis().toIntTimestamp(), userRepository.getRegisterTimezone())
        )
        val beginTime = oldMinTime - 915120000
        val endTime = if (afterLogin) oldMinTime else oldMinTime - 1
        val results = getApi().syncWeight(userRepository.getUserId(), beginTime, endTime) ?: return
        if (afterLogin) {
            weightDao.deleteAll()
        }
        if (results.isEmpty()) {
            userBindingRepository.saveState(KEY_SYNC_ALL, true)
        } else {
            val records = results.map {
                WeightModel.fromServer(it, userRepository.getRegisterTimezone())
            }.toTypedArray()
            weightDao.insert(*records)
            userBindingRepository.saveState(KEY_SYNC_ALL, true)
        }
    }

    /**
     * Edits at most one row per day in place, keeping that row's original timestamp and
     * createTime. A new row stores the day-start time, not the exact timestamp. For a day starting
     * at D, the lookup covers D - 7200 through D + 79200.
     */
    override suspend fun saveWeight(weight: Int, timestamp: Long, createTime: Long, flag: Weight.Flag) {
        // search window starts two hours before the day begins and spans one day
        val weightDateTime =
            TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp() - 7200
        val record =
            weightDao.selectByTimeRange(weightDateTime, weightDateTime + 86400, userRepository.getUserId())
        val editRecord = record?.apply {
            this.weight = weight
            this.flag = flag.value
            this.isUploaded = false
        } ?: WeightModel(
            userId = userRepository.getUserId(),
            weight = weight,
            timestamp = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp(),
            createTime = createTime.toIntTimestamp(),
            flag = flag.value,
            isUploaded = false
        )
        // A null or zero id means the row has never been stored, so it is inserted instead of
        // updated.
        if ((editRecord.id ?: 0) > 0) {
            weightDao.update(editRecord)
        } else {
            weightDao.insert(editRecord)
        }
    }

    override suspend fun uploadWeights() {
        // Handles at most 100 pending rows per call, uploading them one request at a time.
        val needUpload = weightDao.getUnuploadRecord(userRepository.getUserId(), 100) ?: return
        needUpload.forEach {
            val res = getApi().uploadWeight(
                userRepository.getUserId(),
                it.createServerWeight(userRepository.getRegisterTimezone())
            )
            // The row is marked uploaded after the request. A null response keeps the existing
            // serverId.
            weightDao.update(it.apply {
                isUploaded = true
                serverId = res?.id ?: serverId
            })
        }
    }

    override suspend fun deleteWeight(timestamp: Int) {
        // Passes the same value as both bounds, so only a row at exactly that timestamp is looked
        // up.
        val shouldDeleteWeight =
            weightDao.selectByTimeRange(timestamp, timestamp, userRepository.getUserId()) ?: return
        // The server delete runs before the local row is removed.
        getApi().deleteWeight(userRepository.getUserId(), shouldDeleteWeight.serverId)
        weightDao.delete(shouldDeleteWeight)
    }

    /**
     * Sends one batch delete request to the server; local rows are not touched here.
     */
    override suspend fun deleteWeights(toDeleteWeight: List<Weight>) {
        getApi().uploadWeights(userRepository.getUserId(), UpdateWeightRequest().apply {
            method = UpdateMethod.DELETE.value
            weights = toDeleteWeight
        })
    }

    /**
     * Uploads a manual entry stamped with the current time without writing any local row.
     */
    override suspend fun uploadWhenRegister(weight: Int) {
        getApi().uploadWeight(userRepository.getUserId(), Weight().apply {
            userId = userRepository.getUserId()
            flag = Weight.Flag.FROM_MANUAL.value
            this.weight = weight
            timestamp = System.currentTimeMillis().toIntTimestamp()
        })
    }
}
