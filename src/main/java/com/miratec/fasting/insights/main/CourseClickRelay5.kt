/*
 * Forwards each CourseDetail it is invoked with straight to the wrapped course-click callback.
 */
package com.miratec.fasting.insights.main

import cn.belvatix.be.model.CourseDetail

internal class CourseClickRelay5(val onCourseClick: (CourseDetail) -> Unit) :
    (CourseDetail) -> Unit {
    override fun invoke(courseDetail: CourseDetail) {
        onCourseClick(courseDetail)
    }
}
