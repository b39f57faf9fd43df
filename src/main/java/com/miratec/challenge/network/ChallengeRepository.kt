/*
 * Fetches the current user's fasting challenges and joins one. Each call builds the Retrofit API
 * and takes the user id from UserRepository, so callers never pass it.
 */
package com.miratec.challenge.network

import android.content.Context

import cn.belvatix.be.model.FastingChallenge

import com.miratec.base.user.UserRepository
import com.belvatix.android.common_network.RetrofitManager

import javax.inject.Inject

class ChallengeRepository @Inject constructor(
    private val context: Context,
    private val userRepository: UserRepository,
) {

  private fun getChallengeApi(): IChallengeApi {
      return RetrofitManager.getRetrofit(context, IChallengeApi::class.java) as IChallengeApi
  }
  suspend fun getFastingChallengeList(
  ): List<FastingChallenge> {
    return getChallengeApi()
        .getFastingChallengeList(userRepository.userId)
  }

  suspend fun getSpringChallenge(
  ): FastingChallenge? {
    // Fetches the full list and keeps the first challenge whose type equals the spring challenge
    // value. Returns null when none matches.
    return getChallengeApi()
        .getFastingChallengeList(userRepository.userId)
        ?.filter { it.type ==   FastingChallenge.Type.SpringChallenge.value}
        ?.getOrNull(0)
  }

    suspend fun joinChallenge(
        challengeId: Int,
    ): FastingChallenge {
        return getChallengeApi()
            .joinChallenge(userRepository.userId,  challengeId)
    }
}
