/*
 * Hands out the activity's view model store as a function object, read fresh on each call.
 */
package com.miratec.record.diet.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreFromActivity(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
