/*
 * A callback with no arguments whose invoke does nothing.
 */
package com.miratec.journal.main

internal object JournalFastingView2Lambda26 : Function0<Unit> {
    
    override fun invoke(): Unit {
        // Empty
    }
}
