/*
 * Enum with one constant for each of the two course formats, text and video.
 */
package com.miratec.fasting.insights

enum class CourseType{
    TEXT,
    VIDEO
}
