/*
 * Returns the same fragment it was built with on every call.
 */
package com.miratec.record.diet

import androidx.fragment.app.Fragment

class FragmentProducer(val fragment:Fragment):Function0<Fragment> {
    override fun invoke(): Fragment = this.fragment
}
