/*
 * Reads and completes achievements for the signed-in user, taking the user id from UserRepository
 * for each request so callers never pass one.
 */
package com.miratec.achievement.network

import android.content.Context

import cn.belvatix.be.model.archivement.ArchivementInfo

import com.miratec.base.user.UserRepository
import com.belvatix.android.common_network.RetrofitManager

import javax.inject.Inject

class AchievementRepository @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository,
) {

  /**
   * Fetched again for every request; the cast throws ClassCastException if any other type comes
   * back.
   */
  private fun getAchievementApi(): IAchievementApi {
      return RetrofitManager.getRetrofit(context, IAchievementApi::class.java) as IAchievementApi
  }

  suspend fun getAchievementList(
  ): List<ArchivementInfo> {
    return getAchievementApi()
        .getAchievementList(userRepository.userId)
  }

    /**
     * The record is sent as the current user's, whatever user id it carried.
     */
    suspend fun achievementFinish(
        archivementInfo: ArchivementInfo,
    ): ArchivementInfo {
        // Mutates the caller's own object, so the new userId remains on it even if the request
        // then fails.
        archivementInfo.userId = userRepository.userId
        return getAchievementApi()
            .achievementFinish(userRepository.userId, archivementInfo)
    }
}
