/*
 * Card click handler that traces the click, then opens the link of the second course item, so
 * items needs at least two entries.
 */
package com.miratec.timer

import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.CourseDetail
import com.miratec.common.util.LinkManager

internal class IntermittentCardClick(
    private val timerFragment: TimerFragment,
    private val items: List<CourseDetail>
) : (ConstraintLayout) -> Unit {
    override fun invoke(p1: ConstraintLayout) {
        timerFragment.traceClickCard("IntermittentFasting")
        LinkManager.handleLink(items[1].url)
    }

}
