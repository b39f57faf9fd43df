/*
 * Function object that returns the activity's default ViewModel factory, read from the activity on
 * each invocation rather than at construction.
 */
package com.miratec.prime.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PrimeNormalActivityViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
