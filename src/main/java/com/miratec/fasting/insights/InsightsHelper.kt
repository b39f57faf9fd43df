/*
 * Opens an insight course after a prime access check and logs a view event. Both processJump
 * overloads follow the same path. A prime-only course for a non-prime user without a one-time pass
 * is routed to the prime page through the view model, and processing stops there. Otherwise any
 * one-time pass is cleared, a ViewCourse event is traced, and ARouter opens a web text page, a
 * slides page or a video player, chosen by content type. The overloads differ only in whether a
 * Fragment or a FragmentActivity hosts the prime page.
 */
package com.miratec.fasting.insights

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.Course
import cn.belvatix.be.model.CourseDetail
import com.alibaba.android.arouter.launcher.ARouter
import com.miratec.base.const_.PageSource
import com.miratec.common.util.PrimeStatusType
import com.miratec.fasting.insights.main.InsightsViewModel
import com.miratec.sensor.SensorsUtil
import com.miratec.util.GsonUtil

/**
 * Maps the content type to a tracking label. Any value other than Video, including unknown ones,
 * is reported as "TEXT".
 */
private fun processCourseType(courseDetail: CourseDetail): String{
    return when (courseDetail.contentType) {
        Course.ContentType.Text.value -> "TEXT"
        Course.ContentType.Video.value -> "VIDEO"
        else -> "TEXT"
    }
}

/**
 * Traces ViewCourse with the course id, the title and the label from processCourseType.
 */
fun viewInsightEvent(courseDetail: CourseDetail) {
    SensorsUtil.traceEvent(
        "ViewCourse",
        "courseId" to courseDetail.courseId,
        "courseTitle" to courseDetail.title,
        "courseType" to processCourseType(courseDetail)
    )
}

fun processJump(
    courseDetail: CourseDetail,
    insightsViewModel: InsightsViewModel,
    hostFragment: Fragment,
    rewardAdResult: Boolean,
    callback: ((PrimeStatusType) -> Unit)? = null
) {
    // Only prime-type courses are gated. The early return means no view event is sent and nothing
    // opens here, and the callback is handed to the prime flow instead.
    if(courseDetail.type == CourseDetail.Type.PRIME.value){
        if(!insightsViewModel.userRepository.isPrime()){
            if(!insightsViewModel.optOneTimePrime()){
                insightsViewModel.goToPrimePageForResult(courseDetail, hostFragment, rewardAdResult, callback)
                return
            }
        }
    }
    // Reached by prime users, by non-prime courses and by pass holders. A held one-time pass is
    // cleared even when the course is not prime.
    if(insightsViewModel.optOneTimePrime()){
        insightsViewModel.putOneTimePrime(false)
    }
    viewInsightEvent(courseDetail)

    // A content type that matches neither Text nor Video opens nothing, but the view event above
    // has already been sent.
    when (courseDetail.contentType) {
        Course.ContentType.Text.value -> {
            val images = courseDetail.pptImages
            // Null or empty pptImages falls back to the web page at courseDetail.url, while any
            // image opens the slides page.
            if (images.isNullOrEmpty()) {
                ARouter.getInstance()
                    .build("/insight/PlayTextWebActivity")
                    .withString("content", GsonUtil.gson.toJson(courseDetail))
                    .withString("source", PageSource.INSIGHTS_FRAGMENT.value)
                    .withString("webViewUrl", courseDetail.url)
                    .navigation()
            } else {
                // The cast requires pptImages to be an ArrayList at runtime, and any other List
                // type throws ClassCastException.
                ARouter.getInstance()
                    .build("/insight/SlidesActivity")
                    .withString("source", PageSource.INSIGHTS_FRAGMENT.value)
                    .withString("content", GsonUtil.gson.toJson(courseDetail))
                    .withStringArrayList("BUNDLE_EXTRA_KEY", courseDetail.pptImages as ArrayList<String>)
                    .navigation()
            }
        }
        // The player receives only the JSON content, with no source extra.
        Course.ContentType.Video.value -> {
            ARouter.getInstance()
                .build("/insight/CoursePlayerActivity")
                .withString("content", GsonUtil.gson.toJson(courseDetail))
                .navigation()
        }
    }
}

/**
 * Same flow as the Fragment overload, with the prime page launched from an activity. The callback
 * has no default here, so callers must pass it, even as null.
 */
fun processJump(
    courseDetail: CourseDetail,
    insightsViewModel: InsightsViewModel,
    hostActivity: FragmentActivity,
    rewardAdResult: Boolean,
    callback: ((PrimeStatusType) -> Unit)?
) {
    if(courseDetail.type == CourseDetail.Type.PRIME.value){
        if(!insightsViewModel.userRepository.isPrime()){
            if(!insightsViewModel.optOneTimePrime()){
                insightsViewModel.goToPrimePageForResult(courseDetail, hostActivity, rewardAdResult, callback)
                return
            }
        }
    }
    if(insightsViewModel.optOneTimePrime()){
        insightsViewModel.putOneTimePrime(false)
    }
    viewInsightEvent(courseDetail)

    when (courseDetail.contentType) {
        Course.ContentType.Text.value -> {
            val images = courseDetail.pptImages
            if (images.isNullOrEmpty()) {
                // The source extra is still INSIGHTS_FRAGMENT even when an activity is the host.
                ARouter.getInstance()
                    .build("/insight/PlayTextWebActivity")
                    .withString("content", GsonUtil.gson.toJson(courseDetail))
                    .withString("source", PageSource.INSIGHTS_FRAGMENT.value)
                    .withString("webViewUrl", courseDetail.url)
                    .navigation()
            } else {
                // Carries the same ArrayList cast requirement as the Fragment overload.
                ARouter.getInstance()
                    .build("/insight/SlidesActivity")
                    .withString("source", PageSource.INSIGHTS_FRAGMENT.value)
                    .withString("content", GsonUtil.gson.toJson(courseDetail))
                    .withStringArrayList("BUNDLE_EXTRA_KEY", courseDetail.pptImages as ArrayList<String>)
                    .navigation()
            }
        }
        Course.ContentType.Video.value -> {
            ARouter.getInstance()
                .build("/insight/CoursePlayerActivity")
                .withString("content", GsonUtil.gson.toJson(courseDetail))
                .navigation()
        }
    }
}
