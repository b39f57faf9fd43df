/*
 * Returns the host activity's ViewModelStore on demand, so ViewModels kept there are shared with
 * the activity.
 */
package com.miratec.timer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
