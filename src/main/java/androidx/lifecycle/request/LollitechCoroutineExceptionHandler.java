/*
 * Exposes request failures that no interrupt callback handled, as LiveData for one shared
 * observer.
 */
package androidx.lifecycle.request;

import androidx.lifecycle.LiveData;

/**
 * Publishes the failures of requests that their own interrupt callback did not handle.
 */
public interface LollitechCoroutineExceptionHandler {

    LiveData<Throwable> getExceptionData();
}
