/*
 * Returns the activity's view model store on each call, matching StoreFromActivity.
 */
package com.miratec.record.diet.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SecondStoreFromActivity(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
