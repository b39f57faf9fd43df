/*
 * Returns the wrapped fragment itself on every call, as a producer.
 */
package com.miratec.record.water

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer<F : Fragment>(private val fragment: F) : () -> F {
    override fun invoke() = fragment
}
