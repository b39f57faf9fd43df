/*
 * Implements TimerRepository by forwarding each call to a lazily built Retrofit TimerApi. It fills
 * in fixed query values and the current app language where the repository contract leaves them
 * out.
 */
package com.miratec.timer.api

import android.content.Context
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.fasting.DailyQuotation
import cn.belvatix.be.model.fasting.FastingQuestionnaire
import com.miratec.util.LanguageManager
import com.belvatix.android.common_network.RetrofitManager

class TimerRepositoryImpl(private val context: Context) : TimerRepository {

    /**
     * The API is built on the first call, not at construction.
     */
    private val api: TimerApi by lazy {
        RetrofitManager.getRetrofit(context, TimerApi::class.java)
    }

    override suspend fun getQuotes(userId: Int): List<DailyQuotation> {
        return api.getQuotes(userId)
    }

    override suspend fun likeQuote(qid: Int, userId: Int): String {
        return api.likeQuote(qid, userId)
    }

    override suspend fun getQuestionAnswer(userId: Int): List<FastingQuestionnaire> {
        return api.getQuestionAnswer(userId)
    }

    override suspend fun getRecommendCourse(): List<Course> {
        // Sends zero for page size, page number and user type, plus the home page content type;
        // the language is read again on every call.
        return api.getRecommendCourse(0,0,0,
            LanguageManager.getLanguage(context).value,
            Course.ContentType.HomePage.value)
    }

    override suspend fun getCourseDetail(courseId: Int): List<CourseDetail> {
        // Category and user type are both sent as zero.
        return api.getCourseDetail(courseId, LanguageManager.getLanguage(context).value,0,0)
    }

}
