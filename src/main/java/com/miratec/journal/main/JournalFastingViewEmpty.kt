package com.miratec.journal.main

/**
 * Click handler that ignores the tap, for places needing a callback but no action.
 */
internal object JournalFastingViewEmpty : () -> Unit  {
    override fun invoke() {
      //nothing to do
    }
}
