/*
 * Function that returns the activity's default ViewModel factory, read from the activity on every
 * call.
 */
package com.miratec.record.diet.photorecord

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory by ({
    activity.defaultViewModelProviderFactory
})
