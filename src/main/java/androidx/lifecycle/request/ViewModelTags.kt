// Package androidx.lifecycle, as the callers (ProgressRequest.kt, ViewModelExt.kt) use these unqualified.
package androidx.lifecycle

/**
 * Keyed objects kept for the life of a ViewModel, on top of its closeables (lifecycle 2.8 has no
 * getTag/setTagIfAbsent any more). A stored value that is AutoCloseable is closed when the
 * ViewModel is cleared.
 */
private class TagHolder(val value: Any) : AutoCloseable {
    /**
     * A value that is not AutoCloseable needs no release and is ignored.
     */
    override fun close() {
        (value as? AutoCloseable)?.close()
    }
}

/**
 * The object stored under [key], or null when none is.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ViewModel.getTag(key: String): T? {
    // Unwraps the TagHolder stored under key; the cast to T is unchecked, so asking for the wrong
    // type fails only where the result is used.
    return getCloseable<TagHolder>(key)?.value as T?
}

/**
 * Stores [value] under [key] unless an object is already stored there, and returns the stored
 * one. On a ViewModel that is already cleared, the value is closed at once.
 */
fun <T : Any> ViewModel.setTagIfAbsent(key: String, value: T): T {
    // Locks on the ViewModel so two callers racing with the same key cannot both add; the later
    // one gets the earlier one's value.
    synchronized(this) {
        val previous: T? = getTag(key)
        if (previous != null) {
            return previous
        }
        addCloseable(key, TagHolder(value))
        return value
    }
}
