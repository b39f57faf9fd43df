// Stand-in for BackgroundLibrary's BackgroundFactory (com.noober.background, not served by the registry).
package com.noober.background;

import java.util.Map;

/**
 * Holds the server-supplied strings, keyed by string resource name, that replace the text of
 * BLTextViews declared with {@code android:text="@string/..."}.
 */
public class BackgroundFactory {
    /**
     * Only a map holder here, not the library's LayoutInflater factory.
     */
    public static Map<String, String> replaceMap;

    /** The replacement for a string resource name, or null when there is none. */
    public static String replacementFor(String resourceName) {
        Map<String, String> map = replaceMap;
        return map == null || resourceName == null ? null : map.get(resourceName);
    }
}
