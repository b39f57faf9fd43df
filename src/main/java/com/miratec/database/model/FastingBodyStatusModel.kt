/*
 * Room entity for a fasting body status record that converts to and from the server's
 * FastingBodyStatus. Both directions shift the timestamp with the given timezone: calibrateToLocal
 * on the way in, and calibrateToRegister on the way out.
 */
package com.miratec.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import cn.belvatix.be.model.fasting.FastingBodyStatus
import com.miratec.database.calibrateToLocal
import com.miratec.database.calibrateToRegister

@Entity
data class FastingBodyStatusModel(
    var userId: Int,
    var type: Int,
    @ColumnInfo(name = "occurTimestamp")
    var timestamp: Int,
    var detail: String,
    var insertTime: Int,
    var flag: Int,
    @ColumnInfo(name = "uploadResult")
    var isUploaded: Boolean = false,
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
) {
    /**
     * Copies the row's fields into a new server object; id and isUploaded are not sent.
     */
    fun createServerBodyStatus(timezone: String): FastingBodyStatus {
        return FastingBodyStatus().also {
            it.userId = userId
            it.type = type
            it.timestamp = calibrateToRegister(timestamp, timezone)
            it.detail = detail
            it.insertTime = insertTime
            it.flag = flag
        }
    }

    companion object {
        fun fromServer(bodyStatus: FastingBodyStatus, timezone: String) = FastingBodyStatusModel(
            userId = bodyStatus.userId,
            type = bodyStatus.type,
            timestamp = calibrateToLocal(bodyStatus.timestamp, timezone),
            detail = bodyStatus.detail,
            insertTime = bodyStatus.insertTime,
            flag = bodyStatus.flag
        )
    }
}
