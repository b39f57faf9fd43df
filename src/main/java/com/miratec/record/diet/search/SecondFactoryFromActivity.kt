/*
 * Returns the activity's default view model provider factory on each call, the same behaviour as
 * FactoryFromActivity.
 */
package com.miratec.record.diet.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondFactoryFromActivity(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
