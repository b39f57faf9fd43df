/*
 * Shortcuts that show a loading dialog while a ViewModel's progressRequest runs, scoped to the
 * calling activity or fragment; the returned helper is dropped because it registers itself as a
 * lifecycle observer.
 */
@file:JvmName("DialogLoadingHelperKt")

package com.miratec.widgets.request

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequest

fun FragmentActivity.registerDialogProgress(viewModel: ViewModel) {
    DialogLoadingHelper.observeRequest(viewModel.progressRequest, this)
}

fun Fragment.registerDialogProgress(viewModel: ViewModel) {
    DialogLoadingHelper.observeRequest(viewModel.progressRequest, this)
}
