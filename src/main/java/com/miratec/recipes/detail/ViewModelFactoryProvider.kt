/*
 * Supplies the activity's default view-model factory on each call, for code that expects a factory
 * lambda.
 */
package com.miratec.recipes.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    return activity.defaultViewModelProviderFactory
  }
}
