/*
 * Supplies the activity's default view model provider factory each time it is invoked, as a
 * function object.
 */
package com.miratec.record.diet.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryFromActivity(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
