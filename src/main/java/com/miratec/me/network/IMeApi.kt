/*
 * Declares the Retrofit endpoints for the message center, the question-and-answer section and
 * fasting data, each as a suspend function that Retrofit turns into an HTTP call. Every parameter
 * goes into the query string except the user id of the questionnaire call, which is placed in the
 * URL path, so even the POST calls send no request body. MeRepository wraps each method and
 * supplies the user id where one is needed.
 */
package com.miratec.me.network

import cn.belvatix.be.model.MessageCenterMessage
import cn.belvatix.be.model.QuestionAndAnswerCategoryInfo
import cn.belvatix.be.model.QuestionAndAnswerQuestion
import cn.belvatix.be.model.QuestionAndAnswerTheme
import cn.belvatix.be.model.ServerResponse
import cn.belvatix.be.model.fasting.FastingQuestionnaire

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface IMeApi {
    /**
     * The type parameter filters the message kind, and paging uses page_no together with
     * page_size.
     */
    @GET("message_center/messages")
    suspend fun getMessage(
        @Query("user_id") userId: Int,
        @Query("page_no") pageNum: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: Int,
    ): List<MessageCenterMessage>

    @GET("message_center/unread/count")
    suspend fun getMessageUnreadCount(
        @Query("user_id") userId: Int
    ): ServerResponse

    /**
     * A non-success HTTP status makes the suspend call throw instead of returning a String.
     */
    @POST("message_center/delete_all")
    suspend fun deleteAllMessage(
        @Query("user_id") userId: Int
    ): String

    @POST("message_center/delete")
    suspend fun deleteMessage(
        @Query("user_id") userId: Int,
        @Query("msg_id") msgId: Int
    ): String

    @POST("message_center/read_all")
    suspend fun makeMessageRead(
        @Query("user_id") userId: Int
    ): String

    @POST("message_center/read")
    suspend fun makeItemMessageRead(
        @Query("user_id") userId: Int,
        @Query("msg_id") messageId: Int
    ): String

    @GET("qa/theme")
    suspend fun getQaTheme(): List<QuestionAndAnswerTheme>

    @GET("qa/theme/category")
    suspend fun getQaThemeCategory(
        @Query("theme_id") themeId: Int
    ): QuestionAndAnswerCategoryInfo

    @GET("qa/qas")
    suspend fun getQas(
        @Query("theme_id") themeId: Int,
        @Query("category_id") categoryId: Int,
        @Query("page_no") pageNum: Int,
        @Query("page_size") pageSize: Int,
    ): List<QuestionAndAnswerQuestion>

    @GET("qa/hot")
    suspend fun getQaHot(): List<QuestionAndAnswerQuestion>

    /**
     * The user id fills the {user_id} path segment instead of being sent as a query parameter.
     */
    @GET("fasting/{user_id}/questionnaires")
    suspend fun getQuestionAnswer(
        @Path("user_id") userId: Int
    ): List<FastingQuestionnaire>

    @GET("fasting_diet/recommend")
    suspend fun getRecommendMealPlan(
        @Query("user_id") userId: Int,
        @Query("preference") preference: Int,
        @Query("heat_range") heatRange: Int,
    ): String
}
