// Package androidx.lifecycle, where callers import getProgressRequest from.
package androidx.lifecycle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.request.LollitechCoroutineProgressRequest

/**
 * Function form of [ViewModel.progressRequest]: the same request object, bound to the ViewModel.
 */
fun ViewModel.getProgressRequest(): LollitechCoroutineProgressRequest = progressRequest

/**
 * Function form of [FragmentActivity.progressRequest]: the same request object, cached on the
 * activity's decor view.
 */
fun FragmentActivity.getProgressRequest(): LollitechCoroutineProgressRequest = progressRequest

/**
 * The progress request of [viewModel], for callers that pass the ViewModel as an argument.
 */
@JvmName("progressRequestOf")
fun getProgressRequest(viewModel: ViewModel): LollitechCoroutineProgressRequest =
    viewModel.progressRequest
