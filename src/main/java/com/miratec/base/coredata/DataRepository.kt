/*
 * Suspending sync operations that every data repository must provide.
 */
package com.miratec.base.coredata

/**
 * desc: 数据仓库接口
 */
interface DataRepository {
    suspend fun syncElderData()
    suspend fun syncAfterLogin()
    suspend fun syncAllData(afterLogin: Boolean)
}
