/*
 * Retrofit endpoints for a user's achievements; both share one path, read with GET and written
 * with PUT.
 */
package com.miratec.achievement.network

import cn.belvatix.be.model.archivement.ArchivementInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Because the methods are suspend, each call throws on a non-2xx response instead of returning a
 * body.
 */
interface IAchievementApi {
  /**
   * Every achievement the user has earned so far.
   */
  @GET("fasting/{user_id}/archivement")
  suspend fun getAchievementList(
    @Path("user_id") userId: Int
  ): List<ArchivementInfo>

  /**
   * Reports one newly earned achievement and returns the stored record.
   */
  @PUT("fasting/{user_id}/archivement")
  suspend fun achievementFinish(
      @Path("user_id") userId: Int,
      @Body archivementInfo: ArchivementInfo
  ): ArchivementInfo
}
