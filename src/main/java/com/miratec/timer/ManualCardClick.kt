/*
 * Card click handler that traces the click. Prime users open the slides screen with the first
 * course item's images, and everyone else goes to the prime page.
 */
package com.miratec.timer

import androidx.constraintlayout.widget.ConstraintLayout
import cn.belvatix.be.model.CourseDetail
import cn.belvatix.be.model.sa.ClientSaNames
import com.miratec.common.ext.go

internal class ManualCardClick(
    private val timerFragment: TimerFragment,
    private val items: List<CourseDetail>
) : (ConstraintLayout) -> Unit {
    override fun invoke(p1: ConstraintLayout) {
        timerFragment.traceClickCard("FastingManual")
        if (timerFragment.userRepository.isPrime) {
            timerFragment.go("/insight/SlidesActivity") { bundle ->
                bundle.putStringArrayList("BUNDLE_EXTRA_KEY", items[0].pptImages as java.util.ArrayList<String>)
            }
        } else {
            timerFragment.viewModel.goToPrimePage(ClientSaNames.FastingPrimeSource.WelcomeArticle)

        }
    }

}
