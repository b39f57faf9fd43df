/*
 * A click handler whose invocation does nothing, used by ClickableWithoutInteractionEmpty.
 */
package com.miratec.journal.main

internal class EmptyClick : () -> Unit {
    override fun invoke() {
    }
}
