package com.miratec.base.coredata

import cn.belvatix.be.model.fasting.FastingInfo

/**
 * 斋戒信息仓库接口
 */
interface FastingInfoRepository : DataRepository {
    /**
     * 保存斋戒信息
     * @param startTimestamp 开始时间戳(秒)
     * @param endTimestamp 结束时间戳(秒)
     * @param expectedEndTimestamp 预期结束时间戳(秒)
     * @param currentPlan 当前计划
     * @param type 类型
     */
    suspend fun saveFastingInfo(
        startTimestamp: Int,
        endTimestamp: Int,
        expectedEndTimestamp: Int,
        currentPlan: Int,
        type: Int
    )

    /**
     * 批量删除斋戒信息
     * @param list 要删除的斋戒信息列表
     */
    suspend fun deleteFastingInfos(list: List<FastingInfo>)

    /**
     * 根据开始时间戳删除斋戒信息
     * @param startTime 要删除的开始时间戳
     */
    suspend fun deleteFastingInfo(startTime: Int)

    /**
     * 上传斋戒信息
     */
    suspend fun uploadFastingInfo()

    /**
     * 上传指定的斋戒信息
     * @param info 要上传的斋戒信息
     * @return 上传后的斋戒信息
     */
    suspend fun uploadFastingInfo(info: FastingInfo): FastingInfo
}
