/*
 * Single-method callback that implementers run when they become selected.
 */
package com.miratec.common.ui

interface FragmentSelectStateListener {
    fun onSelect()
}
