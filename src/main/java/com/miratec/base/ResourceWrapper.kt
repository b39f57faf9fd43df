/*
 * Wraps an existing Resources so that string lookups can be overridden by server-supplied text in
 * ServerStringsManager.stringMap, keyed by resource entry name. Each getString resolves the id's
 * entry name through the original Resources, and a matching map value takes precedence over the
 * packaged string. When the map is empty, the name lookup is skipped and the packaged string is
 * returned directly.
 */
package com.miratec.base

import android.content.res.Resources

/**
 * desc: 资源包装类
 */
class ResourceWrapper(val origin: Resources) : Resources(origin.assets, origin.displayMetrics, origin.configuration) {
    @Throws(NotFoundException::class)
    override fun getString(id: Int): String {
        if (ServerStringsManager.stringMap.isEmpty()) {
            return super.getString(id)
        }
        try {
            val resourceEntryName = origin.getResourceEntryName(id)
            if (ServerStringsManager.stringMap.containsKey(resourceEntryName)) {
                return ServerStringsManager.stringMap[resourceEntryName] ?: super.getString(id)
            }
        } catch (e: NotFoundException) {
            // An id with no entry name is only logged, and the lookup falls through to the
            // packaged string below.
            e.printStackTrace()
        }
        return super.getString(id)
    }

    @Throws(NotFoundException::class)
    override fun getString(id: Int, vararg formatArgs: Any): String {
        if (ServerStringsManager.stringMap.isEmpty()) {
            return super.getString(id, *formatArgs)
        }
        try {
            val resourceEntryName = origin.getResourceEntryName(id)
            if (ServerStringsManager.stringMap.containsKey(resourceEntryName)) {
                val format = ServerStringsManager.stringMap[resourceEntryName]
                if (format != null) {
                    // The server text is used as a format pattern, so its placeholders must line
                    // up with formatArgs, as in the packaged version.
                    return String.format(format, *formatArgs)
                }
            }
        } catch (e: NotFoundException) {
            e.printStackTrace()
        }
        return super.getString(id, *formatArgs)
    }
}
