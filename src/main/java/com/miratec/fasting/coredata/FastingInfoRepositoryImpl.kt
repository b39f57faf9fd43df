/*
 * Keeps the local fasting records in the DAO in step with the remote fasting API. The sync methods
 * fetch records for a time window, convert them with the register timezone, and track progress in
 * KEY_SYNC_TIMESTAMP and KEY_SYNC_ALL. syncAfterLogin replaces local data with the last 180 days
 * and stores the window start. syncElderData then steps back 180 days per call from that stored
 * point until the completion flag is set, while syncAllData fetches one wide window at once. Local
 * saves are pushed later in batches by uploadFastingInfo, and deletes go to the server either for
 * one record or for a given list.
 */
package com.miratec.fasting.coredata

import android.content.Context
import cn.belvatix.be.model.UpdateMethod
import cn.belvatix.be.model.fasting.FastingInfo
import cn.belvatix.be.model.fasting.UpdateFastingInfoRequest
import com.miratec.base.coredata.FastingInfoRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.calibrateToRegister
import com.miratec.database.dao.FastingInfoDao
import com.miratec.database.model.FastingModel
import com.miratec.fasting.coredata.core.FastingInfoApi
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.belvatix.android.common_network.RetrofitManager

class FastingInfoRepositoryImpl(
    private val context: Context,
    private val fastingInfoDao: FastingInfoDao,
    private val userRepository: UserRepository,
    private val userBindingRepository: UserBindingRepository
) : FastingInfoRepository {
    private val TAG = "FastingInfoRepository"

    private val KEY_SYNC_ALL = "key_fasting_sync_all"
    private val KEY_SYNC_TIMESTAMP = "key_fasting_sync_timestamp"

    /**
     * Each access asks RetrofitManager for the service; no instance is kept in a field.
     */
    private val api: FastingInfoApi
        get() = RetrofitManager.getRetrofit(context, FastingInfoApi::class.java)

    override suspend fun syncAfterLogin() {
        // The window ends at the current time in seconds, calibrated to the register timezone, and
        // starts 180 days (15,552,000 s) earlier.
        val toTimestamp =
            calibrateToRegister(
                System.currentTimeMillis().toIntTimestamp(),
                userRepository.getRegisterTimezone()
            )
        val fromTimestamp = toTimestamp - 86400 * 180

        // A null response returns before deleteAll, so local data survives a failed fetch; an
        // empty list still clears the table.
        val infos = api.syncFastingInfo(userRepository.getUserId(), fromTimestamp, toTimestamp)
            ?: return

        // The table is emptied first so that, after login, only the server's records remain
        // locally.
        fastingInfoDao.deleteAll()
        if (infos.isEmpty()) {
            // Storing the window start lets the next syncElderData continue below this window.
            userBindingRepository.saveState(KEY_SYNC_TIMESTAMP, fromTimestamp)
            return
        } else {
            val models = infos.map { FastingModel.fromServer(it, userRepository.getRegisterTimezone()) }
            fastingInfoDao.insert(*models.toTypedArray())
            userBindingRepository.saveState(KEY_SYNC_TIMESTAMP, fromTimestamp)
        }
    }

    override suspend fun syncElderData() {
        // Fetches the 180 days before the last synced timestamp
        if (userBindingRepository.getBooleanState(KEY_SYNC_ALL, false)) {
            return
        } else {
            // KEY_SYNC_TIMESTAMP is saved and read through userBindingRepository, so paging
            // advances instead of every call restarting from now.
            val toTimestamp =
                userBindingRepository.getIntState(
                    KEY_SYNC_TIMESTAMP,
                    calibrateToRegister(
                        System.currentTimeMillis().toIntTimestamp(),
                        userRepository.getRegisterTimezone()
                    )
                )
            val fromTimestamp = toTimestamp - 86400 * 180

            // The end is one second before the stored start because that second already belongs to
            // the previous window; for example, a stored 1,000,000,000 fetches 984,448,000 to
            // 999,999,999 and then stores 984,448,000.
            val infos = api.syncFastingInfo(userRepository.getUserId(), fromTimestamp, toTimestamp - 1)
                ?: return

            if (infos.isEmpty()) {
                userBindingRepository.saveState(KEY_SYNC_TIMESTAMP, fromTimestamp)
                // 915120000 s is 10592 days; once the window start is that far before today's start,
                // older data is treated as fully fetched and no further backfill runs.
                if (TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()).toIntTimestamp() - fromTimestamp >= 915120000) {
                    userBindingRepository.saveState(KEY_SYNC_ALL, true)
                }
                return
            } else {
                val models = infos.map { FastingModel.fromServer(it, userRepository.getRegisterTimezone()) }
                fastingInfoDao.insert(*models.toTypedArray())
                userBindingRepository.saveState(KEY_SYNC_TIMESTAMP, fromTimestamp)
                if (TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()).toIntTimestamp() - fromTimestamp >= 915120000) {
                    userBindingRepository.saveState(KEY_SYNC_ALL, true)
                }
            }
        }
    }

    override suspend fun syncAllData(afterLogin: Boolean) {
        // After login this runs even when the completion flag is already set.
        if (afterLogin.not() && userBindingRepository.getBooleanState(KEY_SYNC_ALL, false)) {
            return
        } else {
            // This timestamp is read from DefaultMMKVManager rather than userBindingRepository,
            // and falls back to the calibrated current time.
            val toTimestamp =
                DefaultMMKVManager.INSTANCE.getInt(
                    KEY_SYNC_TIMESTAMP,
                    calibrateToRegister(
                        System.currentTimeMillis().toIntTimestamp(),
                        userRepository.getRegisterTimezone()
                    )
                )
            // The start reaches back the same 915,120,000 s span that syncElderData uses as its
            // completion threshold.
            val fromTimestamp = toTimestamp - 915120000

            // After login the end second is included; otherwise it is excluded, as in
            // syncElderData.
            val infos = api.syncFastingInfo(userRepository.getUserId(), fromTimestamp, if (afterLogin) toTimestamp else toTimestamp - 1)
                ?: return

            // Local rows are cleared only after a non-null fetch and only on the after-login path.
            if (afterLogin) fastingInfoDao.deleteAll()

            if (infos.isEmpty()) {
                // The completion flag is set whether or not records came back, and
                // KEY_SYNC_TIMESTAMP is not changed here.
                userBindingRepository.saveState(KEY_SYNC_ALL, true)
                return
            } else {
                val models = infos.map { FastingModel.fromServer(it, userRepository.getRegisterTimezone()) }
                fastingInfoDao.insert(*models.toTypedArray())
                userBindingRepository.saveState(KEY_SYNC_ALL, true)
            }
        }
    }

    override suspend fun saveFastingInfo(
        startTimestamp: Int,
        endTimestamp: Int,
        expectedEndTimestamp: Int,
        currentPlan: Int,
        type: Int
    ) {
        fastingInfoDao.insert(
            FastingModel(
                userRepository.getUserId(),
                startTimestamp,
                endTimestamp,
                expectedEndTimestamp,
                System.currentTimeMillis().toIntTimestamp(),
                currentPlan,
                type,
                false
            )
        )
    }

    override suspend fun uploadFastingInfo(info: FastingInfo): FastingInfo {
        return api.uploadFastingInfo(userRepository.getUserId(), info)
    }

    override suspend fun uploadFastingInfo() {
        // A limit of 100 is passed, so a large backlog takes several calls.
        val records = fastingInfoDao.getUnuploadRecord(userRepository.getUserId(), 100)
        if (records.isNullOrEmpty()) return

        api.uploadFastingInfos(userRepository.getUserId(), UpdateFastingInfoRequest().apply {
            method = UpdateMethod.UPDATE.value
            fastingInfos = records.map { it.createServerFasting(userRepository.getRegisterTimezone()) }
        })
        // Records are marked uploaded only after uploadFastingInfos returns; if it throws, they
        // stay unmarked and are sent again on the next call.
        records.forEach { it.isUploaded = true }
        fastingInfoDao.update(*records.toTypedArray())
    }

    override suspend fun deleteFastingInfo(startTime: Int) {
        // The start time is used as both bounds, so only a record starting exactly at that second
        // matches.
        val model =
            fastingInfoDao.selectByStartTimeRangeType(startTime, startTime, userRepository.getUserId())
                ?: return
        // The server delete runs first; the local row is removed only if that call returns.
        api.deleteFastingInfo(userRepository.getUserId(), model.serverId)
        fastingInfoDao.delete(model)
    }

    override suspend fun deleteFastingInfos(list: List<FastingInfo>) {
        // Only the server is told; no local rows are deleted here.
        api.uploadFastingInfos(userRepository.getUserId(), UpdateFastingInfoRequest().apply {
            method = UpdateMethod.DELETE.value
            fastingInfos = list
        })
    }
}
