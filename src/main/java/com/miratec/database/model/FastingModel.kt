/*
 * Stores one fasting record per row of the Room table fasting_info and converts it to and from the
 * server's FastingInfo. Incoming data either becomes a fresh row through fromServer or overwrites
 * an existing row through syncModel. Both run the three timestamps through calibrateToLocal with
 * the given timezone and mark the row uploaded. createServerFasting goes the other way and runs
 * the same timestamps through calibrateToRegister. The local key id and the server's key serverId
 * stay separate, and only serverId is sent to the server.
 */
package com.miratec.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.belvatix.be.model.fasting.FastingInfo
import com.miratec.database.calibrateToLocal
import com.miratec.database.calibrateToRegister

/**
 * The "0" column defaults are written into the SQLite schema, so rows stored without these columns
 * read back 0. An id of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "fasting_info")
data class FastingModel(
    /** 用户ID */
    var userId: Int,
    /** 开始禁食时间戳, 以本地为准 */
    var startTimestamp: Int,
    /** 结束禁食时间戳, 以本地为准 */
    var endTimestamp: Int,
    /** 预计结束禁食时间戳, 以本地为准 */
    var expectedEndTimestamp: Int,
    @ColumnInfo(
        defaultValue = "0",
    )
    /** 创建时间 */
    var createTime: Int,
    @ColumnInfo(
        defaultValue = "0",
    )
    /** 当前方案 */
    var currentPlan: Int,
    @ColumnInfo(
        defaultValue = "0",
    )
    /** 禁食类型 */
    var type: Int,
    @ColumnInfo(defaultValue = "0")
    var isUploaded: Boolean = false,
    @ColumnInfo(defaultValue = "0")
    var serverId: Int = 0,
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
) {

    companion object {

        /**
         * 从服务器同步到本地
         */
        fun fromServer(info: FastingInfo, timezone: String) =
            info.let {
                // id stays 0, so inserting this result adds a new row rather than replacing one; a
                // null type from the server throws here.
                FastingModel(
                    it.userId,
                    calibrateToLocal(it.startTimestamp.toInt(), timezone),
                    calibrateToLocal(it.endTimestamp.toInt(), timezone),
                    calibrateToLocal(it.expectedEndTimestamp.toInt(), timezone),
                    it.createTime.toInt(),
                    it.currentPlan.toInt(),
                    it.type!!, isUploaded = true, serverId = it.id
                )
            }

        /**
         * 同步服务器到本地, 保留本地的id
         */
        fun syncModel(info: FastingInfo, model: FastingModel, timezone: String): FastingModel {
            // Mutates and returns the caller's own instance; id is left untouched, so saving the
            // result updates the matching local row.
            model.apply {
                this.userId = info.userId
                this.startTimestamp = calibrateToLocal(info.startTimestamp.toInt(), timezone)
                this.endTimestamp = calibrateToLocal(info.endTimestamp.toInt(), timezone)
                this.expectedEndTimestamp =
                    calibrateToLocal(info.expectedEndTimestamp.toInt(), timezone)
                this.createTime = info.createTime.toInt()
                this.currentPlan = info.currentPlan.toInt()
                this.type = info.type!!
                this.isUploaded = true
                this.serverId = info.id
            }
            return model
        }
    }

    /**
     * isUploaded and the local id are not sent; serverId goes out as the server-side id.
     */
    fun createServerFasting(timezone: String) = FastingInfo().apply {
        userId = this@FastingModel.userId
        /** 开始禁食时间戳 */
        startTimestamp = calibrateToRegister(this@FastingModel.startTimestamp, timezone)
        /** 结束禁食时间戳 */
        endTimestamp = calibrateToRegister(this@FastingModel.endTimestamp, timezone)
        /** 预计结束禁食时间戳 */
        expectedEndTimestamp = calibrateToRegister(this@FastingModel.expectedEndTimestamp, timezone)

        createTime = this@FastingModel.createTime

        currentPlan = this@FastingModel.currentPlan

        type = this@FastingModel.type

        id = this@FastingModel.serverId

    }

}
