/*
 * Returns the activity's view-model store whenever invoked, read from the activity on each call.
 */
package com.miratec.record.diet

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
