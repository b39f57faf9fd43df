/*
 * Yields the activity's view model store on each call, never null despite the nullable function
 * type.
 */
package com.miratec.record.weight

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore? {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
