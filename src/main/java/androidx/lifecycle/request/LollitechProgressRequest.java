/*
 * Declares the contract for following requests that show progress. getProgressData publishes
 * ProgressInfo snapshots that a loading UI can observe. isRequesting and cancelIfRequesting act on
 * one identity, and cancelProgressingRequest ends all progress requests at once. ProgressInfo is
 * immutable because its final fields are set only in the constructor, so a snapshot already sent
 * to observers never changes.
 */
package androidx.lifecycle.request;

import androidx.lifecycle.LiveData;

/**
 * Tracks requests that show progress. The progress data carries how many such requests are
 * running and whether the user may cancel them, so a loading UI can follow it.
 */
public interface LollitechProgressRequest {

    /**
     * Emits a new {@link ProgressInfo} each time the number of running progress requests changes.
     */
    LiveData<ProgressInfo> getProgressData();

    /**
     * True while a request started under this identity has not finished.
     */
    boolean isRequesting(Object identity);

    /**
     * Cancels every running request that shows progress.
     */
    void cancelProgressingRequest();

    /**
     * Cancels the request started under this identity, if it is still running.
     */
    void cancelIfRequesting(Object identity);

    /**
     * Snapshot of the running progress requests.
     */
    final class ProgressInfo {
        /**
         * Number of progress requests still running; 0 means the progress UI can close.
         */
        public final int requestCount;
        /**
         * False while any running request may not be cancelled by the user.
         */
        public final boolean cancelable;

        /**
         * Takes the values as given, with no range check; for example, two running requests where
         * one is not cancelable give (2, false).
         */
        public ProgressInfo(int requestCount, boolean cancelable) {
            this.requestCount = requestCount;
            this.cancelable = cancelable;
        }

        /**
         * Debug form only, for example ProgressInfo{requestCount=2, cancelable=false}.
         */
        @Override
        public String toString() {
            return "ProgressInfo{" +
                    "requestCount=" + requestCount +
                    ", cancelable=" + cancelable +
                    '}';
        }
    }
}
