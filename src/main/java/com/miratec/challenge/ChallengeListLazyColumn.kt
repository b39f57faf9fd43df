/*
 * Fills a lazy list with one row per challenge. It registers list.size items with no key. Each row
 * is drawn by ChallengeListItemContent, and its content type comes from ChallengeListItemType.
 */
package com.miratec.challenge

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import cn.belvatix.be.model.FastingChallenge

class ChallengeListLazyColumn(private val list: List<FastingChallenge>, private val activity: ChallengeListActivity): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.run {
            val items = list
            val challengeActivity = this@ChallengeListLazyColumn.activity
            items(
                count = items.size,
                key = null,
                itemContent = composableLambdaInstance(
                    -1091073711,
                    true,
                    ChallengeListItemContent(
                        list,
                        challengeActivity,
                        items
                    )
                ),
                contentType = ChallengeListItemType(items)
            )
        }
    }
}
