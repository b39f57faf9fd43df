/*
 * Returns the activity's view model store on each call, which scopes created view models to that
 * activity.
 */
package com.miratec.timer.pages

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val store = activity.viewModelStore
        return store
    }
}
