/*
 * Binds one CourseDetail so that a no-argument click passes that course to onClickItem.
 */
package com.miratec.fasting.insights.main

import cn.belvatix.be.model.CourseDetail

internal class VerticalItemClick(
    val onClickItem: (CourseDetail) -> Unit,
    val item: CourseDetail

) : () -> Unit {
    override fun invoke() {
        onClickItem(item)
    }
}
