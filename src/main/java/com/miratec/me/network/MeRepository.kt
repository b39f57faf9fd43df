/*
 * Gives the rest of the app one entry point to the IMeApi endpoints. Each method asks
 * RetrofitManager for an IMeApi and adds the user id from UserRepository where the endpoint takes
 * one. That id is read at call time, and the decoded result is returned unchanged. No errors are
 * caught here, so network and HTTP failures propagate to the coroutine that called the method.
 */
package com.miratec.me.network

import android.content.Context

import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.QuestionAndAnswerCategoryInfo
import cn.belvatix.be.model.QuestionAndAnswerQuestion
import cn.belvatix.be.model.QuestionAndAnswerTheme
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.fasting.FastingQuestionnaire

import com.miratec.base.user.UserRepository
import com.belvatix.android.common_network.RetrofitManager

import javax.inject.Inject

class MeRepository @Inject constructor(private val context: Context,
    private val userRepository: UserRepository) {

    /**
     * Fetched again on every call rather than kept in a field, so each request uses whatever
     * RetrofitManager returns for this context at that moment.
     */
    private fun getMeApi(): IMeApi {
        return RetrofitManager.getRetrofit(context, IMeApi::class.java)
    }

    suspend fun getMessage(pageNum: Int, pageSize: Int): List<MessageCenterMessage> {
        // The message type is fixed to NOTIFICATION, so this repository only pages through
        // notification messages.
        return getMeApi().getMessage(userId = userRepository.getUserId(), pageNum = pageNum,
            pageSize = pageSize, type = MessageCenterMessage.Type.NOTIFICATION.value)
    }

    suspend fun getUnreadMessageCount(): ServerResponse {
        return getMeApi().getMessageUnreadCount(userRepository.getUserId())
    }

    suspend fun deleteAllMessage(): String {
        return getMeApi().deleteAllMessage(userRepository.getUserId())
    }

    suspend fun deleteMessage(msgId: Int): String {
        return getMeApi().deleteMessage(userId = userRepository.getUserId(), msgId = msgId)
    }

    suspend fun makeMessageRead(): String {
        return getMeApi().makeMessageRead(userRepository.getUserId())
    }

    suspend fun makeMessageItemRead(messageId: Int): String {
        return getMeApi().makeItemMessageRead(userRepository.getUserId(), messageId)
    }

    /**
     * The question-and-answer calls take no user id, so their results depend only on the theme,
     * category and paging arguments.
     */
    suspend fun getQaTheme(): List<QuestionAndAnswerTheme> {
        return getMeApi().getQaTheme()
    }

    suspend fun getQaThemeCategory(themeId: Int): QuestionAndAnswerCategoryInfo {
        return getMeApi().getQaThemeCategory(themeId)
    }

    suspend fun getQas(themeId: Int, categoryId: Int, pageNum: Int,
        pageSize: Int): List<QuestionAndAnswerQuestion> {
        return getMeApi().getQas(themeId = themeId, categoryId = categoryId, pageNum = pageNum,
            pageSize = pageSize)
    }

    suspend fun getQaHot(): List<QuestionAndAnswerQuestion> {
        return getMeApi().getQaHot()
    }

    suspend fun getQuestionAnswer(): List<FastingQuestionnaire> {
        return getMeApi().getQuestionAnswer(userRepository.getUserId())
    }

    suspend fun getRecommendMealPlan(preference: Int, heatRange: Int): String {
        return getMeApi().getRecommendMealPlan(userRepository.getUserId(), preference, heatRange)
    }
}
