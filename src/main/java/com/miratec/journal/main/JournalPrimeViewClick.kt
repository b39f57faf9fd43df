/*
 * Wraps a click callback so invoking this object calls it.
 */
package com.miratec.journal.main

class JournalPrimeViewClick(private val clickListener: () -> Unit): (() -> Unit) {

    override fun invoke() {
        clickListener()
    }

}
