/*
 * Gives callers the timer feature's remote data, covering courses, quotations and questionnaires,
 * without making them supply language or paging parameters.
 */
package com.miratec.timer.api

import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.fasting.DailyQuotation
import cn.belvatix.be.model.fasting.FastingQuestionnaire

interface TimerRepository {
    //推荐课程
    suspend fun getRecommendCourse(): List<Course>

    //子课程列表
    suspend fun getCourseDetail(courseId: Int): List<CourseDetail>

    /**
     * The quotation and questionnaire calls take the user id explicitly.
     */
    suspend fun getQuotes(userId: Int): List<DailyQuotation>
    suspend fun likeQuote(qid: Int, userId: Int): String
    suspend fun getQuestionAnswer(userId: Int): List<FastingQuestionnaire>
}
