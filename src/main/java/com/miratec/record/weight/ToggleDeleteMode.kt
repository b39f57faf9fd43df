/*
 * A no-argument function object, so it can be passed directly as a click handler; each call
 * inverts deleteMode.
 */
package com.miratec.record.weight

/**
 * Switches the weight history between browsing and picking records to delete.
 */
class ToggleDeleteMode(private val activity: WeightHistoryListActivity) : () -> Unit {
    override fun invoke() {
        activity.deleteMode.value = !activity.deleteMode.value
    }
}
