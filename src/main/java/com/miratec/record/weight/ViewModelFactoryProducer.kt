/*
 * Yields the activity's default view model factory on each call, narrowing the nullable function
 * type to non-null.
 */
package com.miratec.record.weight

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory? {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
