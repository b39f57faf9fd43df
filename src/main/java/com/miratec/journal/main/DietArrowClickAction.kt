/*
 * Zero-argument callable that forwards each call straight to the wrapped clickListener.
 */
package com.miratec.journal.main

class DietArrowClickAction(private val clickListener: () -> Unit): () -> Unit {
    override fun invoke() {
        clickListener()
    }
}
