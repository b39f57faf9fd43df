/*
 * Draws one row of the lazy challenge list. It takes the challenge at the given index, renders it
 * through the activity's ChallengeItem with a click handler bound to that challenge, and adds
 * bottom spacing after the last row. Before drawing, it merges change checks for scope and index
 * into the changed flags. When those flags match and the composer is skipping, the whole body is
 * skipped.
 */
package com.miratec.challenge

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.FastingChallenge

class ChallengeListItemContent(
    private val list: List<FastingChallenge>,
    private val activity: ChallengeListActivity,
    private val items: List<FastingChallenge>
): (LazyItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var realChanged = changed
        sourceInformation(composer, "C180@8239L26:LazyDsl.kt#428nma")
        // The composer is asked about scope only when the caller passed none of the 0xe bits. 4 is
        // merged in when scope changed and 2 when it did not.
        if (changed and 0xe == 0) {
            realChanged = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // Index works the same way under the 0x70 bits: 32 is merged in when it changed and 16
        // when it did not.
        if (changed and 0x70 == 0) {
            realChanged = realChanged or (if (composer.changed(index)) 32 else 16)
        }
        // Example: changed 0 with scope and index both unchanged gives 2 or 16 = 18. Since 18 and
        // 0x2db is 18, not 146, the body runs. Reaching 146 also needs bit 128 from the incoming
        // changed.
        if (realChanged and 0x2db == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    realChanged,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
                )
            }
            // The index must lie within items. ChallengeListLazyColumn passes the same list as
            // list and items, so the last-row test below uses the same size.
            val challenge = items[index]
            // The handler captures this row's challenge, so a tap acts on the challenge shown in
            // this row.
            activity.ChallengeItem(
                challenge,
                ChallengeItemClickHandler(challenge, activity),
                composer,
                520
            )
            // extra bottom spacing after the last item
            if (index == list.size - 1) {
                // Example: with 4 challenges, only index 3 gets the 15 dp spacer.
                Spacer(modifier = Modifier.height(15.dp), composer, 6)
            }
            // This closes the trace event started above. The skip branch emits neither event.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
