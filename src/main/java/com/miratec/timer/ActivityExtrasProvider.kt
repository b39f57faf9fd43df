/*
 * Supplies ViewModel creation extras: the caller's producer wins, otherwise the host activity's
 * defaults are used.
 */
package com.miratec.timer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer that returns null also falls through; requireActivity throws when the
        // fragment is not attached.
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
