/*
 * Function object that returns the activity's ViewModelStore, read on each invocation rather than
 * at construction.
 */
package com.miratec.prime.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PrimeNormalActivityViewModelStoreProducer(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
