/*
 * Exposes achievement features from another module through an ARouter provider. The companion
 * resolves the implementation at /achievement/AchievementProvider on every call and forwards to
 * it. Callers therefore use static-style methods, and get null or no action when no provider is
 * registered.
 */
package com.miratec.common.arouter

import androidx.annotation.WorkerThread
import cn.belvatix.be.model.archivement.ArchivementInfo
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter

interface IAchievementProvider : IProvider {

    companion object {
        /**
         * Looks up the provider anew for each call. The safe cast turns a missing route or a
         * different type into null instead of throwing.
         */
        private fun getAchievementProvider(): IAchievementProvider? {
            return ARouter.getInstance().build("/achievement/AchievementProvider")
                .navigation() as? IAchievementProvider
        }

        suspend fun queryFastingAchievement(): List<ArchivementInfo>? {
            return getAchievementProvider()?.queryFastingAchievement()
        }

        suspend fun queryWeightAchievement(): List<ArchivementInfo>? {
            return getAchievementProvider()?.queryWeightAchievement()
        }

        fun openAchievementDialog(data: List<ArchivementInfo>) {
            getAchievementProvider()?.openAchievementDialog(data)
        }

        /**
         * Returns null only when no provider resolves, because the implementation method is
         * declared to return a non-null list.
         */
        fun queryAchievementListCount(list: List<ArchivementInfo>?): List<Int>? {
            return getAchievementProvider()?.queryAchievementListCount(list)
        }

        fun getAchievementRes(data: ArchivementInfo?): Int? {
            return getAchievementProvider()?.getAchievementRes(data)
        }

    }

    @WorkerThread
    suspend fun queryFastingAchievement(): List<ArchivementInfo>?

    @WorkerThread
    suspend fun queryWeightAchievement(): List<ArchivementInfo>?

    fun openAchievementDialog(data: List<ArchivementInfo>)

    fun queryAchievementListCount(list: List<ArchivementInfo>?): List<Int>

    /**
     * @title 获取成就勋章
     */
    fun getAchievementRes(data: ArchivementInfo?): Int?
}
