// Stand-in for florent37 InlineActivityResult (com.github.florent37:inline-activity-result, not served by the registry).
package com.github.florent37.inlineactivityresult

import android.content.Intent

/** What a started activity returned. */
class Result(val requestCode: Int, val resultCode: Int, val data: Intent?)
