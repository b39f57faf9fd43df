/*
 * Contract for asking the platform whether an update exists, with its version code, and for
 * requesting a review.
 */
package com.miratec.base.platform

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

interface IPlatformRepository {
    fun checkUpdate(
        context: Context,
        callback: AtomicReference<(isUpdate: Boolean, versionCode: Int) -> Unit>
    )

    fun requestReview(context: Context, callback: () -> Unit)
}
