/*
 * Loads the back-arrow painter for the list screen's fixed title bar during composition. The
 * resource load is wrapped in a replaceable group and in trace events that are emitted only while
 * tracing.
 */
package com.miratec.challenge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

object ChallengeListActivityFixTitleBarPainter: (Composer, Int) -> Painter {
    override fun invoke(composer: Composer, changed: Int): Painter {
        // This group must be closed by endReplaceableGroup before the painter is returned, or the
        // composer's group nesting is left unbalanced.
        composer.startReplaceableGroup(-227817886)
        if (isTraceInProgress()) {
            traceEventStart(
                -227817886,
                changed,
                -1,
                "com.miratec.challenge.ChallengeListActivity.getFixTitleBar.<anonymous> (ChallengeListActivity.kt:93)"
            )
        }
        val painter = painterResource(id = R.drawable.ic_back_left_arrow, composer, 0)
        // The end event uses the same condition as the start event, so the two stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return painter
    }

}
