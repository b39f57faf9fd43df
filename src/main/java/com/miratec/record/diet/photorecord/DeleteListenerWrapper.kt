/*
 * Forwards each invocation straight to the wrapped delete listener.
 */
package com.miratec.record.diet.photorecord

private class DeleteListenerWrapper(
    private val deleteListener: () -> Unit
) : () -> Unit by deleteListener
