/*
 * Returns the same fragment it was built with on every call.
 */
package com.miratec.timer

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
