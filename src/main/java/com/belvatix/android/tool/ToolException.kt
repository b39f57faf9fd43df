/*
 * Sends caught exceptions through one entry point. Each call writes to Logcat, prints the trace
 * when debug is on, then forwards tag, message and, when reporting, the throwable to a single
 * process-wide listener. The debug flag and listener are shared state that init sets; calls made
 * before init are only logged. The two shorter overloads fill in the tag and always report.
 */
package com.belvatix.android.tool

import android.util.Log

/**
 * One place to log caught exceptions. Each call is logged under its tag and handed to the
 * listener set by [init]; the throwable goes with it only when the call asks to report it.
 */
object ToolException {

    private const val TAG = "ToolException"

    private var isDebug = false

    /**
     * Only one listener is kept, so a second init replaces the first.
     */
    private var listener: ((tag: String, msg: String, e: Throwable?) -> Unit)? = null

    /**
     * Sets the listener that receives every logged error. With [debug] on, stack traces are also
     * printed to the standard error stream.
     */
    @JvmStatic
    fun init(debug: Boolean, listener: (tag: String, msg: String, e: Throwable?) -> Unit) {
        isDebug = debug
        this.listener = listener
    }

    /**
     * Logs [exception] with [msg] under [tag]. When [report] is false the listener gets the tag
     * and message only, without the throwable.
     */
    @JvmStatic
    @JvmOverloads
    fun printStackTrace(
        tag: String,
        msg: String? = null,
        exception: Throwable? = null,
        report: Boolean = true
    ) {
        // Picks msg when it is non-empty, else the exception's message, else its class name, else
        // an empty string.
        val message = when {
            !msg.isNullOrEmpty() -> msg
            exception != null -> exception.message ?: exception.javaClass.name
            else -> ""
        }
        Log.e(tag, message, exception)
        if (isDebug) {
            exception?.printStackTrace()
        }
        // An Exception thrown by the listener is caught and logged here, so it does not escape
        // into the caller's catch block.
        try {
            listener?.invoke(tag, message, if (report) exception else null)
        } catch (e: Exception) {
            Log.e(TAG, "listener failed", e)
        }
    }

    /**
     * Logs and reports [e] with [msg], tagged with this class's own tag.
     */
    @JvmStatic
    fun printStackTrace(msg: String, e: Throwable?) {
        printStackTrace(TAG, msg, e, true)
    }

    /**
     * Logs and reports [e] with [msg], tagged with the simple name of [clazz].
     */
    @JvmStatic
    fun printStackTrace(clazz: Class<*>, msg: String, e: Throwable?) {
        // Anonymous classes have an empty simpleName, so their full binary name becomes the tag.
        printStackTrace(clazz.simpleName.ifEmpty { clazz.name }, msg, e, true)
    }
}
