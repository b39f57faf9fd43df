/*
 * Keeps a local store of per-day fasting body-status records, including mood lists, in step with a
 * server. The sync methods fetch spans from the API, replace or add rows through
 * FastingBodyStatusDao, and copy each mood record's JSON detail into MoodDao rows. A cursor under
 * KEY_SYNC_TIMESTAMP lets syncElderData walk 15552000 seconds (180 days) further back on each call
 * until KEY_SYNC_ALL is set. saveBodyStatus and saveMood find the day's row by a time window and
 * mark it not uploaded; uploadBodyStatus later pushes such rows in batches and flags them
 * uploaded.
 */
package com.miratec.fasting.coredata

import android.content.Context
import android.icu.util.Calendar

import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingBodyStatusDetail
import cn.belvatix.be.model.fasting.FastingMoodInfo

import com.miratec.base.coredata.BodyStatusRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.base.user.UserRepository
import com.miratec.database.calibrateToRegister
import com.miratec.database.dao.FastingBodyStatusDao
import com.miratec.database.dao.MoodDao
import com.miratec.database.model.FastingBodyStatusModel
import com.miratec.database.model.MoodModel
import com.miratec.fasting.coredata.bodystatus.FastingBodyStatusApi
import com.miratec.mmkv.DefaultMMKVManager
import com.miratec.util.GsonUtil
import com.miratec.util.time.TimeUtil
import com.miratec.util.time.toIntTimestamp
import com.belvatix.android.common_network.RetrofitManager

