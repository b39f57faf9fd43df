/*
 * Composable lambda body that renders the fragment's JournalCompose content, surrounded by trace
 * start and end events when tracing is active.
 */
package com.miratec.journal.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class JournalComposeContent(private val fragment: JournalNewFragment) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, i: Int) {
        // Skip when nothing changed since the last composition
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Start and end events are each guarded by the same check, so they stay paired; a
            // skipped pass emits neither.
            if (isTraceInProgress()) {
                traceEventStart(
                    1816353417, i, -1,
                    "com.miratec.journal.main.JournalNewFragment.initView.<anonymous>.<anonymous> (JournalNewFragment.kt:326)"
                )
            }
            // The same composer is passed on, so the fragment's content is composed inside this
            // group.
            fragment.JournalCompose(composer, 8)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
