/*
 * Adds lazily created CoroutineRequestViewModel trackers to an activity and to a ViewModel,
 * caching one per host so repeated reads return the same tracker. The activity version keys it on
 * a decor view tag and uses lifecycleScope. The ViewModel versions share the JOB_KEY tag and use
 * viewModelScope. isTerminated is the finished-or-cancelled test the tracker relies on.
 */
package androidx.lifecycle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.request.LollitechCoroutineProgressRequest
import com.miratec.widgets.R
import com.belvatix.android.tool.ToolView
import kotlinx.coroutines.Job

private const val JOB_KEY = "com.miratec.lifecycle.progressRequest.JOB_KEY"

val FragmentActivity.progressRequest: LollitechCoroutineProgressRequest
    get() {
        var request: CoroutineRequestViewModel? =
            window.decorView.getTag(R.id.progress_request) as CoroutineRequestViewModel?
        if (request != null) {
            return request
        }
        request = CoroutineRequestViewModel(lifecycleScope)
        ToolView.setTag(window.decorView, R.id.progress_request, request)
        return request
    }

val ViewModel.progressRequest: LollitechCoroutineProgressRequest
    get() {
        // setTagIfAbsent returns the value already stored if there is one, and ViewModel closes
        // Closeable tags when it is cleared, which calls close() on the tracker.
        var request: CoroutineRequestViewModel? = getTag(JOB_KEY)
        if (request != null) {
            return request
        }
        request = CoroutineRequestViewModel(viewModelScope)
        return setTagIfAbsent(JOB_KEY, request)
    }

val ViewModel.progressRequestErrorHandler: LiveData<Throwable>
    get() {
        var request: CoroutineRequestViewModel? = getTag(JOB_KEY)
        if (request != null) {
            return request.exceptionData
        }
        request = CoroutineRequestViewModel(viewModelScope)
        setTagIfAbsent(JOB_KEY, request)
        return request.exceptionData
    }



/**
 * isCancelled turns true as soon as cancellation starts, so a job that is still unwinding already
 * counts as terminated.
 */
val Job.isTerminated: Boolean get() = isCancelled || isCompleted