class BodyStatusRepositoryImpl(
    private val context: Context,
    private val bodyStatusDao: FastingBodyStatusDao,
    private val moodDao: MoodDao,
    private val userRepository: UserRepository,
    private val userBindingRepository: UserBindingRepository
) : BodyStatusRepository {

    private val TAG = "BodyStatusRepository"

    /**
     * KEY_SYNC_TIMESTAMP holds the end, in seconds, of the next backward window, and KEY_SYNC_ALL
     * marks that no older data is to be fetched; both are written through userBindingRepository.
     */
    private val KEY_SYNC_ALL = "key_bodystatus_sync_all"
    private val KEY_SYNC_TIMESTAMP = "key_bodystatus_sync_timestamp"

    /**
     * A getter, so RetrofitManager.getRetrofit is called on every access rather than once.
     */
    private val api: FastingBodyStatusApi
        get() = RetrofitManager.getRetrofit(context, FastingBodyStatusApi::class.java)

    /**
     * 用户登录后同步近半年的体验数据
     */
    override suspend fun syncAfterLogin() {
        // 获取服务器数据
        val now = calibrateToRegister(
            System.currentTimeMillis().toIntTimestamp(), userRepository.getRegisterTimezone()
        )

        // Fetches every type (UNKNOWN as id) for the 180 days ending now. A null response returns
        // before the local delete, so existing rows stay in place.
        val bodyStatus = api.syncBodyStatusByType(
            userId = userRepository.getUserId(),
            id = FastingBodyStatus.StatusType.UNKNOWN.value,
            endTime = now,
            limit = 15552000 // 30 * 24 * 3600 * 6 表示近半年数据
        ) ?: return

        // 清空本地脏数据
        bodyStatusDao.deleteAll()
        // Even with nothing on the server, the cursor moves to now minus 180 days so that
        // syncElderData starts below this window.
        if (bodyStatus.isEmpty()) {
            // 服务器无近6个月的体测数据
            userBindingRepository.saveState(
                KEY_SYNC_TIMESTAMP,
                now - 15552000
            )
            return
        }

        // A mood row carries a JSON list in detail, and each entry is also written to MoodDao; a
        // null parse result gives an empty list, so only the body-status row is kept.
        val saveBodyStatus = bodyStatus.map { item ->
            if (item.type == FastingBodyStatus.StatusType.MOOD.value) {
                val moods: MutableList<FastingMoodInfo> =
                    GsonUtil.fromJsonArray(item.detail, FastingMoodInfo::class.java)
                        ?.toMutableList()
                        ?: mutableListOf()
                moods.forEach { mood ->
                    moodDao.insert(
                        MoodModel.fromServer(userRepository.getUserId(), mood,userRepository.getRegisterTimezone())
                    )
                }
            }
            FastingBodyStatusModel.fromServer(item,userRepository.getRegisterTimezone())
        }.toTypedArray()
        bodyStatusDao.insert(*saveBodyStatus)

        // Same cursor as in the empty case: for example, now = 1,700,000,000 stores 1,684,448,000.
        userBindingRepository.saveState(
            KEY_SYNC_TIMESTAMP,
            now - 15552000
        )
    }

    /**
     * 获取体测数据
     */
    override suspend fun syncElderData() {
        // 已完成全量同步则不再请求
        if (userBindingRepository.getBooleanState(KEY_SYNC_ALL, false)) {
            return
        }
        // Reads the cursor through userBindingRepository, where syncAfterLogin and each step below
        // write it, so the backward walk advances.
        var timestamp = userBindingRepository.getIntState(
            KEY_SYNC_TIMESTAMP,
            calibrateToRegister(
                System.currentTimeMillis().toIntTimestamp(), userRepository.getRegisterTimezone()
            )
        )

        // The request ends one second before the stored cursor, so this window and the one already
        // fetched do not share the boundary second.
        val bodyStatus = api.syncBodyStatusByType(
            userId = userRepository.getUserId(),
            id = FastingBodyStatus.StatusType.UNKNOWN.value,
            endTime = timestamp - 1,
            limit = 15552000 // 30 * 24 * 3600 * 6 表示近半年数据
        ) ?: return

        // An empty window still moves the cursor back 180 days, so later calls keep walking past
        // gaps in the data.
        if (bodyStatus.isEmpty()) {
            // 服务器无近6个月的体测数据
            userBindingRepository.saveState(
                KEY_SYNC_TIMESTAMP,
                timestamp - 15552000 // 下次同步的截止时间
            )
            // 满足条件时标记全量同步完成
            val today = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()).toIntTimestamp()
            // Because the new cursor is timestamp - 15552000, this holds once that cursor lies at
            // least 915120000 seconds before the start of today; after that, every call returns at
            // the early check.
            if (today - timestamp + 15552000 >= 915120000) {
                userBindingRepository.saveState(KEY_SYNC_ALL, true)
            }
            return
        }

        val saveBodyStatus = bodyStatus.map { item ->
            if (item.type == FastingBodyStatus.StatusType.MOOD.value) {
                val moods: MutableList<FastingMoodInfo> =
                    GsonUtil.fromJsonArray(item.detail, FastingMoodInfo::class.java)
                        ?.toMutableList()
                        ?: mutableListOf()
                moods.forEach { mood ->
                    moodDao.insert(
                        MoodModel.fromServer(userRepository.getUserId(), mood,userRepository.getRegisterTimezone())
                    )
                }
            }
            FastingBodyStatusModel.fromServer(item,userRepository.getRegisterTimezone())
        }.toTypedArray()
        bodyStatusDao.insert(*saveBodyStatus)

        // The same cursor step and completion test follow a non-empty window.
        userBindingRepository.saveState(
            KEY_SYNC_TIMESTAMP,
            timestamp - 15552000 // 下次同步的截止时间
        )
        // 满足条件时标记全量同步完成
        val today = TimeUtil.getDateBeginTimeInMillis(System.currentTimeMillis()).toIntTimestamp()
        if (today - timestamp + 15552000 >= 915120000) {
            userBindingRepository.saveState(KEY_SYNC_ALL, true)
        }
    }

    /**
     * 全量获取体测数据
     */
    override suspend fun syncAllData(afterLogin: Boolean) {
        // After login the pass runs even when KEY_SYNC_ALL is already set.
        if (!afterLogin && userBindingRepository.getBooleanState(KEY_SYNC_ALL, false)) {
            // 已完成全量同步则不再更新
            return
        }
        // The default end time is four months past the current time, calibrated to the register
        // timezone.
        val now = Calendar.getInstance()
        now.add(Calendar.MONTH, 4)
        // The cursor is read from DefaultMMKVManager.INSTANCE under the same key name that the
        // other methods write through userBindingRepository.
        val timestamp = DefaultMMKVManager.INSTANCE.getInt(
            KEY_SYNC_TIMESTAMP,
            calibrateToRegister(
                now.timeInMillis.toIntTimestamp(), userRepository.getRegisterTimezone()
            )
        )
        // Unlike the other requests, limit here is the cursor minus 915120000 rather than the
        // fixed 15552000.
        val limit = timestamp - 915120000

        // After login the request ends at the cursor itself; otherwise it ends one second before
        // it, as in syncElderData.
        val bodyStatus = api.syncBodyStatusByType(
            userId = userRepository.getUserId(),
            id = FastingBodyStatus.StatusType.UNKNOWN.value,
            endTime = if (afterLogin) timestamp else timestamp - 1,
            limit = limit
        ) ?: return

        // Local clearing happens only after a non-null response and, unlike syncAfterLogin, also
        // empties MoodDao.
        if (afterLogin) {
            // 清空本地脏数据
            bodyStatusDao.deleteAll()
            moodDao.deleteAll()
        }
        // This single request is the whole pass, so both an empty result and a stored one set
        // KEY_SYNC_ALL, and the cursor is left unchanged.
        if (bodyStatus.isEmpty()) {
            userBindingRepository.saveState(KEY_SYNC_ALL, true)
            return
        }

        val saveBodyStatus = bodyStatus.map { item ->
            if (item.type == FastingBodyStatus.StatusType.MOOD.value) {
                val moods: MutableList<FastingMoodInfo> =
                    GsonUtil.fromJsonArray(item.detail, FastingMoodInfo::class.java)
                        ?.toMutableList()
                        ?: mutableListOf()
                moods.forEach { mood ->
                    moodDao.insert(
                        MoodModel.fromServer(userRepository.getUserId(), mood,userRepository.getRegisterTimezone())
                    )
                }
            }
            FastingBodyStatusModel.fromServer(item,userRepository.getRegisterTimezone())
        }.toTypedArray()
        bodyStatusDao.insert(*saveBodyStatus)

        userBindingRepository.saveState(KEY_SYNC_ALL, true)
    }


    /**
     * 保存 fasting 精细记录
     */
    override suspend fun <T : FastingBodyStatusDetail> saveBodyStatus(
        statusType: FastingBodyStatus.StatusType,
        detail: List<T>,
        timestamp: Long
    ) {
        // 查询范围为当天零点前2小时起的24小时
        val dayStart = TimeUtil.getDateBeginTimeInMillis(timestamp)
            .toIntTimestamp() - 2 * 60 * 60
        // The window covers 24 hours starting two hours before the day's start: if the day begins
        // at T seconds, rows between T - 7200 and T + 79200 are looked up. That includes a row
        // stamped at T, which is how new rows are stamped below.
        val dayEnd = dayStart + 24 * 60 * 60

        // check is update or new item
        val oldBodyStatus = bodyStatusDao.selectByTimeRangeType(
            dayStartTimestamp = dayStart,
            dayEndTimestamp = dayEnd,
            type = statusType.value,
            userId = userRepository.getUserId()
        )
        // An existing row has its whole detail replaced, not merged, and an empty list stores an
        // empty string; clearing isUploaded queues the row for uploadBodyStatus.
        if (oldBodyStatus != null) {
            // 更新当天的体测详情（全量覆盖）
            val newDetail = if (detail.isEmpty()) {
                ""
            } else {
                GsonUtil.gson.toJson(detail)
            }
            oldBodyStatus.apply {
                this.detail = newDetail
                this.isUploaded = false
            }
            // Elvis binds tighter than >, so this reads (id ?: 0) > 0: a positive id updates the
            // stored row, and anything else inserts it.
            if (oldBodyStatus.id ?: 0 > 0) {
                bodyStatusDao.update(oldBodyStatus)
            } else {
                bodyStatusDao.insert(oldBodyStatus)
            }
        } else {
            // A new row is stamped at the start of the day while insertTime keeps the given time,
            // and it starts with flag 0 and not uploaded.
            val newBodyStatus = FastingBodyStatusModel(
                userId = userRepository.getUserId(),
                type = statusType.value,
                timestamp = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp(),
                detail = if (detail.isNotEmpty()) {
                    GsonUtil.gson.toJson(detail)
                } else {
                    ""
                },
                insertTime = timestamp.toIntTimestamp(),
                flag = 0,
                isUploaded = false
            )
            if (newBodyStatus.id ?: 0 > 0) {
                bodyStatusDao.update(newBodyStatus)
            } else {
                bodyStatusDao.insert(newBodyStatus)
            }
        }
    }

    override suspend fun saveMood(detail: FastingMoodInfo, timestamp: Long) {
        val dayStart = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp() - 2 * 60 * 60
        val dayEnd = dayStart + 24 * 60 * 60

        // check is update or new item
        val oldBodyStatus = bodyStatusDao.selectByTimeRangeType(
            dayStartTimestamp = dayStart,
            dayEndTimestamp = dayEnd,
            type = FastingBodyStatus.StatusType.MOOD.value,
            userId = userRepository.getUserId()
        )
        if (oldBodyStatus != null) {
            // The day's mood list is parsed, and a null parse result starts an empty list.
            val moodInfos: MutableList<FastingMoodInfo> =
                GsonUtil.fromJsonArray(oldBodyStatus.detail, FastingMoodInfo::class.java)
                    ?.toMutableList()
                    ?: mutableListOf()

            // Entries are keyed by fastingId, and a match is removed before the new entry is
            // appended. So [A(1), B(2)] saved with A'(1) becomes [B(2), A'(1)], and saved with
            // C(3) becomes [A(1), B(2), C(3)].
            val tmp = moodInfos.find { mood ->
                mood.fastingId == detail.fastingId
            }
            if (tmp == null) {
                moodInfos.add(detail)
            } else {
                moodInfos.remove(tmp)
                moodInfos.add(detail)
            }
            oldBodyStatus.apply {
                this.detail = GsonUtil.gson.toJson(moodInfos)
                this.isUploaded = false
            }
            if (oldBodyStatus.id ?: 0 > 0) {
                bodyStatusDao.update(oldBodyStatus)
            } else {
                bodyStatusDao.insert(oldBodyStatus)
            }
        } else {
            // With no row for the day, a new MOOD row holds a one-entry JSON list.
            val newBodyStatus = FastingBodyStatusModel(
                userId = userRepository.getUserId(),
                type = FastingBodyStatus.StatusType.MOOD.value,
                timestamp = TimeUtil.getDateBeginTimeInMillis(timestamp).toIntTimestamp(),
                detail = GsonUtil.gson.toJson(listOf(detail)),
                insertTime = timestamp.toIntTimestamp(),
                flag = 0,
                isUploaded = false
            )
            if (newBodyStatus.id ?: 0 > 0) {
                bodyStatusDao.update(newBodyStatus)
            } else {
                bodyStatusDao.insert(newBodyStatus)
            }
        }
    }

    override suspend fun uploadBodyStatus() {
        // At most 100 pending rows go per call, so a larger backlog needs further calls.
        val unUploadData = bodyStatusDao.getUnuploadBodyStatusRecord(userRepository.getUserId(), 100)
        if (unUploadData.isNullOrEmpty()) {
            return
        }
        api.uploadBodyStatusList(
            userId = userRepository.getUserId(),
            body = unUploadData.map { item ->
                item.createServerBodyStatus(userRepository.getRegisterTimezone())
            }
        )
        // Rows are marked uploaded only after the upload call returns; if it throws, they stay
        // pending and are picked up again on the next call.
        unUploadData.forEach { item ->
            item.isUploaded = true
            bodyStatusDao.update(item)
        }
    }

    override suspend fun deleteBodyStatus(
        timestamp: Int,
        statusType: FastingBodyStatus.StatusType
    ) {
        // 查询范围为 timestamp 前2小时起的24小时
        val dayStart = timestamp - 2 * 60 * 60
        // Unlike the save methods, the given timestamp is used as is rather than its day start, so
        // the window runs from timestamp - 7200 to timestamp + 79200.
        val dayEnd = dayStart + 24 * 60 * 60

        val deleteItem = bodyStatusDao.selectByTimeRangeType(
            dayStartTimestamp = dayStart,
            dayEndTimestamp = dayEnd,
            type = statusType.value,
            userId = userRepository.getUserId()
        ) ?: return
        // The row goes to the server with the DELETED flag before it is removed locally, so if the
        // upload throws, the local row remains.
        deleteItem.flag = FastingBodyStatus.Flag.DELETED.value
        api.uploadBodyStatus(userRepository.getUserId(), deleteItem.createServerBodyStatus(userRepository.getRegisterTimezone()))
        bodyStatusDao.delete(deleteItem)
    }

}
