/*
 * Suspending store for weight records that adds save, delete and upload to the DataRepository sync
 * calls; deleteWeight takes an Int timestamp, whereas saveWeight takes a Long.
 */
package com.miratec.base.coredata

import cn.belvatix.be.model.fasting.Weight

/**
 * desc: 体重记录仓库接口
 */
interface WeightRepository : DataRepository {

    suspend fun saveWeight(weight: Int,timestamp : Long, createTime : Long,flag : Weight.Flag)
    suspend fun deleteWeights(list: List<Weight>)
    suspend fun deleteWeight(timestamp : Int)
    suspend fun uploadWhenRegister(weight: Int)
    suspend fun uploadWeights()
}
