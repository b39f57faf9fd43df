package com.miratec.base.coredata

import cn.belvatix.be.model.fasting.FastingBodyStatus
import cn.belvatix.be.model.fasting.FastingBodyStatusDetail
import cn.belvatix.be.model.fasting.FastingMoodInfo

/**
 * desc: 身体状态仓库接口
 */
interface BodyStatusRepository : DataRepository {

    /**
     * 保存或更新指定身体状态的详细数据。
     *
     * @param statusType 身体状态类型
     * @param detail 要保存的身体状态详细数据列表
     * @param timestamp 时间戳
     * @param T 泛型，任何 FastingBodyStatusDetail 的子类型
     */
    suspend fun <T : FastingBodyStatusDetail> saveBodyStatus(
        statusType: FastingBodyStatus.StatusType,
        detail: List<T>,
        timestamp : Long,
    )

    /**
     * 删除指定时间戳和身体状态类型的数据。
     *
     * @param timestamp 时间戳
     * @param statusType 身体状态类型
     */
    suspend fun deleteBodyStatus(
        timestamp: Int,
        statusType: FastingBodyStatus.StatusType
    )

    /**
     * 保存或更新心情数据。
     *
     * @param detail 要保存的心情数据
     * @param timestamp 时间戳
     */
    suspend fun saveMood(detail : FastingMoodInfo,timestamp : Long)

    /**
     * 上传身体状态数据。
     */
    suspend fun uploadBodyStatus()
}
