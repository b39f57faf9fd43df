/*
 * Records achievements as finished by appending them to a JSON list kept in user state, then
 * reporting each one to the achievement repository.
 */
package com.miratec.achievement.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest
import cn.belvatix.be.model.archivement.ArchivementInfo
import com.miratec.achievement.network.AchievementRepository
import com.miratec.base.user.UserBindingRepository
import com.miratec.util.GsonUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AchievementDialogViewModel @Inject constructor(
    private val achievementRepository: AchievementRepository,
    private val userBindingRepository: UserBindingRepository
) : ViewModel() {
    companion object {
        private const val ACHIEVEMENT_LIST = "achievement_list"
    }

    /**
     * Items are appended without checking for duplicates, so passing the same item twice stores it
     * twice.
     */
    fun achievementFinish(getList: List<ArchivementInfo>) {
        progressRequest.requestWithNoProgress(Any()) {
            val list = GsonUtil.fromJsonArray<ArchivementInfo>(userBindingRepository.getStringState(
                ACHIEVEMENT_LIST), ArchivementInfo::class.java)
            // A null parse result starts an empty list, so the first call works when no list has
            // been stored yet.
            val list2 = list?.toMutableList() ?: mutableListOf<ArchivementInfo>()
            list2.addAll(getList)
            // The list is saved before any report call, so it already holds the new items if a
            // report call throws.
            userBindingRepository.saveState(ACHIEVEMENT_LIST, GsonUtil.gson.toJson(list2))
            // Each item is reported separately, in the order given.
            getList.forEach { request ->
                achievementRepository.achievementFinish(request)

            }
        }
    }

}
