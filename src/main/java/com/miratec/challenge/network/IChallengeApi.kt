/*
 * Retrofit endpoints for fasting challenges. The user id, and for joining also the challenge id,
 * go into the URL path, and replies decode as FastingChallenge.
 */
package com.miratec.challenge.network

import cn.belvatix.be.model.FastingChallenge

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IChallengeApi {
  @GET("challenge/{user_id}/fasting/list")
  suspend fun getFastingChallengeList(
    @Path("user_id") userId: Int
  ): List<FastingChallenge>

  @POST("challenge/{user_id}/{challenge_id}/fasting")
  suspend fun joinChallenge(
      @Path("user_id") userId: Int,
      @Path("challenge_id") challengeId: Int
  ): FastingChallenge
}
