package com.miratec.journal.main

/**
 * A callback with no arguments whose invoke does nothing.
 */
internal object JournalFastingViewClickLambda1 : Function0<Unit> {
    
    override fun invoke(): Unit {
        // Empty
    }
}
