// Stand-in for florent37 InlineActivityResult's coroutine API (inline-activity-result-kotlin, not served by the registry).
package com.github.florent37.inlineactivityresult.kotlin.coroutines

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.kotlin.InlineActivityResultException
import com.github.florent37.inlineactivityresult.kotlin.launchForResult
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** Starts [intent] and suspends until it returns: the result on RESULT_OK, else InlineActivityResultException. */
suspend fun FragmentActivity.startForResult(intent: Intent): Result =
    suspendCancellableCoroutine { continuation ->
        launchForResult(activityResultRegistry, intent) { result ->
            if (!continuation.isActive) return@launchForResult
            if (result.resultCode == Activity.RESULT_OK) continuation.resume(result)
            else continuation.resumeWithException(InlineActivityResultException(result))
        }
    }

/** Starts [intent] from this fragment's activity; see [FragmentActivity.startForResult]. */
suspend fun Fragment.startForResult(intent: Intent): Result = requireActivity().startForResult(intent)
