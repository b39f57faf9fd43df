/*
 * Maps a clicked position in tailoredList to its course and traces the click before forwarding it.
 */
package com.miratec.fasting.insights.main

import cn.belvatix.be.model.CourseDetail
import com.miratec.sensor.SensorsUtil

internal class TailoredCourseClick(
    val onCourseClick: (CourseDetail) -> Unit,
    val tailoredList: List<CourseDetail>

) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // Position labels count from one, so index 0 is traced as Position1.
        SensorsUtil.traceEvent(
            "ViewPersonalizedRecommendation",
            "positionType" to "Position${index + 1}"
        )
        onCourseClick(tailoredList[index])
    }
}
