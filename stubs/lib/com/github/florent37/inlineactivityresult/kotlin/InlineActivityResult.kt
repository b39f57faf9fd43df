// Stand-in for florent37 InlineActivityResult's Kotlin API (inline-activity-result-kotlin, not served by the registry).
package com.github.florent37.inlineactivityresult.kotlin

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.Result
import java.util.concurrent.atomic.AtomicInteger

/** Raised (or passed to onFailed) when the started activity did not return RESULT_OK. */
class InlineActivityResultException(val result: Result) :
    Exception("Activity result ${result.resultCode} for request ${result.requestCode}") {
    val requestCode: Int get() = result.requestCode
    val resultCode: Int get() = result.resultCode
    val data: Intent? get() = result.data
}

/** A pending start: the success callback was given to startForResult, a failure callback can follow. */
class KotlinActivityResult internal constructor() {
    private var failure: ((Result) -> Unit)? = null
    private var success: ((Result) -> Unit)? = null

    internal fun onSuccess(callback: (Result) -> Unit): KotlinActivityResult {
        success = callback
        return this
    }

    fun onFailed(callback: (Result) -> Unit): KotlinActivityResult {
        failure = callback
        return this
    }

    internal fun deliver(result: Result) {
        if (result.resultCode == Activity.RESULT_OK) success?.invoke(result) else failure?.invoke(result)
    }
}

private val nextRequestCode = AtomicInteger()

/**
 * Starts [intent] through [registry] with a one-off registration that is removed once the result
 * arrives. The result only reaches the callbacks while this process and host keep running.
 */
internal fun launchForResult(registry: ActivityResultRegistry, intent: Intent, onResult: (Result) -> Unit) {
    val requestCode = nextRequestCode.incrementAndGet()
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = registry.register(
        "inline_activity_result_$requestCode",
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        launcher?.unregister()
        onResult(Result(requestCode, activityResult.resultCode, activityResult.data))
    }
    try {
        launcher.launch(intent)
    } catch (e: Exception) {
        launcher.unregister()
        throw e
    }
}

/** Starts [intent]; [onSuccess] runs on RESULT_OK, the callback given to onFailed otherwise. */
fun FragmentActivity.startForResult(intent: Intent, onSuccess: (Result) -> Unit): KotlinActivityResult {
    val pending = KotlinActivityResult().onSuccess(onSuccess)
    launchForResult(activityResultRegistry, intent, pending::deliver)
    return pending
}

/** Starts [intent] from this fragment's activity; see [FragmentActivity.startForResult]. */
fun Fragment.startForResult(intent: Intent, onSuccess: (Result) -> Unit): KotlinActivityResult =
    requireActivity().startForResult(intent, onSuccess)
