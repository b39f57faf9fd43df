/*
 * Hands an achievement list to the provider's dialog opener; a null list does nothing, while an
 * empty list is still passed on.
 */
package com.miratec.journal.main

import cn.belvatix.be.model.archivement.ArchivementInfo

import com.miratec.common.arouter.IAchievementProvider

object AchievementDialogCallback : Function1<List<ArchivementInfo>?, Unit> {
    override fun invoke(list: List<ArchivementInfo>?) {
        list?.let {
            IAchievementProvider.openAchievementDialog(it)
        }
    }
}
