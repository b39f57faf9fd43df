/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels share that activity's scope.
 */
package com.miratec.signin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
